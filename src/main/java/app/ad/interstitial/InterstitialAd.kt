/*
 * Shows an interstitial ad either through a third-party SDK loader or by requesting ad content
 * from a server and showing its image in a dialog. dispatchShow picks the path from a numeric
 * type. The SDK path reads platform and ad-unit ids from the source URL's query, rotates through
 * the listed platforms with a shared order index, and replaces any previous loader. The server
 * path posts app, device and user info as JSON, takes the first returned ad and loads its image;
 * once the bitmap arrives, InterstitialDialog sizes and shows the dialog. Clicks go to the
 * AdObserver, and destroy releases the loaders.
 */
package app.ad.interstitial

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.util.Log
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import app.ad.sdk.AdSdkManager
import app.ad.splash.net.AdResponse
import app.ad.splash.net.HttpClient
import app.ad.splash.net.StringCallback
import app.news.AppConstants
import app.util.DimenUtil
import app.ad.track.ImageLoader
import app.boot.AppInit
import com.google.gson.Gson
import com.braranor.elder.R
import com.braranor.elder.advertisement.data.UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData
import com.braranor.elder.ui.main.fragment.news.data.RequestAdBeanOpen
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.umewebview.ui.entity.RequestAdBean
import okhttp3.Request

class InterstitialAd(var activity: Activity?, var adObserver: AdObserver?) {

    /**
     * Next position in the sdk rotation. loadSdkAd advances it before calling getSdkId, so
     * getSdkId sees the already incremented value.
     */
    private var interstitialOrderIndex by SharedPreferenceUtil(AppConstants.INTERSTITIAL_ORDER_INDEX, 0)
    /**
     * Last id handed out while alternating. It is shared by every platform, so a value left by one
     * platform makes the other start from its first id.
     */
    private var interstitialSdkId by SharedPreferenceUtil(AppConstants.INTERSTITIAL_SDK_ID, "")

    // Alternates between the two ids on successive calls while the order index is at most 1
    fun getSdkId(id: String?, id2: String?): String {
        // Example with sdk "CSJ|GDT": CSJ is picked at index 0 and the index becomes 1, so CSJ
        // alternates its ids. GDT is picked at index 1 and the index becomes 2, so GDT always
        // takes its second id, or the first when the second is null.
        if (interstitialOrderIndex > 1) {
            return (id2 ?: id).orEmpty()
        }
        if (!id.isNullOrBlank() && !id2.isNullOrBlank()) {
            interstitialSdkId = if (interstitialSdkId.isNullOrEmpty()) {
                id
            } else {
                if (interstitialSdkId == id) id2 else id
            }
            return interstitialSdkId
        }
        // When either id is missing or blank, nothing alternates and the first id, or an empty
        // string, is used.
        return id.orEmpty()
    }


    private var gdtAd: GdtInterstitialLoader? = null
    private var csjAd: CsjInterstitialLoader? = null
    /**
     * Platform names from the last sdk parameter; their count bounds the rotation index.
     */
    var sourceOrder: List<String> = emptyList()


    /**
     * Refreshed from each SDK source URL; a parameter absent from the query leaves the field null.
     */
    private var csjId: String? = ""
    private var csjId2: String? = ""
    private var gdtId: String? = ""
    private var gdtId2: String? = ""
    private var ksId: String? = ""
    private var ksId2: String? = ""

    fun showAd(adSourceUrl: String?, soureType: Int?) {
        dispatchShow(soureType, adSourceUrl, activity)
    }

    fun dispatchShow(type: Int?, adShowSourceUrl: String?, activity: Activity?) {
        // Type 2 loads through an SDK, 3 goes to showPlaceholder and 1 requests from the server;
        // any other value, including null, does nothing.
        when (type) {
            2 -> {
                loadSdkAd(activity, adShowSourceUrl, adObserver)
            }

            3 -> {
                showPlaceholder(activity, adShowSourceUrl)
            }

            1 -> {
                requestAd(activity, adShowSourceUrl, adObserver)
            }
        }
    }

