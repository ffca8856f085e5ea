// Stand-in for the mini-app runtime: its build switches.
package app.platform.client.core;

public final class CoreConfig {

    public static final boolean DEBUG = false;

    private CoreConfig() {
    }
}
