/*
 * Declares a single no-argument start hook with no return value.
 */
package h.d.p.a.j.b.api;

public interface LifecycleListener {

    void onStart();

}
