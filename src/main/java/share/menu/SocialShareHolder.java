/*
 * Lazily creates one SocialShareImpl on first call and returns that same instance on every later
 * call.
 */
package share.menu;

public class SocialShareHolder {

    private static volatile SocialShareImpl sInstance;

    private SocialShareHolder() {
    }

    public static synchronized SocialShareImpl getInstance() {
        if (sInstance == null) {
            sInstance = new SocialShareImpl();
        }
        return sInstance;
    }
}
