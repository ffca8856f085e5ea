/*
 * Hosts a video widget built by DPSdk's createDraw inside a child fragment and logs the widget's
 * playback and ad callbacks. When the view is created, initDrawWidget builds the widget with its
 * two listeners and keeps both the widget and the fragment it exposes. onViewCreated then puts
 * that fragment into csjVideoContainer, and onDestroyView destroys the widget, so each view
 * lifecycle creates and releases its own widget. Every listener callback first runs the base
 * implementation and then writes a debug line tagged with the page name.
 */
package com.braranor.elder.ui.main.fragment.video

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentVideoCsjSdkBinding
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.braranor.elder.R
import com.braranor.umelibrary.base.BaseFragment

class VideoCSJFragment : BaseFragment() {
    /**
     * Set only in onCreateView, so it must not be read before the view is inflated.
     */
    private lateinit var binding: FragmentVideoCsjSdkBinding

    /**
     * Fragment taken from the widget; when it is null, onViewCreated attaches nothing to the
     * container.
     */
    private var widgetFragment: Fragment? = null
    /**
     * Assigned only by initDrawWidget, so onDestroyView relies on onViewCreated having already run
     * for this view.
     */
    private lateinit var widget: IDPWidget

    /**
     * Builds the widget from a parameter chain: the ad offset is 24 + 25 = 49, the close control
     * is hidden with no click handler, and both listeners only log. It runs again on every
     * onViewCreated, replacing the earlier widget and fragment reference.
     */
    private fun initDrawWidget() {
        widget = DPSdk.factory().createDraw(
            DPWidgetDrawParams.obtain()
                .adOffset(24 + 25)
                .hideClose(true, null)
                .listener(object : IDPDrawListener() {
                    override fun onDPPageChange(position: Int, data: MutableMap<String, Any>?) {
                        super.onDPPageChange(position, data)
                        logEvent("onDPPageChange")
                    }

                    override fun onDPVideoCompletion(data: MutableMap<String, Any>?) {
                        super.onDPVideoCompletion(data)
                        logEvent("onDPVideoCompletion")
                    }

                    override fun onDPVideoPlay(data: MutableMap<String, Any>?) {
                        super.onDPVideoPlay(data)
                        logEvent("onDPVideoPlay")
                    }

                    override fun onDPVideoPause(data: MutableMap<String, Any>?) {
                        super.onDPVideoPause(data)
                        logEvent("onDPVideoPause")
                    }

                    override fun onDPVideoContinue(data: MutableMap<String, Any>?) {
                        super.onDPVideoContinue(data)
                        logEvent("onDPVideoContinue")
                    }

                    override fun onDPRequestSuccess(data: MutableList<MutableMap<String, Any>>?) {
                        super.onDPRequestSuccess(data)
                        logEvent("onDPRequestSuccess")
                    }

                    override fun onDPRequestFail(
                        code: Int,
                        msg: String?,
                        data: MutableMap<String, Any>?
                    ) {
                        // The code and message are passed on to the base listener but are not
                        // logged.
                        super.onDPRequestFail(code, msg, data)
                        logEvent("onDPRequestFail")
                    }

                    override fun onDPClickLike(isLike: Boolean, data: MutableMap<String, Any>?) {
                        super.onDPClickLike(isLike, data)
                        logEvent("onDPClickLike")
                    }

                    override fun onDPRefreshFinish() {
                        super.onDPRefreshFinish()
                        logEvent("onDPRefreshFinish")
                    }
                }).adListener(object : IDPAdListener() {
                    // Only this ad callback includes its map in the log line; the other callbacks
                    // log just the event name.
                    override fun onDPAdRequest(map: MutableMap<String, Any>?) {
                        super.onDPAdRequest(map)
                        logEvent("onDPAdRequest map =  $map")
                    }

                    override fun onDPAdRequestSuccess(map: MutableMap<String, Any>?) {
                        super.onDPAdRequestSuccess(map)
                        logEvent("onDPAdRequestSuccess")
                    }

                    override fun onDPAdRequestFail(
                        errCode: Int,
                        errMsg: String?,
                        map: MutableMap<String, Any>?
                    ) {
                        super.onDPAdRequestFail(errCode, errMsg, map)
                        logEvent("onDPAdRequestFail")
                    }

                    override fun onDPAdShow(map: MutableMap<String, Any>?) {
                        super.onDPAdShow(map)
                        logEvent("onDPAdShow")
                    }

                    override fun onDPAdClicked(map: MutableMap<String, Any>?) {
                        super.onDPAdClicked(map)
                        logEvent("onDPAdClicked")
                    }

                    override fun onDPAdFillFail(map: MutableMap<String, Any>?) {
                        super.onDPAdFillFail(map)
                        logEvent("onDPAdFillFail")
                    }
                })
        )

        // Read only after createDraw has returned; this is the fragment that onViewCreated
        // attaches.
        widgetFragment = widget.fragment
    }

    private fun logEvent(log: String) {
        Log.d(logTag, log)
    }

    override fun getPageName(): String {
        return "VideoCSJFragment"
    }

    /**
     * Initialised during construction by calling the overridden getPageName, so the tag is always
     * the fixed page name.
     */
    private val logTag = getPageName()

    override fun interceptsBack(): Boolean {
        return super.interceptsBack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Asks the base fragment for a black status bar before the layout is inflated.
        setStatusBarColorFlag(StatusBarColorFlag.BLACK)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_video_csj_sdk, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the widget after the base teardown; the next onViewCreated builds a new one.
        widget.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The widget must be built first, because the fragment read below comes from it.
        initDrawWidget()
        widgetFragment?.let {
            // replace removes any fragment already in the container, and commitAllowingStateLoss
            // lets the commit go through even after state has been saved, so the change may be
            // lost if that state is restored.
            childFragmentManager.beginTransaction().replace(R.id.csjVideoContainer, it)
                .commitAllowingStateLoss()
        }
    }
}
