/*
 * FeedAd that also binds click and creative views through read-only lists.
 */
package app.ads.model

import android.view.View
import android.view.ViewGroup

interface InteractiveFeedAd : FeedAd {

    fun registerViews(container: ViewGroup, clickViews: List<View>?, creativeViews: List<View>?)
    
}
