/*
 * Shares a web link with a title, a description and an optional thumbnail through ShareAction, to
 * either the WEIXIN or the WEIXIN_CIRCLE platform. The outcome goes to the caller's
 * UMShareListener. Both methods build the same UMWeb payload and differ only in target platform.
 * getInstance lazily creates one shared ShareHelper.
 */
package app.analytics

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareHelper {
    fun shareToWeixinCircle(
        conP: Activity,
        titleP: String,
        descriptionP: String,
        urlP: String,
        thumbUrlP: String,
        umShareListener: UMShareListener
    ) {
        // A blank URL makes the call return silently, so the listener is never invoked.
        if (urlP.isNotBlank()) {
            val shareAction = ShareAction(conP).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            val umWeb = UMWeb(urlP)
            umWeb.title = titleP
            umWeb.description = descriptionP
            // The thumbnail is optional; a blank thumbUrlP leaves the shared link without an
            // image.
            if (!thumbUrlP.isBlank()) {
                umWeb.setThumb(UMImage(conP, thumbUrlP))
            }
            // The callback is attached before share() starts the action, so the listener is in
            // place for the result.
            shareAction.setCallback(umShareListener)
            shareAction.withMedia(umWeb).share()
        }
    }

    fun shareToWeixin(
        conP: Activity,
        titleP: String,
        descriptionP: String,
        urlP: String,
        thumbUrlP: String,
        umShareListener: UMShareListener,
    ) {
        if (urlP.isNotBlank()) {
            val shareAction = ShareAction(conP).setPlatform(SHARE_MEDIA.WEIXIN)
            val umWeb = UMWeb(urlP)
            umWeb.title = titleP
            umWeb.description = descriptionP
            if (!thumbUrlP.isBlank()) {
                umWeb.setThumb(UMImage(conP, thumbUrlP))
            }
            shareAction.setCallback(umShareListener)
            shareAction.withMedia(umWeb).share()
        }
    }

    companion object Instance {

        private var instance: ShareHelper? = null

        /**
         * Synchronized so that concurrent first calls cannot each create and store a separate
         * instance.
         */
        @Synchronized
        fun getInstance() = instance ?: ShareHelper().also {
            instance = it
        }
    }
}
