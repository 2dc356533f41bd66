package pt.nos.btv;

import pt.nos.btv.services.entities.Bootstrap;

/**
 * Holds the app's bootstrap, set when the app starts
 */
public class StaticClass {

    private static Bootstrap myBootstrap;

    public static Bootstrap getMyBootstrap() {
        return myBootstrap;
    }

    public static void setMyBootstrap(Bootstrap bootstrap) {
        myBootstrap=bootstrap;
    }
}
