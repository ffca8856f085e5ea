/*
 * Lazily creates one shared SofireIdProvider. The synchronized getter ensures that concurrent
 * first calls construct it only once.
 */
package app.platform.client.open.security.id;

public class SofireIdProviderHolder {

    private SofireIdProviderHolder() {
    }

    private static volatile SofireIdProvider instance;

    public static synchronized SofireIdProvider getInstance() {
        if (instance == null) {
            instance = new SofireIdProvider();
        }
        return instance;
    }
}
