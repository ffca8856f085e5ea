// Stand-in for the mini-app runtime: hears a scan's contents, format and charset.
package app.platform.client.core.scan;

public interface ScanCallback {
    void onResult(String contents, String format, String charset);
}
