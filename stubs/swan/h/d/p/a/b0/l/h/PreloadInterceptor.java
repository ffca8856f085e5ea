// Stand-in for the mini-app runtime: stops API calls made while no mini-app is open (the runtime
// only preloads or prefetches then).
package h.d.p.a.b0.l.h;

public final class PreloadInterceptor {

    private PreloadInterceptor() {
    }

    public static boolean shouldIntercept(String swanApp, String apiName) {
        return swanApp == null;
    }
}
