/*
 * Declares a yes-or-no check on whether a URL can be opened from a context.
 */
package app.host.bridge;

import android.content.Context;

public interface ExternalLaunchChecker {
    boolean canOpen(Context ctx, String url);
}
