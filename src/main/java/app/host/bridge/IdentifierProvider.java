/*
 * Declares lookups of the OAID and the Android ID, each needing a Context.
 */
package app.host.bridge;

import android.content.Context;

public interface IdentifierProvider {
    String getOaid(Context ctx);

    String getAndroidId(Context ctx);
}
