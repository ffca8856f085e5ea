/*
 * Callbacks a paged video view reports on selection, release and initial setup.
 */
package ui.video.page.listener

/**
 * Description : 页面滑动监听类
 */
interface VideoPageChangeListener {

    fun onPageSelected(position: Int, isBottom: Boolean)
    fun onPageReleased(isNext: Boolean, position: Int)
    fun onInitComplete()
}
