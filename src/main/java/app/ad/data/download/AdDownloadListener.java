package app.ad.data.download;

/**
 * Hears the state of an app download started from an ad.
 */
public interface AdDownloadListener {
}
