// Stand-in for the mini-app runtime: the host service that scans a code.
package app.platform.client.core.host.service;

import android.content.Context;

import app.platform.client.core.scan.ScanCallback;

public interface ScanService {
    void startScan(Context context, ScanCallback callback);
}
