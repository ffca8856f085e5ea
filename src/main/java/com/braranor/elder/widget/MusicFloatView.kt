/*
 * Builds a draggable floating music panel: a cover image, a voice-wave view, pause, next and close
 * buttons, and a separately inflated strip whose width and alpha are animated between
 * maxExpandWidth and 0. Touches on the buttons, the cover and the panel itself all go through
 * handleTouch. It drags the whole panel vertically along the left edge, reports the new y to
 * upDateSmallFloatLocation, and treats a release within 10 px of the press as a tap. A tap posts a
 * string command on the "FloatKey" LiveEventBus channel or toggles the strip, and the expanded
 * flag makes sure each toggle starts only one animation.
 */
package com.braranor.elder.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braranor.elder.R

import de.hdodenhof.circleimageview.CircleImageView

import app.boot.AppInit
import h.r.b.url.toHttps
import app.util.CircleCrop
import app.util.DimenUtil
import app.databinding.VoiceFloatBinding
import app.news.TimeUtils

import kotlin.math.abs

class MusicFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Set in onMeasure before super runs, so these hold the size from the previous measure pass,
     * or 0 before the first one.
     */
    private var measuredWidth = 0
    private var measuredHeight = 0
    /**
     * Cached from the parent at ACTION_DOWN, so the move clamp uses the parent height from the
     * last press, not its live size.
     */
    private var parentWidth = 0
    private var parentHeight = 0
    private var lastX = 0
    private var lastY = 0
    private var parentGroup: ViewGroup? = null

    // 添加暂停按钮属性
    var imagePause: ImageView? = null
    var textPause: TextView? = null
    lateinit var smallFloatShow: (Float, Float) -> Unit

    //添加手势滑动监听事件
    lateinit var upDateSmallFloatLocation: (Float) -> Unit

    // 添加语音波形视图
    var voiceWaveView: VoiceWaveView? = null

    private var imageFloat: CircleImageView? = null

    /**
     * Raw screen coordinates of the press and the release; only the y pair decides whether a
     * release counts as a tap.
     */
    private var downX: Int = 0
    private var downY: Int = 0
    private var upX: Int = 0
    private var upY: Int = 0

    private lateinit var mBinding: VoiceFloatBinding

    // 动画集合
    private var animatorSet = AnimatorSet()

    // 展开状态标志
    private var expanded: Boolean = false

    // 展开所需宽度
    private var maxExpandWidth: Int = 0

    /**
     * The strip whose layout width setExpandWidth changes; init fills it before any animation or
     * setter can run.
     */
    private lateinit var mExpandContainer: View

    /**
     * Runs initView during construction, so every constructor overload gets the layout, the
     * listeners and mExpandContainer.
     */
    init {
        initView(context)
    }



    /**
     * Despite its name, this shrinks and fades the strip out. It returns at once when already
     * expanded, so repeated calls never stack animations.
     */
    private fun startExpand() {
        if (expanded) return
        expanded = true
        // 宽度从maxExpandWidth到0
        val widthAnimator = ObjectAnimator.ofFloat(this, "expandWidth", maxExpandWidth.toFloat(), 0f)
        // 底部渐隐
        val alphaAnimator = ObjectAnimator.ofFloat(mExpandContainer, "alpha", 1f, 0f)
        // A new set is created on every call and the previous one is left as it is, so
        // cancelAnimation only reaches the most recent one.
        animatorSet = AnimatorSet()
        animatorSet.playTogether(widthAnimator, alphaAnimator)
        animatorSet.start()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initView(context: Context) {
        // 使用ViewDataBinding加载布局
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the panel layout becomes a child of this LinearLayout.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.music_float_total_layout, this, true)
        val expandLayoutId = R.layout.music_float_layout
        // 获取展开区域View
        mExpandContainer = LayoutInflater.from(context).inflate(expandLayoutId, null)
        // For example, on a 1080 px wide screen at density 3 this is 1080 - 420 = 660 px, and the
        // 65dp height becomes 195 px.
        maxExpandWidth =
            DimenUtil.getScreenWidth(context) - DimenUtil.dpToPx(context, 140f) // 计算最大展开宽度
        mExpandContainer.layoutParams =
            LinearLayout.LayoutParams(maxExpandWidth, DimenUtil.dpToPx(context, 65f))
        // Inserted at index 1, after floatContainer's first child; addView throws if
        // floatContainer has no children yet.
        mBinding.floatContainer.addView(mExpandContainer, 1)

        // 设置关闭按钮点击事件
        val linearClose: LinearLayout = findViewById(R.id.linear_music_close)!!
        // Returning true keeps the whole gesture on the button. A drag that starts on the button
        // still moves the panel, because handleTouch positions this view, not the button.
        linearClose.setOnTouchListener { _, event ->
            handleTouch(event, false, false, true, false)
            true
        }
        // 设置下一曲按钮点击事件
        val linearNext: LinearLayout = findViewById(R.id.linear_music_next)!!
        linearNext.setOnTouchListener { _, event ->
            handleTouch(event, false, true, false, false)
            true
        }
        // 设置暂停/播放按钮点击事件
        val linearPause: LinearLayout = findViewById(R.id.linear_music_pause)!!
        linearPause.setOnTouchListener { _, event ->
            handleTouch(event, true, false, false, false)
            true
        }
        // 初始化暂停按钮
        imagePause = findViewById(R.id.image_music_pause)
        textPause = findViewById(R.id.tv_music_pause)


        //封面点击事件
        val coverClick: ImageView = findViewById(R.id.image_float)!!
        // Only the cover passes isTranslate, so tapping the cover is the sole way to toggle the
        // strip by touch.
        coverClick.setOnTouchListener { _, event ->
            handleTouch(event, false, false, false, true)
            true
        }
        // The wave view is configured with a white line and five segment calls in this fixed
        // order.
        voiceWaveView = findViewById(R.id.VoiceWaveView)
        // 设置声波线条颜色为白色
        voiceWaveView?.let {
            it.setLineColor(Color.WHITE);
            it.addBody(6);
            it.addHeader(14);
            it.addBody(27);
            it.addBody(14);
            it.addBody(6);
        }

        // Same id as coverClick, so the view that takes the tap is also the one loadImage draws
        // into.
        imageFloat = findViewById(R.id.image_float)
    }

    /**
     * Looks up the platform status_bar_height dimen by name. When it is absent, getIdentifier
     * gives 0 and this returns 0, which lets the panel rise to y 0.
     */
    private fun getStatusBarHeight(): Int {
        val context = AppInit.context
        var result = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = AppInit.context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    /**
     * Each flag selects which tap action a release may trigger; onTouchEvent passes all of them as
     * false, so touching the panel body only drags it. x, y and height here belong to the panel,
     * whichever child got the event.
     */
    private fun handleTouch(
        event: MotionEvent,
        isPuaseOrResume: Boolean,
        isNext: Boolean,
        isClose: Boolean,
        isTranslate: Boolean
    ) {
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()

        // ACTION_MASK strips the pointer-index bits; other actions such as CANCEL fall through and
        // do nothing.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val parent = parent
                lastX = rawX
                downX = rawX
                lastY = rawY
                downY = rawY
                if (parent != null) {
                    // Stops the parent from taking over the gesture for its own scrolling once a
                    // press lands here.
                    parent.requestDisallowInterceptTouchEvent(true)
                    parentGroup = parent as ViewGroup
                    parentHeight = parentGroup!!.height
                    parentWidth = parentGroup!!.width
                }

            }
            // Only vertical movement is applied: y follows the finger's delta since the last
            // event, and x is pinned to 0 below.
            MotionEvent.ACTION_MOVE -> {
                //  下滑

                val differentY = (rawY - lastY)
                //需要移动的距离
                var yDistance = y + differentY
                // 计算状态栏高度
                val statusBarHeight = getStatusBarHeight()
                val pixVal = 85f
                // 85dp in px for this display, kept clear above the parent's bottom edge.
                val dimen = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    pixVal, resources.displayMetrics
                ).toDouble()
                // Example with a 72 px status bar, 85dp = 255 px, parentHeight 2000 and height
                // 200, giving a bottom limit of 1545: y -10 becomes 72, 1600 becomes 1545, 50
                // becomes 72, and 800 stays 800.
                if (yDistance < 0) {
                    yDistance = statusBarHeight.toFloat()
                } else if (yDistance > parentHeight - height - dimen) {
                    yDistance = (parentHeight - height - dimen).toFloat()
                } else if (yDistance < statusBarHeight) {   //  最顶点早状态栏下方
                    yDistance = statusBarHeight.toFloat()
                }

                x = 0f
                y = yDistance
                lastX = rawX
                lastY = rawY
                //  通知位置更新
                if (::upDateSmallFloatLocation.isInitialized) {
                    // Receives the already clamped y, so listeners never see a position outside
                    // the limits.
                    upDateSmallFloatLocation(yDistance)
                }
            }
            MotionEvent.ACTION_UP -> {
                upX = rawX
                upY = rawY
                // Only vertical travel is checked, not horizontal. For example, a press at 500 and
                // a release at 508 is a tap, while a release at 520 is only a drag.
                if (Math.abs(abs(upY) - abs(downY)) <= 10) {
                    if (isClose) {
                        // Close is posted without the throttle check, unlike pause and next.
                        LiveEventBus.get<String>("FloatKey").post("musicClose")
                    }
                    // isThrottlePassed is evaluated only when the flag is set, because &&
                    // short-circuits.
                    if (isPuaseOrResume && TimeUtils.isThrottlePassed()) {
                        LiveEventBus.get<String>("FloatKey").post("musicPauseOrResume")
                    }
                    if (isNext && TimeUtils.isThrottlePassed()) {
                        LiveEventBus.get<String>("FloatKey").post("musicNext")
                    }
                    if(isTranslate) {
                        // 切换展开/收起状态
                        if (expanded) {
                            collapse()
                        } else {
                            startExpand()
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns unless expanded; otherwise it grows the strip back to maxExpandWidth and fades it
     * in, the reverse of startExpand.
     */
    fun collapse() {
        if (!expanded) return
        expanded = false
        //宽度从0到maxExpandWidth
        val widthAnimator = ObjectAnimator.ofFloat(this, "expandWidth", 0f, maxExpandWidth.toFloat())
        val alphaAnimator = ObjectAnimator.ofFloat(mExpandContainer, "alpha", 0f, 1f)
        animatorSet = AnimatorSet()
        animatorSet.playTogether(widthAnimator, alphaAnimator)
        animatorSet.start()
    }

    /**
     * Listeners are removed before cancel, so no listener callbacks fire from the cancel.
     */
    fun cancelAnimation() {
        animatorSet.removeAllListeners()
        animatorSet.cancel()
    }
    // 添加状态切换方法
    fun showPlayState() {
        // Sets the icon and the label together; showPauseState sets the opposite pair.
        imagePause?.setImageResource(R.drawable.icon_music_play)
        textPause?.text = "播放"
    }

    fun showPauseState() {
        imagePause?.setImageResource(R.drawable.icon_music_pause)
        textPause?.text = "暂停"
    }

    // 开始波形动画
    fun startWave() {
        voiceWaveView?.start();
    }

    // 停止波形动画
    fun stopWave() {
        voiceWaveView?.stop();
    }

    // 加载图片到 CircleImageView
    fun loadImage(url: String?) {
        // Does nothing when imageFloat was not found. With a null url, toHttps is skipped and null
        // is passed to Glide.
        imageFloat?.let {  circleImageView ->
            Glide.with(context)
                .load(url?.toHttps())
                .apply(RequestOptions().transform(CircleCrop()))
                .placeholder(R.drawable.icon_photograph) // 设置默认占位图
                .dontAnimate() // 禁用动画
                .into(circleImageView)
        }
    }
    /**
     * 无论当前状态如何都执行 collapse()
     */
    fun forceCollapse() {
        // Setting the flag first lets collapse get past its guard, so the grow and fade-in run
        // even when the strip is already at full width.
        expanded = true
        collapse()
    }

    /**
     * Public entry to startExpand, so it shrinks the strip and is subject to the same expanded
     * guard.
     */
    fun expand() {
        startExpand()
    }

    @Keep
    fun setExpandWidth(width: Float) {
        val params = mExpandContainer.layoutParams
        params?.width = width.toInt()
        mExpandContainer.layoutParams = params
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measuredWidth = getMeasuredWidth()
        measuredHeight = getMeasuredHeight()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Returns true for every event, so this view receives the rest of a gesture after ACTION_DOWN.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {

        handleTouch(event, false, false, false, false)
        return true
    }
}
