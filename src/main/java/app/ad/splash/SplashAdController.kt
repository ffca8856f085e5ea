/*
 * Picks one splash ad for an activity from one of three sources chosen by the integer type: a JSON
 * API ad, a third-party SDK ad rotated from a list in the source URL, or an ad-content feed
 * guarded by a 1.5 s timeout. The API and feed paths turn their network result into a bitmap load
 * whose callback, SplashImageAd, adds the image, a go-to button and a skip button to adsParent and
 * reports touches and clicks. The companion flag isDisplayed is shared by the timeout, the
 * response handlers and the image callbacks, so whichever of them sets it first decides between
 * success and failure, and the rest stay silent. The host starts with dispatchSource, calls
 * checkKsAdShown before onAdResume so a KS click is not lost, and calls onAdDestroy to cancel the
 * timeout and release helpers.
 */
package app.ad.splash

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsHelper
import app.boot.AppInit
import app.net.callback.ResponseCallback
import app.news.AppConstants
import app.util.AppLogger
import app.util.DimenUtil
import app.ad.sdk.AdSdkManager
import app.ad.splash2.BaiduSplashHelper
import app.ad.splash2.GdtSplashAd
import app.ad.splash2.KsSplashAd
import app.ad.splash2.ToutiaoSplashHelper
import app.ad.splash.net.AdResponse
import app.ad.splash.net.SplashAdLoader
import app.ad.track.ImageLoader
import app.ad.track.ThreadUtils
import com.google.gson.Gson
import com.braranor.elder.R
import com.braranor.elder.advertisement.data.UmeApiAdRepostroyData
import com.braranor.elder.advertisement.data.UmeApiAdRepostroyData.AdsData.CreativeData.EventtrackData
import com.braranor.elder.ui.main.fragment.news.data.RequestAdBeanOpen
import com.braranor.umelibrary.utils.SharedPreferenceUtil
import com.braranor.umelibrary.network.simplerequestnetwork.OkHttpClientManager
import com.braranor.umewebview.ui.entity.RequestAdBean
import java.lang.ref.WeakReference
import kotlin.properties.Delegates
import okhttp3.Request

/**
 * Depending on type, adSourceUrl is either a request target (API and feed) or a carrier of query
 * parameters (SDK); adsParent receives every view the image path adds, and adListener receives
 * every outcome.
 */
