package ui.video.play.listener

/**
 * 视频播放监听器
 */
interface VideoPlayListener {
    /**
     * 开始播放
     */
    fun onStartPlay(position: Int)

    /**
     * 暂停播放
     */
    fun onPause(position: Int)

    /**
     * 继续播放（广告）
     */
    fun onContinuePlay(position: Int)

    /**
     * 播放结束
     */
    fun onComplete(position: Int)
    /**
     * 播放错误
     */
    fun onError(position: Int)
}
