/*
 * Keeps a single lazily created ScanCodeHandler. The synchronized getter stops concurrent first
 * calls from building two.
 */
package app.platform.client.shell.impl.scan;

public class ScanCodeHandlerHolder {

    private ScanCodeHandlerHolder() {
    }

    private static volatile ScanCodeHandler instance;

    public static synchronized ScanCodeHandler getInstance() {
        if (instance == null) {
            instance = new ScanCodeHandler();
        }
        return instance;
    }
}
