/*
 * Builds a small draggable float with a rounded cover and a voice-wave view, as the counterpart of
 * a larger float. onTouchEvent moves it vertically along its parent's left edge and clamps it
 * between the status bar and 85dp above the parent's bottom. Each clamped y is reported through
 * upDateY. A release within 10 px of the press, measured vertically, calls bigFloatEnlaege with x
 * 0 and the current y, so the caller can place the larger view at the same height. Both callbacks
 * are optional and are checked with isInitialized before each call.
 */
package com.braranor.elder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.braranor.elder.R

import de.hdodenhof.circleimageview.CircleImageView

import app.boot.AppInit
import h.r.b.url.toHttps
import app.util.DimenUtil

class MusicSmallFloatView : LinearLayout {
    private var parentWidth = 0
    private var parentHeight = 0
    private var lastX = 0
    private var lastY = 0
    private var parentGroup: ViewGroup? = null
    private var downX = 0
    private var downY = 0
    private var upX = 0
    private var upY = 0
    /**
     * Set in initView. With the one-argument constructor it stays null, and startWave and stopWave
     * then do nothing.
     */
    var smallVoiceWaveView: VoiceWaveView? = null //添加声波把帅线条相关参数
    var imageSmallFloat: CircleImageView? = null

    /**
     * Called only after a tap, always with x 0 and the view's current y in px.
     */
    lateinit var bigFloatEnlaege: (Float, Float) -> Unit

    //添加手势滑动监听事件
    lateinit var upDateY: (Float) -> Unit

    /**
     * Unlike the other two constructors, this one skips initView, so no layout is inflated and
     * both view fields stay null.
     */
    constructor(context: Context?) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Same platform status_bar_height lookup as in MusicFloatView, and it likewise returns 0 when
     * the dimen is absent.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val context = AppInit.context
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = AppInit.context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }


    /**
     * Does nothing when imageSmallFloat is null. Glide rounds the bitmap's corners before setting
     * it on the view.
     */
    fun loadImage(url: String?) {
        // Corners are rounded by 20dp, converted to px by DimenUtil.
        imageSmallFloat?.let {  circleImageView ->
            Glide.with(context)
                .load(url?.toHttps())
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(DimenUtil.dpToPx(context, 20f))))
                .placeholder(R.drawable.icon_photograph) // 设置默认占位图
                .dontAnimate() // 禁用动画
                .into(circleImageView)
        }
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        // Inflating with this as root attaches the layout and returns this view, and both children
        // are looked up from it.
        val layout = LayoutInflater.from(context).inflate(R.layout.music_small_float_layout, this)

        // 初始化波形视图引用
        // 设置 VoiceWaveView 样式
        smallVoiceWaveView = layout.findViewById<VoiceWaveView>(R.id.small_voiceWaveView)!!.apply {

            setLineColor(Color.WHITE);
            addBody(6);
            addHeader(14);
            addBody(27);
            addBody(14);
            addBody(6);
        }


        // 初始化语音头像
        imageSmallFloat = layout.findViewById(R.id.image_small_float)
    }

    /**
     * 控制view在父布局中平移至指定位置
     * @param x 距离父布局左边界的距离（px）
     * @param y 距离父布局上边界的距离（px）
     */
    fun moveTo(x: Float, y: Float) {
        // setX and setY place the view visually through translation and leave its layout bounds
        // unchanged.
        val moveX = x + 0f
        setX(moveX)
        setY(y)
    }


    // 开始波形动画
    fun startWave() {
        smallVoiceWaveView?.start()
    }

    // 停止波形动画
    fun stopWave() {
        smallVoiceWaveView?.stop()
    }


    /**
     * Always returns true, so this view keeps every event of a gesture that starts on it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val rawX = event.rawX.toInt()
        val rawY = event.rawY.toInt()
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                val parent = parent
                lastX = rawX
                downX = rawX
                lastY = rawY
                downY = rawY
                if (parent != null) {
                    // Stops the parent from intercepting the drag, then caches the parent's size
                    // for the clamps used during the move.
                    parent.requestDisallowInterceptTouchEvent(true)
                    parentGroup = parent as ViewGroup
                    parentHeight = parentGroup!!.height
                    parentWidth = parentGroup!!.width
                }
            }

            // The applied position is vertical only: y follows the finger's delta since the last
            // event, and x ends up at 0.
            MotionEvent.ACTION_MOVE -> {
                //  右滑
                val differentX = rawX - lastX
                //需要移动的距离
                var xDistance = x + differentX

                //  下滑
                val differentY = rawY - lastY
                //需要移动的距离
                var yDistance = y + differentY

                if (xDistance < 0) {   //  左侧
                    xDistance = 0f
                } else if (xDistance > parentWidth - width) {   //  右侧
                    xDistance = (parentWidth - width).toFloat()
                }


                // 计算状态栏高度
                val statusBarHeight = getStatusBarHeight()
                val pixVal = 85f
                // For example, at density 2.75 this is 233.75 px; with parentHeight 2000 and
                // height 150 the lowest allowed y is 1616.25.
                val dimen = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    pixVal, resources.displayMetrics
                ).toDouble()
                // The checks run in this order: a negative y snaps to the status bar height, a y
                // past the bottom limit snaps to that limit, and any remaining y above the status
                // bar snaps down to it.
                if (yDistance < 0) {
                    yDistance = statusBarHeight.toFloat()
                } else if (yDistance > parentHeight - height - dimen) {
                    yDistance = (parentHeight - height - dimen).toFloat()
                } else if (yDistance < statusBarHeight) {   //  最顶点早状态栏下方
                    yDistance = statusBarHeight.toFloat()
                }

                // X 方向始终贴靠左边
                x = 0f


                y = yDistance
                lastX = rawX
                lastY = rawY

                // Skips the call when nobody has assigned upDateY, because reading an unassigned
                // lateinit throws.
                if (::upDateY.isInitialized){
                    upDateY(yDistance)
                }

            }

            MotionEvent.ACTION_UP -> {
                upX = rawX
                upY = rawY
                Math.abs(Math.abs(upX) - Math.abs(downX))
                // Only vertical travel decides. For example, a press at 900 and a release at 906
                // gives 6, which counts as a tap.
                val yValue = Math.abs(Math.abs(upY) - Math.abs(downY))
                if (yValue <= 10) {
                    if (::bigFloatEnlaege.isInitialized){
                        //  返回大浮窗
                        Log.i("=====", "大悬浮球=====${y}")
                        // After a tap, y is still where the last move left the view, so the larger
                        // float can open at that height.
                        bigFloatEnlaege(0f, y)
                    }
                }
            }
        }
        return true
    }
}
