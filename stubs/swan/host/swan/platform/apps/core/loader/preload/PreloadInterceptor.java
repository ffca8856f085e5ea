// Stand-in for the mini-app runtime: stops API calls made while no mini-app is open (the runtime
// only preloads or prefetches then).
package host.swan.platform.apps.core.loader.preload;

public final class PreloadInterceptor {

    private PreloadInterceptor() {
    }

    public static boolean isIntercepted(String swanApp, String apiName) {
        return swanApp == null;
    }
}
