// Stand-in for the mini-app runtime: what its API objects are built with.
package h.d.p.a.o.c;

public interface SwanApiContext {
    /** Key of the mini-app in front, or null when none is open. */
    String getSwanApp();
}
