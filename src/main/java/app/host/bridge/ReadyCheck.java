/*
 * Declares a single readiness query returning a boolean.
 */
package app.host.bridge;

public interface ReadyCheck {
    boolean isReady();
}
