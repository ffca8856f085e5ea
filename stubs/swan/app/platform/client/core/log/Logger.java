// Stand-in for the mini-app runtime: its logger, over android.util.Log.
package app.platform.client.core.log;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
