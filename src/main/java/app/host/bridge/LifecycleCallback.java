/*
 * Declares callbacks for open, close and release lifecycle events.
 */
package app.host.bridge;

public interface LifecycleCallback {
    void onOpen();

    void onClose();

    void onRelease();
}
