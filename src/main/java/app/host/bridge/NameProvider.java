/*
 * Declares a lookup of a name string for a given Context.
 */
package app.host.bridge;

import android.content.Context;

public interface NameProvider {
    String getName(Context ctx);
}
