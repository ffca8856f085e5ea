// Stand-in for the mini-app runtime: base of the host's kernel download adapter, with the tip it
// shows while a download it was asked for in the foreground runs.
package sdk.core.miniapp.browser.kernel.so.adapter;

import android.content.Context;
import android.widget.Toast;

import sdk.core.miniapp.apps.engine.loader.SessionListener;
import sdk.core.miniapp.apps.runtime.SwanAppRuntime;

public abstract class AbstractSoAdapter {

    private Toast tip;

    public abstract void download(boolean backgroundDownload, SessionListener listener);

    public abstract boolean isEnabled();

    protected void showDownloadingTip() {
        Context context = SwanAppRuntime.getContext();
        if (context != null) {
            tip = Toast.makeText(context, "Downloading the browser component", Toast.LENGTH_LONG);
            tip.show();
        }
    }

    protected void finishDownload() {
        if (tip != null) {
            tip.cancel();
            tip = null;
        }
    }
}
