/*
 * Declares lookups of host providers: FeatureProvider instances for settings, cache, account,
 * search and history, a permission provider and a dialog provider, each found by Context. It also
 * returns a network provider found by Context plus an int of flags, and a realtime provider that
 * needs no context.
 */
package app.host.bridge;

import android.content.Context;

import app.host.engine.network.NetworkProvider;
import app.host.engine.realtime.RealtimeProvider;
import app.host.provider.DialogProvider;
import app.host.provider.FeatureProvider;
import app.host.provider.PermissionProvider;

public interface ProviderFactory {
    FeatureProvider getSettingsProvider(Context context);

    PermissionProvider getPermissionProvider(Context context);

    NetworkProvider getNetworkProvider(Context context, int flags);

    RealtimeProvider getRealtimeProvider();

    FeatureProvider getCacheProvider(Context context);

    FeatureProvider getAccountProvider(Context context);

    DialogProvider getDialogProvider(Context context);

    FeatureProvider getSearchProvider(Context context);

    FeatureProvider getHistoryProvider(Context context);
}
