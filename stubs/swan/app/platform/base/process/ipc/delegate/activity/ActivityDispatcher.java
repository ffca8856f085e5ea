// Stand-in for the mini-app runtime: starts activities for a result from a host screen and hands
// each result to the listeners added before.
package app.platform.base.process.ipc.delegate.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class ActivityDispatcher {

    /** Request code of every activity started through a dispatcher. */
    public static final int REQUEST_CODE = 0x5A5A;

    private final Activity activity;
    private final List<ResultListener> listeners = new ArrayList<>();

    public ActivityDispatcher(Activity activity) {
        this.activity = activity;
    }

    public synchronized void addResultListener(ResultListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void startActivityForResult(Intent intent) {
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Called by the host screen from its onActivityResult. Results for other request codes are
     * not ours; listeners that return true are removed.
     */
    public void dispatchResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        List<ResultListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (ResultListener listener : current) {
            if (listener.onActivityResult(this, resultCode, data)) {
                synchronized (this) {
                    listeners.remove(listener);
                }
            }
        }
    }
}
