// Stand-in for the mini-app runtime: its build switches.
package lib.swan.runtime.apps;

public final class AppConfig {

    public static final boolean DEBUG = false;

    private AppConfig() {
    }
}
