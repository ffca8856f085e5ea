/*
 * Receives the download result. A failure goes straight back to the adapter. A success first runs
 * WebView initialisation and is reported only when that signals ready through
 * SoDownloadWebViewCallback.
 */
package so.download;

import android.util.Log;

import com.baidu.swan.facade.init.SwanAppInitHelper;

import sdk.core.miniapp.apps.engine.loader.SessionListener;
import sdk.core.miniapp.apps.runtime.SwanAppRuntime;
import sdk.core.miniapp.apps.util.callback.ResultCallback;

public class SoDownloadCallback implements ResultCallback<Boolean> {
    /**
     * Public so that SoDownloadWebViewCallback can pass adapter and listener on to notifyResult.
     */
    public final SoDownloadAdapter adapter;
    public final SessionListener listener;

    public SoDownloadCallback(final SoDownloadAdapter adapter, final SessionListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onResult(final Boolean obj) {
        Log.i("SailorSoDownloadAdapter", "startDownload onCallback: " + obj);
        if (!obj) {
            SoDownloadAdapter.notifyResult(adapter, obj, listener);
        } else {
            SwanAppInitHelper.doWebViewInit(SwanAppRuntime.getContext(),
                    new SoDownloadWebViewCallback(this, obj));
        }
    }
}
