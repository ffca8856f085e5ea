/*
 * Implements the scan service by starting a barcode-scanning activity through ScanIntentIntegrator
 * and passing its outcome to a ScanCallback. startScan needs a context that is an ActivityHost
 * with a result dispatcher. It widens the integrator's default formats, registers the result
 * listener, and only then starts the scan.
 */
package app.platform.client.shell.impl.scan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.platform.base.process.ipc.delegate.activity.ActivityDispatcher;
import app.platform.base.process.ipc.delegate.activity.ActivityHost;
import app.platform.base.process.ipc.delegate.activity.ResultListener;
import app.platform.client.core.CoreConfig;
import app.platform.client.core.host.service.ScanService;
import app.platform.client.core.scan.ScanCallback;
import app.platform.component.annotation.AutoRegister;
import app.platform.component.annotation.ServiceExtension;
import app.vendor.barcode.scan.integration.ScanIntentIntegrator;
import app.vendor.barcode.scan.integration.ScanIntentResult;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * 提供扫码的具体实现类
 */
@ServiceExtension
@AutoRegister
public class ScanCodeHandler implements ScanService {

    public static final String SCAN_TAG = "ScanCode";
    public static final boolean DEBUG = CoreConfig.DEBUG;

    @Override
    public void startScan(Context context, final ScanCallback callback) {
        // A context that is not an ActivityHost, null included, returns without ever calling the
        // callback.
        if (!(context instanceof ActivityHost)) {
            return;
        }
        ActivityDispatcher dispatcher = ((ActivityHost) context).getResultDispatcher();
        if (dispatcher == null) {
            return;
        }

        // Copying DEFAULT_FORMATS into a new list leaves the integrator's defaults unchanged. Any
        // of the three added 2D formats already in the defaults would simply appear twice.
        List<String> codeFormat = new ArrayList<>(ScanIntentIntegrator.DEFAULT_FORMATS);
        codeFormat.add("QR_CODE");
        codeFormat.add("DATA_MATRIX");
        codeFormat.add("PDF_417");

        // The cast to Activity relies on the ActivityHost context also being an Activity.
        ScanIntentIntegrator integrator = new ScanIntentIntegrator((Activity) context);
        integrator.setDesiredFormats(codeFormat);
        Intent intent = integrator.createScanIntent();

        dispatcher.addResultListener(new ResultListener() {
            @Override
            public boolean onActivityResult(ActivityDispatcher dispatcher, int resultCode, Intent data) {
                // Every result code, cancellation included, goes through parseActivityResult to
                // the callback. The reported charset is the platform default, not one read from
                // the scan.
                ScanIntentResult scanResult = ScanIntentIntegrator.parseActivityResult(resultCode, data);
                callback.onResult(scanResult.getContents(), scanResult.getFormatName(), Charset.defaultCharset().name());
                return true;
            }
        });
        dispatcher.startActivityForResult(intent);
    }

}
