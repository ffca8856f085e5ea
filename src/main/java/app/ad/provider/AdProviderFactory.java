package app.ad.provider;

import app.ad.service.api.AdDownloader;
import app.ad.service.impl.DefaultAdDownloader;

/**
 * Hands out the ad services of this app: one shared downloader.
 */
public final class AdProviderFactory {

    private static final AdDownloader DOWNLOADER = new DefaultAdDownloader();

    private AdProviderFactory() {
    }

    public static AdDownloader getDownloader() {
        return DOWNLOADER;
    }
}