    fun loadSdkAd(activity: Activity?, adSourceUrl: String?, adObserver: AdObserver?) {
        // A null URL does nothing.
        adSourceUrl?.let {
            val uri = Uri.parse(it)
            val sdk = uri.getQueryParameter("sdk")
            csjId = uri.getQueryParameter("csjID")
            csjId2 = uri.getQueryParameter("csjID2")
            gdtId = uri.getQueryParameter("gdtID")
            gdtId2 = uri.getQueryParameter("gdtID2")
            ksId = uri.getQueryParameter("ksID")
            ksId2 = uri.getQueryParameter("ksID2")
            // Rotates through the "|"-separated sdk list on successive calls
            val select = if (sdk == null) {
                "CSJ"
            } else {
                sourceOrder = sdk.split("|")
                // An index past the end wraps to 0. With a single entry, the index is stored as 1
                // and wraps back on every call.
                val index: Int = if (interstitialOrderIndex >= sourceOrder.size) 0 else interstitialOrderIndex
                val selectSourceType = sourceOrder[index]
                interstitialOrderIndex = index + 1
                selectSourceType
            }
            // initPlatform runs for whatever name was selected, but only CSJ and GDT create a
            // loader below.
            AdSdkManager.getInstance().initPlatform(select)
            when (select) {
                "CSJ" -> {
                    activity?.let { act ->
                        val csjId = getSdkId(csjId, csjId2)
                        // The previous loader of this platform is destroyed before it is replaced,
                        // so at most one per platform is held.
                        csjAd?.destroy()
                        csjAd = CsjInterstitialLoader(act, csjId, adObserver).apply { initAndLoad() }
                    }
                }

                "GDT" -> {
                    activity?.let { act ->
                        val gdtId = getSdkId(gdtId, gdtId2)
                        gdtAd?.destroy()
                        gdtAd = GdtInterstitialLoader(act, gdtId, adObserver).apply { loadAndShow() }
                    }
                }
            }
        }

    }

    fun showPlaceholder(activity: Activity?, adShowSourceUrl: String?) {

    }

    fun requestAd(activity: Activity?, adShowSourceUrl: String?, adObserver: AdObserver?) {
        val requestAdBean = RequestAdBeanOpen()
        val appBean = RequestAdBean.getAppInfo(AppInit.context)
        requestAdBean.app = appBean
        val deviceBean = RequestAdBean.getDeviceInfo(AppInit.context)
        requestAdBean.device = deviceBean
        val userBean = RequestAdBean.getUserInfo(AppInit.context)
        requestAdBean.user = userBean
        val addsBean = RequestAdBean.getAdInfo(3, 5, 300, 360)
        requestAdBean.addes = addsBean
        // The server response is handled only in AdRequestCallback.
        HttpClient.getInstance()
            .postJson(adShowSourceUrl, Gson().toJson(requestAdBean), AdRequestCallback(activity, adObserver))
    }

    /**
     * Releases both SDK loaders; either may be null if it was never created.
     */
    fun destroy() {
        csjAd?.destroy()
        gdtAd?.destroy()
    }

    /**
     * Ad lifecycle callbacks. The SDK loaders receive this observer, and the dialog here calls
     * only onAdClick.
     */
    interface AdObserver {
        fun onAdShow()
        fun onAdFailed()
        fun onAdClose()
        fun onAdClick(url: String?)
    }

    /**
     * Failures are only logged; the observer is not notified.
     */
    class AdRequestCallback(private val activity: Activity?, private val adObserver: AdObserver?) : StringCallback() {
        override fun onFailure(request: Request?, ex: Exception?) {
            Log.i("请求 =====", "失败$ex")
        }

