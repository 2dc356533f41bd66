package pt.nos.btv.services.entities;

/**
 * A service of the app's bootstrap, at its URL
 */
public class Service {

    private final String url;

    public Service(String url) {
        this.url=url;
    }

    public String getUrl() {
        return url;
    }
}
