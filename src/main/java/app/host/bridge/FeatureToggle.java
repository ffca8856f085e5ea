/*
 * Declares a single boolean query reporting whether a feature is supported.
 */
package app.host.bridge;

public interface FeatureToggle {
    boolean isSupported();
}
