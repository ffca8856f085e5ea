// Stand-in for the barcode scanner integration the mini-app runtime bundles: one scan's result.
package app.vendor.barcode.scan.integration;

public class ScanIntentResult {

    private final String contents;
    private final String formatName;

    ScanIntentResult(String contents, String formatName) {
        this.contents = contents;
        this.formatName = formatName;
    }

    public String getContents() {
        return contents;
    }

    public String getFormatName() {
        return formatName;
    }
}
