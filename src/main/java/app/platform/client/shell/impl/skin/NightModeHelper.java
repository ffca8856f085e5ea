/*
 * Keeps AppCompat's process-wide night mode in step with the host's night-mode provider and
 * announces changes within the app. applyDefaultNightMode maps the provider's boolean to
 * MODE_NIGHT_YES or MODE_NIGHT_NO. sendNightModeBroadcast notifies local receivers through
 * LocalBroadcastManager, with the state under EXTRA_NIGHT_MODE.
 */
package app.platform.client.shell.impl.skin;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.platform.base.runtime.context.AppContext;
import app.platform.client.core.host.HostManager;

/**
 * 夜间模式的业务实现，提供方法：
 * 设置夜间模式
 */
public class NightModeHelper {

    private static final String TAG = "NightModeHelper";

    public final static String ACTION_NIGHT_MODE_CHANGED = "com.baidu.swan.skin.nightmodechanged";
    public final static String EXTRA_NIGHT_MODE = "key_night_mode";

    public static boolean isNightMode() {
        return HostManager.getNightModeProvider().isNightMode();
    }

    public static void applyDefaultNightMode() {
        int mode = AppCompatDelegate.getDefaultNightMode();
        int toMode = isNightMode() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
        // The mode is set only on a change because setDefaultNightMode can recreate started
        // AppCompat activities. A current follow-system mode is replaced by an explicit one.
        if (mode != toMode) {
            AppCompatDelegate.setDefaultNightMode(toMode);
        }
    }

    public static void sendNightModeBroadcast(boolean isNightMode) {
        Intent intent = new Intent(ACTION_NIGHT_MODE_CHANGED);
        intent.putExtra(EXTRA_NIGHT_MODE, isNightMode);
        LocalBroadcastManager.getInstance(AppContext.get()).sendBroadcast(intent);
    }
}
