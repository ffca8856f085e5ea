// Stand-in for the mini-app runtime: tells whether code runs in the app's main process.
package app.platform.base.process.ipc.util;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.platform.base.runtime.context.AppContext;

public final class EnvChecker {

    private EnvChecker() {
    }

    /**
     * The main process is the one named after the package. Before the runtime has a context, or
     * below API 28 (no process name to read), the answer is true.
     */
    public static boolean isMainProcess() {
        Context context = AppContext.get();
        if (context == null) {
            return true;
        }
        String process = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Application.getProcessName() : null;
        return process == null || process.equals(context.getPackageName());
    }
}
