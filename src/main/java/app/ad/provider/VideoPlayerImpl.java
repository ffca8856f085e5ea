package app.ad.provider;

import app.ad.service.impl.DefaultAdVideoPlayer;

/**
 * The ad video player this app registers: the default player, which plays nothing.
 */
public class VideoPlayerImpl extends DefaultAdVideoPlayer {
}
