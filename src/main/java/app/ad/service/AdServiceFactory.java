/*
 * Supplies the ad video-info, downloader and video-player services through static factory methods
 * marked for service registration. Video info and player are new instances on each call, and the
 * downloader comes from AdProviderFactory.getDownloader.
 */
package app.ad.service;

import app.ad.provider.AdProviderFactory;
import app.ad.provider.VideoPlayerImpl;
import app.ad.service.api.AdDownloader;
import app.ad.service.api.AdVideoInfo;
import app.ad.service.api.AdVideoPlayer;
import app.ad.service.impl.DefaultAdVideoInfo;

import swan.bridge.schema.annotation.ServiceProvider;
import swan.bridge.schema.annotation.ServiceRegistration;

/**
 * 广告服务工厂类 (Ad Service Factory Class)
 * 提供广告相关服务的工厂方法。
 */
@ServiceProvider
public class AdServiceFactory {

    /**
     * 创建 AdVideoInfo 服务实例。
     *
     * @return AdVideoInfo 的实例。
     */
    @ServiceRegistration(force = false)
    public static AdVideoInfo createVideoInfo() {
        // Only this registration sets force = false. The result always answers with the empty
        // defaults of DefaultAdVideoInfo.
        return new DefaultAdVideoInfo();
    }

    @ServiceRegistration
    public static AdDownloader createDownloader() {
        return AdProviderFactory.getDownloader();
    }

    @ServiceRegistration
    public static AdVideoPlayer createVideoPlayer() {
        return new VideoPlayerImpl();
    }
}
