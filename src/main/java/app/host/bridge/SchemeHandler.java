/*
 * Declares scheme handling: checking whether a string can be handled in a context, handling a URI
 * for an activity, and launching a page with a SchemeRouter.Callback.
 */
package app.host.bridge;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.host.launch.scheme.SchemeRouter;

public interface SchemeHandler {
    boolean canHandleScheme(Context ctx, String str);

    boolean handleUri(Activity activity, Uri uri, String str);

    boolean launchPage(Activity activity, String str, SchemeRouter.Callback callback);
}
