/*
 * Lazily creates one SoDownloadAdapter on first call and returns that same instance on every later
 * call afterwards.
 */
package so.download;

public class SoDownloadHolder {

    private static volatile SoDownloadAdapter sInstance;

    private SoDownloadHolder() {
    }

    public static synchronized SoDownloadAdapter getInstance() {
        if (sInstance == null) {
            sInstance = new SoDownloadAdapter();
        }
        return sInstance;
    }
}
