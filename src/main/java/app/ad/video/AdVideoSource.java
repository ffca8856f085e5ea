package app.ad.video;

/**
 * The video an ad video player opens.
 */
public class AdVideoSource {
}
