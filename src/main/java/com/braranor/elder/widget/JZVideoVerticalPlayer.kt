package com.braranor.elder.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView

import cn.jzvd.JzvdStd

import com.braranor.elder.R

open class JZVideoVerticalPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null) : JzvdStd(context, attrs) {
    /**
     * Does nothing when G is 0, 7 or 8. Otherwise the hiding is posted, so it runs later on the
     * view's message queue instead of inside this call.
     */
    override fun C0() {
        if (G != 0 &&
            G != 8 &&
            G != 7) {
            post(Runnable {
                k1.setVisibility(View.INVISIBLE)
                k0.setVisibility(View.INVISIBLE)
                R_2.setVisibility(View.INVISIBLE)
                if (D8 != null) {
                    D8.dismiss()
                }
                // t8 keeps its current visibility while H is 2.
                if (H != 2) {
                    t8.setVisibility(View.GONE)
                }
            })
        }
    }

    override fun K0(
        topCon: Int,
        bottomCon: Int,
        startBtn: Int,
        loadingPro: Int,
        posterImg: Int,
        bottomPro: Int,
        retryLayout: Int
    ) {
        // k0 and k1 become invisible whatever topCon and bottomCon say, and t8 is always shown.
        k0.setVisibility(View.INVISIBLE)
        k1.setVisibility(View.INVISIBLE)
        R_2.setVisibility(startBtn)
        u8.setVisibility(loadingPro)
        w8.setVisibility(posterImg)
        t8.setVisibility(View.VISIBLE)
        F8.setVisibility(retryLayout)
    }

    override fun p0() {
        super.p0()
        // GONE rather than INVISIBLE, so k1 and k0 take no layout space after the base setup.
        k1.setVisibility(View.GONE)
        k0.setVisibility(View.GONE)
    }

    override fun u(context: Context?) {
        super.u(context)
        k1.setVisibility(View.GONE)
        k0.setVisibility(View.GONE)
        t8.setVisibility(View.VISIBLE)
        w8.setScaleType(ImageView.ScaleType.FIT_CENTER)
    }

    override fun I0() {
        super.I0()
        Log.i("JZVD", "click blank")
        // A click on blank space is passed on to R_2 after the base handling.
        R_2.performClick()
        k1.setVisibility(View.GONE)
        k0.setVisibility(View.GONE)
    }

    override fun P0() {
        when (G) {
            5 -> {
                R_2.setVisibility(View.VISIBLE)
                R_2.setImageResource(R.drawable.icon_play)
                B8.setVisibility(View.GONE)
            }
            7 -> {
                R_2.setVisibility(View.VISIBLE)
                R_2.setImageResource(R.drawable.icon_play)
                B8.setVisibility(View.VISIBLE)
            }
            8 -> {
                R_2.setVisibility(View.INVISIBLE)
                B8.setVisibility(View.GONE)
            }
            else -> {
                // R_2 keeps its current visibility here, and only its image is set.
                R_2.setImageResource(R.drawable.icon_play)
                B8.setVisibility(View.GONE)
            }
        }
    }

}
