/*
 * Declares one initialization method that takes an Android Context.
 */
package app.host.bridge;

import android.content.Context;

public interface Initializer {
    void init(Context ctx);
}
