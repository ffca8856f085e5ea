package com.braranor.elder.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.braranor.elder.R

open class JZVideoVerticalPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null) : JZVideoPlayer(context, attrs) {
    /**
     * Does nothing when state is 0, 7 or 8. Otherwise the hiding is posted, so it runs later on the
     * view's message queue instead of inside this call.
     */
    override fun dissmissControlView() {
        if (state != 0 &&
            state != 8 &&
            state != 7) {
            post(Runnable {
                bottomContainer.setVisibility(View.INVISIBLE)
                topContainer.setVisibility(View.INVISIBLE)
                startButton.setVisibility(View.INVISIBLE)
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss()
                }
                // bottomProgressBar keeps its current visibility while screen is 2.
                if (screen != 2) {
                    bottomProgressBar.setVisibility(View.GONE)
                }
            })
        }
    }

    override fun setAllControlsVisiblity(
        topCon: Int,
        bottomCon: Int,
        startBtn: Int,
        loadingPro: Int,
        posterImg: Int,
        bottomPro: Int,
        retryLayout: Int
    ) {
        // The top and bottom containers become invisible whatever topCon and bottomCon say, and
        // bottomProgressBar is always shown.
        topContainer.setVisibility(View.INVISIBLE)
        bottomContainer.setVisibility(View.INVISIBLE)
        startButton.setVisibility(startBtn)
        loadingProgressBar.setVisibility(loadingPro)
        posterImageView.setVisibility(posterImg)
        bottomProgressBar.setVisibility(View.VISIBLE)
        mRetryLayout.setVisibility(retryLayout)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // GONE rather than INVISIBLE, so the bottom and top containers take no layout space after
        // the base setup.
        bottomContainer.setVisibility(View.GONE)
        topContainer.setVisibility(View.GONE)
    }

    override fun init(context: Context?) {
        super.init(context)
        bottomContainer.setVisibility(View.GONE)
        topContainer.setVisibility(View.GONE)
        bottomProgressBar.setVisibility(View.VISIBLE)
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        Log.i("JZVD", "click blank")
        // A click on blank space is passed on to startButton after the base handling.
        startButton.performClick()
        bottomContainer.setVisibility(View.GONE)
        topContainer.setVisibility(View.GONE)
    }

    override fun updateStartImage() {
        when (state) {
            5 -> {
                startButton.setVisibility(View.VISIBLE)
                startButton.setImageResource(R.drawable.icon_play)
                replayTextView.setVisibility(View.GONE)
            }
            7 -> {
                startButton.setVisibility(View.VISIBLE)
                startButton.setImageResource(R.drawable.icon_play)
                replayTextView.setVisibility(View.VISIBLE)
            }
            8 -> {
                startButton.setVisibility(View.INVISIBLE)
                replayTextView.setVisibility(View.GONE)
            }
            else -> {
                // startButton keeps its current visibility here, and only its image is set.
                startButton.setImageResource(R.drawable.icon_play)
                replayTextView.setVisibility(View.GONE)
            }
        }
    }

}
