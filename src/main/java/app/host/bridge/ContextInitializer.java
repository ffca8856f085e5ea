/*
 * Declares a single initialization step that takes an Android Context.
 */
package app.host.bridge;

import android.content.Context;

public interface ContextInitializer {
    void initialize(Context ctx);
}
