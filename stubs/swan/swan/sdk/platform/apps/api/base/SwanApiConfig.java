// Stand-in for the mini-app runtime: its API build switches.
package swan.sdk.platform.apps.api.base;

public final class SwanApiConfig {

    public static final boolean DEBUG = false;

    private SwanApiConfig() {
    }
}
