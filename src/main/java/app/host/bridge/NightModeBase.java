/*
 * Keeps the night-mode flag in HostPreferences under one key and announces changes through
 * MessageSender. Subclasses must supply applyNightMode, and the other hooks do nothing or return
 * null unless overridden.
 */
package app.host.bridge;

import android.content.res.Resources;

import app.host.process.message.MessageBuilder;
import app.host.process.message.MessageSender;
import app.host.storage.prefs.HostPreferences;
import app.host.view.ViewCallback;

public abstract class NightModeBase {

    private static final String NIGHT_MODE_KEY = "PREFS_NIGHT_MODE";

    /**
     * Reads the stored flag, and returns false when nothing has been saved yet.
     */
    public boolean isNightMode() {
        return HostPreferences.get().getBoolean(NIGHT_MODE_KEY, false);
    }

    /**
     * Saves before sending message 102, so the stored value is already updated when the message
     * goes out.
     */
    public void setNightMode(boolean enabled) {
        saveNightMode(enabled);
        MessageSender.getInstance().send(new MessageBuilder(102).build());
    }

    /**
     * Writes the flag only; unlike setNightMode, it sends no message.
     */
    public void saveNightMode(boolean enabled) {
        HostPreferences.get().putBoolean(NIGHT_MODE_KEY, enabled);
    }

    public void onNightModeChanged(boolean enabled) {
    }

    public void attachView(Object view, ViewCallback callback) {
    }

    public void detachView(Object view) {
    }

    /**
     * Returns null unless a subclass overrides it, so callers must handle null.
     */
    public Resources getResources() {
        return null;
    }

    public abstract void applyNightMode(boolean enabled);
}
