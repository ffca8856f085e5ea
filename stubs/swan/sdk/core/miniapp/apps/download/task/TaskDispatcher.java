// Stand-in for the mini-app runtime: runs kernel component downloads. The stand-in has no source
// for any component, so each request ends, off the calling thread, with false.
package sdk.core.miniapp.apps.download.task;

import android.util.Log;

public class TaskDispatcher {

    private static final String TAG = "TaskDispatcher";

    public static final TaskDispatcher scheduler = new TaskDispatcher();

    public void dispatch(final RequestBuilder request) {
        new Thread(() -> {
            Log.w(TAG, "no download source for component " + request.name);
            if (request.callback != null) {
                request.callback.onResult(Boolean.FALSE);
            }
        }, "swan_component_download").start();
    }
}
