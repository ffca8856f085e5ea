package app.ad.bridge;

/**
 * Hears the playback of an ad video.
 */
public interface AdVideoListener {
}
