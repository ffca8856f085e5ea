/*
 * Sends ad tracking requests from a view model. trackAdEvent fills a fixed URL template and fires
 * one request through the shared HttpClient with no callback. reportEventTrack posts to each
 * notify URL of every event-track entry that matches the given type, after replaceUrlMacros
 * substitutes the click coordinates and timestamps. Report responses are only logged, by
 * AdReportCallback.
 */
package app.ads.track

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.ad.splash.net.HttpClient
import app.boot.AppInit
import app.news.replaceUrlMacros
import app.network.api.ApiUrls
import app.util.AppLogger
import app.util.VersionUtil
import com.braranor.elder.advertisement.data.UmeApiAdRepostroyData

class AdEventViewModel(application: Application) : AndroidViewModel(application) {
    fun trackAdEvent(adId: String?, adType: Int, action: String?) {
        var urlStr = "http://ads.vendor.example/api/ads/track?aid={adId}&type={adType}&atc={action}&uid={uid}"
        // A null adId or action throws NullPointerException here or at the action replace below,
        // before any request is made. The {uid} slot receives the version text from VersionUtil.
        urlStr = urlStr.replace("{adId}", adId!!)
        urlStr = urlStr.replace("{adType}", adType.toString())
        urlStr = urlStr.replace("{action}", action!!)
        urlStr = urlStr.replace("{uid}", VersionUtil.getVersionNumberText(AppInit.context))
        AppLogger.logError("AdEvent","postCustomAdEvent url=$urlStr")
        HttpClient.getInstance().getStringCallback(ApiUrls.serverUrl(urlStr), null)
    }

    fun reportEventTrack(
        type: Int,
        eventTrack: List<UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData>?,
        downX: Float?,
        downY: Float?,
        upX: Float?,
        upY: Float?,
        startClickTimeStamp: Long?,
        endClickTimeStamp: Long?
    ) {
        if (eventTrack != null) {
            for (eventtrackData in eventTrack) {
                // Entries of other types send nothing, and so do matching entries whose notify_url
                // list is null.
                if (eventtrackData.event_type == type) {
                    val notifyUrl = eventtrackData.notify_url
                    if (notifyUrl == null) {
                        continue
                    }
                    for (urlStr in notifyUrl) {
                        val url = replaceUrlMacros(urlStr,downX,downX,downY,downY,upX,upX,upY,upY,startClickTimeStamp,endClickTimeStamp)
                        HttpClient.getInstance().postJson(url, null, AdReportCallback())
                    }
                }
            }
        }
    }
}