class SplashAdController(
    var activity: AppCompatActivity,
    private val adSourceUrl: String,
    var type: Int,
    var adsParent: ViewGroup,
    var adListener: SplashAdCallback?
) {
     /* 超时任务 */
    private var timeoutTask: TimeoutTask? = null

     /* 穿山甲广告helper */
    private var csjHelper: ToutiaoSplashHelper? = null

     /* 优量汇广告 */
    private var gdtHelper: GdtSplashAd? = null

     /* 快手广告 */
    private var ksHelper: KsSplashAd? = null

     /* 百度广告 */
    private var bdHelper: BaiduSplashHelper? = null
    /**
     * Set by checkKsAdShown when the KS helper reports a click; onAdResume turns it into one
     * onAdSkip call and clears it.
     */
    var adSkipped = false

    /**
     * Delegated to SharedPreferenceUtil under AppConstants.ORDER_INDEX with default 0; showSdkAd
     * reads it as the next slot in sdkList and writes back index + 1, which pickAdId then
     * inspects.
     */
    private var orderIndex: Int by SharedPreferenceUtil(AppConstants.ORDER_INDEX, 0)
    /**
     * The ID last returned by pickAdId when both a primary and a secondary ID exist, so the next
     * call can return the other one.
     */
    private var sdkIdSP: String by SharedPreferenceUtil(AppConstants.SDK_ID, "")

    /**
     * Overwritten from the sdkTag query parameter on every SDK show; a missing parameter is stored
     * as the text "null" because toString is called on a nullable value.
     */
    private var sdkParentClickEnable: String by
        SharedPreferenceUtil("sdkAdViewParentClickEnable", "false")

    /**
     * Primary and secondary placement IDs for each SDK, filled from the csjID/csjID2,
     * gdtID/gdtID2, ksID/ksID2 and bdID/bdID2 query parameters in showSdkAd; each is null when its
     * parameter is absent.
     */
    private var csjId: String? = ""
    private var csjId2: String? = ""
    private var gdtId: String? = ""
    private var gdtId2: String? = ""
    private var ksId: String? = ""
    private var ksId2: String? = ""
    private var bdId: String? = ""
    private var bdId2: String? = ""
    /**
     * The sdk parameter split on "|", so "GDT|CSJ|KS" yields three entries that orderIndex walks
     * through in turn.
     */
    var sdkList = listOf<String>()
    /**
     * Because the flag lives in the companion, every controller instance shares it; requestApiAd
     * and requestAdContent reset it to false, while the SDK path never touches it.
     */
    companion object {
         /* 负责控制广告只显示一次 */
        var isDisplayed: Boolean = false
    }


    interface SplashAdCallback {
         /* 广告成功展示 */
        fun onAdShown(countTv: TextView?, advID: Int?, eventtrack: List<EventtrackData>?, type: Int)//type1:api广告,2:聚合广告
         /* 广告加载失败 */
        fun onAdFailed()
         /* 广告被跳过 */
        fun onAdSkip()
         /* 广告点击事件 */
        fun onAdClicked(
            url: String?,
            deepLink: String?,
            advID: Int?,
            interactionType:Int?,
            eventtrack: List<EventtrackData>?
        )

        /**
         * Coordinates are relative to adsParent, and times are wall-clock milliseconds of the last
         * DOWN and UP; after a CANCEL both times are 0.
         */
        fun onAdTouched(
            downX: Float,
            downY: Float,
            upX: Float,
            upY: Float,
            downTime: Long,
            upTime: Long
        )

         /* 广告默认加载到哪个源 */
        fun onAdSourceSelected(adSource: String?)
    }

     /* 超时任务 */
    class TimeoutTask(private val adListener: SplashAdCallback?) : Runnable {
        /**
         * Posted by requestAdContent and not removed when an image is shown; the isDisplayed check
         * then makes it do nothing, and only onAdDestroy actually removes it.
         */
        override fun run() {
            adListener?.apply {
                // Failure is reported only when nothing is displayed yet; marking the slot as
                // displayed means an image that arrives after the 1.5 s limit is dropped by
                // onLoadSucceeded instead of appearing after failure was reported.
                if (!isDisplayed) {
                    isDisplayed = true
                    onAdFailed()
                }
            }
        }
    }


    /**
     * Feed path: arms the timeout first, then asks SplashAdLoader for content and uses only the
     * first entry. Example: if the timeout has already fired, isDisplayed is true, so no image
     * load starts and the failure branch below also stays silent.
     */
    private fun requestAdContent() {
        isDisplayed = false
        TimeoutTask(adListener).also {
            timeoutTask = it
            // The task is kept in timeoutTask so that onAdDestroy can remove it before it runs.
            ThreadUtils.postDelayed(it, 1500L)//1.5秒去取开屏数据
        }

        SplashAdLoader.loadAd(activity,5,adSourceUrl,object :SplashAdLoader.AdLoadListener{
            override fun onSuccess(adsContentResp: AdResponse) {
                val adContents = adsContentResp.getAdContents()
                if (adContents != null && adContents.isNotEmpty()) {
                    val content = adContents[0]
                    val imageUrl = content.urlImage
                    val urlContent = content.urlContent
                    val advID = content.advID
                    if (!isDisplayed && !TextUtils.isEmpty(imageUrl)) {
                        ImageLoader.loadBitmap(activity, imageUrl, SplashImageAd(
                            activity,adSourceUrl,urlContent,null,advID, adsParent, -1, null,adListener,type))
                        // Returning skips the failure report here; SplashImageAd reports success
                        // or failure once the bitmap load finishes.
                        return
                    }
                }

                // Reached when the content list is null or empty, when the first image URL is
                // empty, or when the slot was already marked as displayed.
                AppLogger.logError("MainActivity", "requestAd 请求返回数据异常")
                adListener?.also {
                    if (!isDisplayed) {
                        isDisplayed = true
                        it.onAdFailed()
                    }
                }
            }

            override fun onFailed() {
                adListener?.also {
                    if (!isDisplayed) {
                        isDisplayed = true
                        it.onAdFailed()
                    }
                }
            }

        })
    }
    /**
     * Entry point; the default argument uses the constructor type: 1 is the API ad, 2 an SDK ad, 3
     * the content feed. Any other value, null included, reports failure at once without setting
     * isDisplayed.
     */
    fun dispatchSource(soureType: Int? = type) {
        when (soureType) {
            1 -> requestApiAd()
            2 -> showSdkAd()

            3-> requestAdContent()
            else -> adListener?.onAdFailed()
        }
    }

    /**
     * SDK path: no timeout is armed and isDisplayed is not used; the chosen helper reports
     * directly to adListener.
     */
    private fun showSdkAd() {
        val uri = Uri.parse(adSourceUrl)
        val sdk = uri.getQueryParameter("sdk")
        csjId = uri.getQueryParameter("csjID")
        csjId2 = uri.getQueryParameter("csjID2")
        gdtId = uri.getQueryParameter("gdtID")
        gdtId2 = uri.getQueryParameter("gdtID2")
        ksId = uri.getQueryParameter("ksID")
        ksId2 = uri.getQueryParameter("ksID2")
        bdId = uri.getQueryParameter("bdID")
        bdId2 = uri.getQueryParameter("bdID2")

        // This local String shadows the Int property type. With no sdk parameter it falls back to
        // CSJ and leaves orderIndex unchanged.
        val type: String = if (sdk == null) {
            "CSJ"
        } else {
            // Round robin example: with sdk=GDT|CSJ and orderIndex 0, GDT is chosen and 1 stored;
            // the next call picks CSJ and stores 2; the next finds 2 >= 2, resets to 0, picks GDT
            // and stores 1.
            sdkList = sdk.split("|")
            var index = orderIndex
            if (index >= sdkList.size) {
                index = 0
            }
            sdkList[index].also {
                orderIndex = index + 1//每次进来取一个广告型号，就知道该取哪个了
            }
        }

        sdkParentClickEnable = uri.getQueryParameter("sdkTag").toString()
        // Platform initialisation for the chosen name runs before any helper for it is created.
        AdSdkManager.getInstance().initPlatform(type)
        // A name matching none of the cases, such as the empty entry produced by "GDT||CSJ", is
        // reported as a skip rather than a failure.
        when (type) {
            "GDT" -> {
                gdtHelper = GdtSplashAd(activity)
                gdtHelper?.showSplash(adsParent, adListener, pickAdId(gdtId, gdtId2))
            }
            "CSJ" -> {
                csjHelper = ToutiaoSplashHelper(activity)
                csjHelper?.loadSplashAd(adsParent, adListener, pickAdId(csjId, csjId2))
            }
            "KS" -> {
                ksHelper = KsSplashAd(activity)
                ksHelper?.load(adsParent, adListener, pickAdId(ksId, ksId2))
            }
            "BD" -> {
                bdHelper = BaiduSplashHelper(activity)
                bdHelper?.show(adsParent, adListener, pickAdId(bdId, bdId2))
            }
            else -> adListener?.onAdSkip()
        }
    }

    /**
     * Runs after showSdkAd has advanced orderIndex, so orderIndex > 1 means the chosen SDK sat at
     * slot 1 or later: there id2 is preferred, with id as the fallback. For slot 0 with both IDs
     * present, the choice alternates through sdkIdSP: first call with "A"/"B" gives A, then B,
     * then A. If either ID is missing, id is returned, and a null id becomes the text "null".
     */
    fun pickAdId(id: String?, id2: String?): String {
        return if (orderIndex > 1) {
            (id2 ?: id).toString()
        } else {
            if (id.isNullOrBlank() || id2.isNullOrBlank()) {
                id.toString()
            } else { //只有id和id2都有值时，才需要记录上个广告ID是啥，不能一样哦
                if (sdkIdSP.isNullOrEmpty()) {
                    sdkIdSP = id
                } else {
                    sdkIdSP = if (sdkIdSP == id) id2 else id
                }
                sdkIdSP
            }
        }
    }


    /**
     * API path: builds a RequestAdBeanOpen from app, device, user and ad info and posts it as JSON
     * to adSourceUrl. Unlike the feed path it arms no timeout; when getJsonMediaType yields null,
     * nothing is sent and no callback fires.
     */
    private fun requestApiAd() {
        isDisplayed = false
        val requestAdBeanOpen = RequestAdBeanOpen()
        requestAdBeanOpen.app = RequestAdBean.getAppInfo(AppInit.context)
        requestAdBeanOpen.device=RequestAdBean.getDeviceInfo(AppInit.context)
        requestAdBeanOpen.user=RequestAdBean.getUserInfo(AppInit.context)
        requestAdBeanOpen.addes=RequestAdBean.getAdInfo(1, 1,1080,720)
        //发起请求
        OkHttpClientManager.getJsonMediaType()?.let { mediaType ->
            OkHttpClientManager.getInstance().post(adSourceUrl,Gson().toJson(requestAdBeanOpen),mediaType,object : ResponseCallback {
                override fun onRequestError(request: Request?, e: Exception?) {
                    adListener?.also {
                        if (!isDisplayed) {
                            isDisplayed = true
                            it.onAdFailed()
                        }
                    }
                }

                override fun onResponse(string: String?) {
                    Log.i("UmeApiLoader====","api广告请求响应："+string)
                    // A null or blank body is treated the same as a response without ads.
                    val adResobj= if(string!=null&&string.isNotBlank())Gson().fromJson(string,UmeApiAdRepostroyData::class.java) else null
                    val ads = adResobj?.ads
                    if(ads==null|| ads.isEmpty()){
                        adListener?.also {
                            if (!isDisplayed) {
                                isDisplayed = true
                                it.onAdFailed()
                            }
                        }
                    }else{
                        // Only the first ad and its first creative are used; any others are
                        // ignored.
                        val creative = ads[0].creative
                        if (creative != null && creative.isNotEmpty()) {
                            val imageUrl=creative[0].adm?.source
                            val eventtrack_list=creative[0].eventtrack
                            val interactionType=creative[0].interaction_type
                            creative[0].interaction?.also {
                                val renderUrl=it.url
                                val deepLink=it.dplinkurl
                                if (imageUrl!=null) {
                                    // A cached image is delivered at once, so the load starts on the main thread.
                                    ThreadUtils.post {
                                        ImageLoader.loadBitmap(activity, imageUrl,
                                            SplashImageAd(activity,adSourceUrl,renderUrl,deepLink, -1, adsParent,
                                                interactionType,eventtrack_list,adListener,type))
                                    }
                                }
                            }
                        }
                        // This condition is the exact complement of the one that starts the image
                        // load: no creative, no interaction, or no image source. So each non-empty
                        // response either loads an image or reports failure, never both.
                        if (creative.isNullOrEmpty() || creative[0].interaction == null || creative[0].adm?.source == null) {
                            adListener?.also {
                                if (!isDisplayed) {
                                    isDisplayed = true
                                    it.onAdFailed()
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Returning to the activity after an ad click counts as a skip, so the host can move on. Each
     * helper's clicked flag yields one onAdSkip and is then cleared. KS is the exception: its flag
     * is cleared here unconditionally and reported only through adSkipped, so checkKsAdShown has
     * to run first.
     */
    fun onAdResume() {
        if (adSkipped) {
            adListener?.onAdSkip()
            adSkipped = false
        }
        ksHelper?.let {
            it.clicked = false
        }
        csjHelper?.let {
            if (it.isClicked()) {
                adListener?.onAdSkip()
                it.setClicked(false)
            }
        }
        gdtHelper?.let {
            if (it.clicked) {
                adListener?.onAdSkip()
                it.clicked = false
            }
        }
        bdHelper?.let {
            if (it.isClicked()) {
                adListener?.onAdSkip()
                it.setClicked(false)
            }
        }
    }
    /**
     * Removing the pending timeout stops a late onAdFailed after the host has gone; the CSJ and BD
     * helpers are then released.
     */
    fun onAdDestroy() {
        timeoutTask?.also {
            ThreadUtils.removeCallbacks(it)
            timeoutTask = null
        }
        csjHelper?.release()
        bdHelper?.destroy()
    }

    /**
     * Turns a KS click into a pending skip that the next onAdResume delivers.
     */
    fun checkKsAdShown() {
        ksHelper?.also {
            if (it.clicked) {
                adSkipped = true
            }
        }
    }

    /**
     * Bitmap callback for the API and feed paths. The listener is held through a WeakReference, so
     * once the listener has been collected, later callbacks quietly do nothing; adSourceUrl and
     * adListener are read only in init.
     */
    class SplashImageAd(
        private val context: Context,
        adSourceUrl:String,
        private val url: String?,
        private val deepLink:String?,
        private val advId:Int,
        private val adsParent: ViewGroup,
        private val interactionType: Int?,
        private  val eventTrack:List<EventtrackData>?,
        adListener: SplashAdCallback?,
        private val adType: Int
    ) : ImageLoader.BitmapCallback() {

        private val adListenerRef: WeakReference<SplashAdCallback>?
        var height: Int by Delegates.notNull()
        var width: Int by Delegates.notNull()
        private var downX = 0f
        private var downY = 0f
        private var upX = 0f
        private var upY = 0f
        private var downTime: Long = 0
        private var upTime: Long = 0
        /**
         * Set on UP and cleared only by the next DOWN.
         */
        private var touchEnded = false
        /**
         * True only when sdkTag is exactly "false"; an empty source URL or a missing parameter
         * leaves it false. It blocks container clicks and decides whether the go-to button is
         * added.
         */
        private var clickDisabled= false
        init {
            adListenerRef = WeakReference(adListener)
            if(!TextUtils.isEmpty(adSourceUrl)){
                clickDisabled =
                    "false" == Uri.parse(adSourceUrl).getQueryParameter("sdkTag")
            }
        }

        /**
         * A 60x30 dp label; inside a RelativeLayout it is pinned to the top right with 26 dp
         * margins, while other parents get size-only params. Its text is left empty and it is
         * handed to the host through onAdShown.
         */
        private fun createSkipButton(context: Context, adsParent: ViewGroup): TextView {
            val adTextView = TextView(context)
            adTextView.setTextColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
            adTextView.textSize = 13f
            adTextView.setBackgroundResource(R.drawable.splash_btn)

            val adWidth = DimenUtil.dpToPx(context, 60f)
            val addHeight = DimenUtil.dpToPx(context, 30f)

            val adLp: ViewGroup.LayoutParams = if (adsParent is RelativeLayout) {
                RelativeLayout.LayoutParams(adWidth, addHeight).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    topMargin = DimenUtil.dpToPx(context, 26f)
                    rightMargin = DimenUtil.dpToPx(context, 26f)
                }
            } else {
                ViewGroup.LayoutParams(
                    adWidth, addHeight
                )
            }
            adTextView.gravity = Gravity.CENTER
            adsParent.addView(adTextView, adLp)
            return adTextView
        }

        /**
         * Centre-crops the bitmap to the container's aspect ratio. Example: a 1080x1920 container
         * gives a scale of about 1.778; a 1080x1620 bitmap (1.5) is narrower in ratio, so newWidth
         * = 1620 / 1.778 = 911, radioX = (1080 - 911) / 2 = 84, and a 911x1620 region is cut. A
         * relatively taller bitmap keeps its width and loses rows from the bottom, since y starts
         * at 0.
         */
        private fun showImage(resource: Bitmap) {
            val adsParentRect = Rect()
            adsParent.getGlobalVisibleRect(adsParentRect)

            var imageWidth = adsParentRect.width()
            var imageHeight = adsParentRect.height()
            // Used when the container has no visible area yet; the width then falls back to the
            // screen width and the height to adHeight.
            if (imageWidth <= 0 || imageHeight <= 0) {
                imageWidth = DimenUtil.getScreenWidth(context)
                imageHeight = adHeight
            }

            val viewWHScale = imageHeight.toFloat() / imageWidth
            val radioWHRes = height.toFloat() / width
            var radioX = 0
            if (radioWHRes > viewWHScale) {
                this.height = (width * viewWHScale).toInt()
            } else if (radioWHRes < viewWHScale) {
                // 先按原宽度算出横向裁剪起点，再更新宽度
                val newWidth = (height / viewWHScale).toInt()
                radioX = (width - newWidth) / 2
                this.width = newWidth
            }

            var bitmap = resource
            // An exact float match skips the crop and shows the source as it is.
            if (radioWHRes != viewWHScale) {
                if (bitmap.isRecycled) {
                    return
                }
                // The source stays: it is the bitmap Glide keeps for the next start.
                bitmap = Bitmap.createBitmap(bitmap, radioX, 0, width, height)
            }

            val imageView = ImageView(context)
            imageView.setImageBitmap(bitmap)
            val lp = if (adsParent is RelativeLayout) {
                RelativeLayout.LayoutParams(imageWidth, imageHeight).apply {
                    addRule(RelativeLayout.CENTER_IN_PARENT)
                }
            } else {
                ViewGroup.LayoutParams(imageWidth, imageHeight)
            }
            adsParent.addView(imageView, lp)
        }

        /**
         * Half the screen wide and wrapping its height; inside a RelativeLayout it sits
         * bottom-centre with a 26 dp margin. When isAddToParent is false the button is built and
         * returned but never attached, so it cannot be tapped.
         */
        private fun createGoOtherButton(
            context: Context,
            adsParent: ViewGroup,
            isAddToParent: Boolean
        ): TextView {
            val goOtherButton = TextView(context)
            goOtherButton.setTextColor(ContextCompat.getColor(context, R.color.white))
            goOtherButton.text = context.resources.getString(R.string.click_button_go_other)
            goOtherButton.textSize = 16.0f
            goOtherButton.setBackgroundResource(R.drawable.um_button_translucent_bg)
            val padding = DimenUtil.dpToPx(context, 11f)
            goOtherButton.setPadding(0, padding, 0, padding)
            goOtherButton.gravity = Gravity.CENTER
            val goOtherButtonWidth = DimenUtil.getScreenWidth(context) / 2
            val goOtherButtonHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            val goOtherLp = if (adsParent is RelativeLayout) {
                RelativeLayout.LayoutParams(goOtherButtonWidth, goOtherButtonHeight).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                    bottomMargin = DimenUtil.dpToPx(context, 26f)
                }
            } else {
                ViewGroup.LayoutParams(goOtherButtonWidth, goOtherButtonHeight)
            }
            if (isAddToParent) {
                adsParent.addView(goOtherButton, goOtherLp)
            }
            return goOtherButton
        }

        /**
         * Takes the smaller of screen width and height and scales it by 1080/720, multiplying
         * before dividing in integers; for example 1080 x 2340 gives 1080 * 1080 / 720 = 1620.
         */
        private val adHeight: Int
            get() {
                var adHeight = DimenUtil.getScreenWidth(AppInit.context)
                val adWidth = DimenUtil.getScreenHeight(AppInit.context)
                if (adHeight >= adWidth) {
                    adHeight = adWidth
                }
                adHeight = adHeight * 1080 / 720
                return adHeight
            }

        /**
         * Only the first of this callback, the timeout and the failure paths to set isDisplayed
         * has any effect. Views are added image first, then the go-to button, then the skip
         * button, so the buttons draw above the image. Because clickDisabled is passed as
         * isAddToParent, the go-to button appears exactly when tapping the container is disabled.
         */
        override fun onLoadSucceeded(resource: Bitmap) {
            if (!isDisplayed) {
                isDisplayed = true
                this.height = resource.height
                this.width = resource.width

                //展示广告图片
                showImage(resource)
                //添加跳转按钮
                createGoOtherButton(context, adsParent,clickDisabled).setOnClickListener { adListenerRef?.get()?.onAdClicked(url,deepLink,advId,interactionType,eventTrack) }
                // 添加跳过按钮
                val skipTextView = createSkipButton(context, adsParent)
                adListenerRef?.get()?.onAdShown(skipTextView,advId,eventTrack,adType)//展示广告

                // 设置点击监听
                adsParent.setOnClickListener {
                    // The analytics event is logged on every container tap, including taps where
                    // clickDisabled suppresses onAdClicked.
                    AnalyticsHelper.logEventWithValue(
                        AppInit.context,
                        "splash_click",
                        "API开屏广告点击"
                    )
                    if(!clickDisabled){
                        adListenerRef?.get()?.onAdClicked(url,deepLink,advId,interactionType,eventTrack)
                    }
                }

                // 设置触摸事件监听
                adsParent.setOnTouchListener { _, event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            touchEnded = false
                            downTime = System.currentTimeMillis()
                            downX = event.x
                            downY = event.y
                        }
                        MotionEvent.ACTION_UP -> {
                            touchEnded = true
                            upTime = System.currentTimeMillis()
                            upX = event.x
                            upY = event.y
                        }
                        MotionEvent.ACTION_CANCEL -> {
                            // 触控事件被取消
                            downTime = 0L
                            upTime = 0L
                        }
                    }

                    // Since touchEnded stays true until the next DOWN, every event after UP, such
                    // as a following CANCEL, reports the same pair again.
                    if (touchEnded) {
                        adListenerRef?.get()?.onAdTouched(downX, downY, upX, upY, downTime, upTime)
                    }

                    false // 如果你想让后续的事件处理仍然执行，可以返回 false，否则返回 true
                }

            }
        }

        override fun onLoadFailed() {
            // If the listener has already been collected, nothing is reported and isDisplayed is
            // left unchanged.
            adListenerRef?.get()?.also {
                // This sets isDisplayed, so a pending timeout does not report failure again.
                if (!isDisplayed) {
                    isDisplayed = true
                    it.onAdFailed()
                }
            }
        }
    }
}
