// Stand-in for the mini-app runtime: hands out the host services registered in the module
// registry (SwanAppInitHelper.registerModule).
package app.platform.client.core.host;

import androidx.appcompat.app.AppCompatDelegate;

import com.baidu.swan.facade.init.SwanAppInitHelper;

import app.platform.client.core.host.service.IdProvider;
import app.platform.client.core.host.service.NightModeProvider;

public final class HostManager {

    private HostManager() {
    }

    /**
     * Null when the host registered no IdProvider.
     */
    public static IdProvider getIdProvider() {
        return SwanAppInitHelper.getModule(IdProvider.class);
    }

    /**
     * Without a registered provider, night mode is what the app's default night mode says.
     */
    public static NightModeProvider getNightModeProvider() {
        NightModeProvider provider = SwanAppInitHelper.getModule(NightModeProvider.class);
        if (provider != null) {
            return provider;
        }
        return () -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
    }
}