        override fun onSuccess(string: String) {
            Log.i("请求 =====", "成功$string")
            try {
                val adResponse = Gson().fromJson(string, AdResponse::class.java)
                // Only the first ad content is used.
                if (adResponse != null && adResponse.adContents != null && adResponse.adContents!!.isNotEmpty()) {
                    val adContents = adResponse.adContents
                    val adContent = adContents!![0]
                    val imageUrl = adContent.urlImage
                    // A null urlContent or a non-numeric advID throws, and the catch below
                    // swallows it, so nothing is shown.
                    val targetUrl = adContent.urlContent!!
                    val advid = adContent.advID.toInt()
                    // The dialog is the bitmap callback, so it appears only after the image loads.
                    // It gets the daily rule type, no event tracking and -1 as the interaction
                    // type.
                    ImageLoader.loadBitmap(
                        AppInit.context,
                        imageUrl,
                        InterstitialDialog(
                            activity,
                            AppInit.context,
                            AdShowLimiter.defaultRuleType,
                            targetUrl,
                            advid,
                            null,
                            -1,
                            adObserver,
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Holds the ad's details until the image arrives, then builds and shows the dialog from them.
     */
    class InterstitialDialog : ImageLoader.BitmapCallback {

        private val activity: Activity?
        private val context: Context
        private val asSourceType: Int
        private val url: String
        private val advID: Int
        private var eventTrack: List<EventtrackData>? = null
        private val interactionType: Int
        private var adObserver: AdObserver? = null

        constructor(
            activity: Activity?,
            context: Context,
            asSourceType: Int,
            url: String,
            advID: Int,
            eventTrack: List<EventtrackData>?,
            interactionType: Int,
            adObserver: AdObserver?
        ) {
            this.activity = activity
            this.context = context
            this.asSourceType = asSourceType
            this.url = url
            this.advID = advID
            this.eventTrack = eventTrack
            this.interactionType = interactionType
            this.adObserver = adObserver
        }

        override fun onLoadSucceeded(resource: Bitmap) {
            val screenWidth = AppInit.context.resources.displayMetrics.widthPixels
            val padding = DimenUtil.dpToPx(context, 40f)
            val height = resource.height
            val width = resource.width
            // Example: on a 1080 px screen where 40dp is 120 px, the width is 1080 - 240 = 840. A
            // 600x800 bitmap then gets 800 * 840 / 600 = 1120 px height, keeping its aspect ratio
            // with integer division.
            val ivWidth =
                screenWidth - padding.times(2)
            val ivHeight = height.times(ivWidth) / width
            // Nothing is shown when the activity is null or finishing.
            activity?.let {
                if (!it.isFinishing) {
                    showDialog(it, asSourceType, resource, adObserver, url, advID, eventTrack, interactionType, ivHeight, ivWidth)
                }
            }
        }

        fun showDialog(
            activity: Activity,
            asSourceType: Int,
            resource: Bitmap,
            adObserver: AdObserver?,
            url: String,
            advID: Int,
            eventTrack: List<EventtrackData>?,
            interactionType: Int,
            ivHeight: Int,
            ivWidth: Int
        ) {
            val context = activity.applicationContext
            val relativeLayout = RelativeLayout(context)
            val top = ImageView(context)
            // The fixed id lets the close button be placed below the image.
            top.id = R.id.top
            // Set as the background, the bitmap is stretched to the computed width and height.
            top.background = BitmapDrawable(context.resources, resource)
            val topParamsRl = RelativeLayout.LayoutParams(
                ivWidth,
                ivHeight
            )
            topParamsRl.addRule(RelativeLayout.CENTER_HORIZONTAL)
            relativeLayout.addView(top, topParamsRl)
            val btnClose = ImageView(context)
            btnClose.setBackgroundResource(com.braranor.elder.R.drawable.icon_intsertial_delete)
            val buttonHeightPx = DimenUtil.dpToPx(context, 20f)
            val imageBottomParamsR = RelativeLayout.LayoutParams(
                buttonHeightPx, buttonHeightPx
            )
            imageBottomParamsR.addRule(RelativeLayout.BELOW, R.id.top)
            imageBottomParamsR.addRule(RelativeLayout.CENTER_HORIZONTAL)
            // The top margin equals the button size, which is why the window height below adds it
            // twice.
            imageBottomParamsR.topMargin = buttonHeightPx
            relativeLayout.addView(btnClose, imageBottomParamsR)
            val adDialog: AlertDialog = AlertDialog.Builder(activity, com.braranor.elder.R.style.cleardata_dialog).setView(relativeLayout).create()
            val window = adDialog.window
            window!!.setGravity(Gravity.CENTER)
            val layoutParams = window.attributes
            layoutParams.width = ivWidth
            // Example: with 20dp as 60 px, a 1120 px image gives 1120 + 60 + 60 = 1240 px.
            layoutParams.height = ivHeight + buttonHeightPx + buttonHeightPx
            adDialog.show()
            // Touches outside the dialog do not dismiss it.
            adDialog.setCanceledOnTouchOutside(false)
            // Tapping the image reports the click with the target url to the observer and
            // dismisses the dialog. The close button only dismisses it.
            top.setOnClickListener {
                adObserver?.onAdClick(url)
                adDialog.dismiss()
            }
            btnClose.setOnClickListener {
                adDialog.dismiss()
            }

        }

        override fun onLoadFailed() {

        }
    }
}
