// Stand-in for the barcode scanner integration the mini-app runtime bundles: builds the scan
// intent of the common scanner app protocol and reads its result.
package app.vendor.barcode.scan.integration;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ScanIntentIntegrator {

    public static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";

    /** The one-dimensional (product and industrial) formats. */
    public static final List<String> DEFAULT_FORMATS = Collections.unmodifiableList(Arrays.asList(
            "UPC_A", "UPC_E", "EAN_8", "EAN_13", "CODE_39", "CODE_93", "CODE_128", "ITF", "CODABAR"));

    private final Activity activity;
    private List<String> desiredFormats = DEFAULT_FORMATS;

    public ScanIntentIntegrator(Activity activity) {
        this.activity = activity;
    }

    public void setDesiredFormats(List<String> formats) {
        desiredFormats = formats;
    }

    public Intent createScanIntent() {
        Intent intent = new Intent(ACTION_SCAN);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (desiredFormats != null) {
            intent.putExtra("SCAN_FORMATS", TextUtils.join(",", desiredFormats));
        }
        return intent;
    }

    /**
     * Never null: a cancelled or empty scan gives a result whose contents and format are null.
     */
    public static ScanIntentResult parseActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            return new ScanIntentResult(data.getStringExtra("SCAN_RESULT"),
                    data.getStringExtra("SCAN_RESULT_FORMAT"));
        }
        return new ScanIntentResult(null, null);
    }
}
