package ui.video.constants

// 视频播放页面的常量
class VideoConstants {
}
