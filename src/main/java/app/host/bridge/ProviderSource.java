/*
 * Declares a single accessor returning a RuntimeProvider.
 */
package app.host.bridge;

import app.host.runtime.config.RuntimeProvider;

public interface ProviderSource {
    RuntimeProvider getProvider();
}
