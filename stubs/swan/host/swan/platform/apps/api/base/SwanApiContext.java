// Stand-in for the mini-app runtime: what its API objects are built with.
package host.swan.platform.apps.api.base;

public interface SwanApiContext {
    /** Key of the mini-app in front, or null when none is open. */
    String getSwanApp();
}
