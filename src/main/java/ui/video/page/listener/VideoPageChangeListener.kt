package ui.video.page.listener

/**
 * Description : 页面滑动监听类
 */
interface VideoPageChangeListener {

    fun onPageScrolled(position: Int, isBottom: Boolean)
    fun onPageChanged(isNext: Boolean, position: Int)
    fun onPageReset()
}
