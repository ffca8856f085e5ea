/*
 * Reports a successful download once WebView initialisation calls onReady, using the adapter and
 * listener held by the SoDownloadCallback that created it.
 */
package so.download;

import sdk.core.miniapp.apps.engine.loader.SoLoader;

public class SoDownloadWebViewCallback implements SoLoader.SoLoadCallback {
    public final SoDownloadCallback callback;
    /**
     * Built only on SoDownloadCallback's success path, so it carries true.
     */
    public final Boolean result;

    public SoDownloadWebViewCallback(final SoDownloadCallback callback, final Boolean result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void onReady() {
        SoDownloadAdapter.notifyResult(callback.adapter, result, callback.listener);
    }
}
