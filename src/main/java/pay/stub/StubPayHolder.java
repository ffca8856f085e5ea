/*
 * Lazily creates one shared StubPayImpl on first request and returns that same instance
 * afterwards.
 */
package pay.stub;

public class StubPayHolder {

    private static volatile StubPayImpl sInstance;

    private StubPayHolder() {
    }

    public static synchronized StubPayImpl getInstance() {
        if (sInstance == null) {
            sInstance = new StubPayImpl();
        }
        return sInstance;
    }
}
