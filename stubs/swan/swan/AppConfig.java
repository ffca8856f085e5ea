// Stand-in for the mini-app runtime: its build switches.
package swan;

public final class AppConfig {

    public static final boolean DEBUG = false;

    private AppConfig() {
    }
}
