/*
 * Cleans up after EditChannelAdapter's fly-over animation: at its end it removes the floating
 * image from its group and makes the hidden cell visible again.
 */
package app.news.editchannel

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

class MoveAnimationListener(private val group: ViewGroup, private val view: ImageView, private val currentView: View) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
        group.removeView(view)
        if (currentView.visibility == View.INVISIBLE) {
            currentView.visibility = View.VISIBLE
        }
    }

    override fun onAnimationStart(animation: Animation) {
    }

}
