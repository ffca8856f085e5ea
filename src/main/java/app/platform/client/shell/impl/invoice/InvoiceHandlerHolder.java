/*
 * Holds one lazily built InvoiceHandler. Because getInstance is synchronized, racing first callers
 * still get a single instance.
 */
package app.platform.client.shell.impl.invoice;

public class InvoiceHandlerHolder {

    private InvoiceHandlerHolder() {
    }

    private static volatile InvoiceHandler instance;

    public static synchronized InvoiceHandler getInstance() {
        if (instance == null) {
            instance = new InvoiceHandler();
        }
        return instance;
    }
}
