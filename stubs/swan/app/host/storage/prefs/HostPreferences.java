// Stand-in for the mini-app runtime: the host's own preferences, in one preferences file of the
// app.
package app.host.storage.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.platform.base.runtime.context.AppContext;

public final class HostPreferences {

    private static final String FILE = "swan_host_prefs";
    private static volatile HostPreferences instance;

    private final SharedPreferences prefs;

    private HostPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static HostPreferences get() {
        if (instance == null) {
            synchronized (HostPreferences.class) {
                if (instance == null) {
                    instance = new HostPreferences(AppContext.get().getSharedPreferences(FILE, Context.MODE_PRIVATE));
                }
            }
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
