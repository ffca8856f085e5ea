/*
 * Declares factory methods that each take a ZeusPluginFactory.Invoker and a handler string and
 * return a plugin: one video, two live, one media and one camera plugin.
 */
package app.host.bridge;

import com.baidu.webkit.sdk.plugin.ZeusPluginFactory;

import app.host.plugin.camera.CameraPlugin;
import app.host.plugin.live.impl.LivePlugin;
import app.host.plugin.video.impl.MediaPlugin;
import app.host.plugin.video.impl.VideoPlugin;

public interface PluginProvider {
    VideoPlugin createStorePlugin(ZeusPluginFactory.Invoker invoker, String handler);

    /**
     * createNetworkPlugin and createFilePlugin both return LivePlugin, so their results cannot be
     * told apart by type.
     */
    LivePlugin createNetworkPlugin(ZeusPluginFactory.Invoker invoker, String handler);

    LivePlugin createFilePlugin(ZeusPluginFactory.Invoker invoker, String handler);

    MediaPlugin createMediaPlugin(ZeusPluginFactory.Invoker invoker, String handler);

    CameraPlugin createCameraPlugin(ZeusPluginFactory.Invoker invoker, String handler);
}
