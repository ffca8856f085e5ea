// Stand-in for the mini-app runtime: runs an action in the main process. The stand-in runtime has
// one process only, so the action runs here, at once.
package app.platform.base.process.ipc.delegate;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.platform.base.process.ipc.delegate.action.ModuleAction;

public final class ModuleLoader {

    private static final String TAG = "ModuleLoader";

    private ModuleLoader() {
    }

    public static ModuleInstance callOnMainProcess(Context context, Class<? extends ModuleAction> action,
                                                   Bundle input) {
        try {
            Bundle reply = action.getDeclaredConstructor().newInstance()
                    .handleCall(input != null ? input : new Bundle());
            return new ModuleInstance(reply);
        } catch (Exception e) {
            Log.w(TAG, "call failed: " + action.getName(), e);
            return new ModuleInstance(null);
        }
    }
}
