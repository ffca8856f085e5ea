// Stand-in for the mini-app runtime: its API build switches.
package h.d.p.a.o.c;

public final class SwanApiConfig {

    public static final boolean DEBUG = false;

    private SwanApiConfig() {
    }
}
