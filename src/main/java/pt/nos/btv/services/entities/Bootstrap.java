package pt.nos.btv.services.entities;

import java.util.Map;

/**
 * The app's bootstrap: its client id and its services by name
 */
public class Bootstrap {

    private final String appClientId;
    private final Map<String, Service> services;

    public Bootstrap(String appClientId, Map<String, Service> services) {
        this.appClientId=appClientId;
        this.services=services;
    }

    public String getAppClientId() {
        return appClientId;
    }

    public Service getService(String name) {
        return services.get(name);
    }
}
