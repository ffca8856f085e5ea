/*
 * Starts a download request named "zeus" through TaskDispatcher and reports the outcome to a
 * SessionListener. The result comes back through SoDownloadCallback, and on success also through
 * SoDownloadWebViewCallback. It ends in onDownloadResult, which clears the downloading flag and
 * calls finishDownload before notifying the listener.
 */
package so.download;

import android.util.Log;

import sdk.core.inject.annotation.AutoRegister;
import sdk.core.inject.annotation.ServiceExtension;
import sdk.core.miniapp.browser.kernel.so.adapter.AbstractSoAdapter;
import sdk.core.miniapp.apps.engine.loader.SessionListener;
import sdk.core.miniapp.apps.download.task.TaskDispatcher;
import sdk.core.miniapp.apps.download.task.RequestBuilder;
import sdk.core.miniapp.apps.util.callback.ResultCallback;

/**
 * SO动态下载服务
 *
 */
@ServiceExtension
@AutoRegister
public class SoDownloadAdapter extends AbstractSoAdapter {

    /**
     * True from the moment a download starts until a result arrives; it only blocks foreground
     * requests.
     */
    private boolean downloading;

    /**
     * SO下载回调处理
     */
    private void onDownloadResult(Boolean result, SessionListener listener) {
        // Cleared before the listener runs, so a listener that requests again starts a new
        // download.
        downloading = false;
        finishDownload();
        if (listener != null) {
            if (result) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        }
    }

    private void startDownload(final SessionListener listener) {
        downloading = true;
        Log.i("SailorSoDownloadAdapter", "startDownload: ");
        ResultCallback<Boolean> callback = new SoDownloadCallback(this, listener);
        TaskDispatcher.scheduler.dispatch(
                new RequestBuilder().withName("zeus", callback)
        );
    }

    /**
     * Static bridge that lets the callback classes reach the private onDownloadResult.
     */
    public static void notifyResult(SoDownloadAdapter adapter, Boolean result, SessionListener listener) {
        adapter.onDownloadResult(result, listener);
    }

    @Override
    public void download(boolean backgroundDownload, final SessionListener listener) {
        // Idle and foreground: the tip is shown and a download starts. Idle and background: it
        // starts without the tip. Busy and foreground: the request is dropped and its listener is
        // never called. Busy and background: another download starts.
        if (!downloading) {
            if (!backgroundDownload) {
                showDownloadingTip();
            }
            startDownload(listener);
        } else if (backgroundDownload) {
            startDownload(listener);
        }
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
