package app.network.api

object ApiUrls {

    const val BASE_URL = "http://app.service.example/"

    const val DEV_BASE_URL = "http://192.168.1.127:9091/"

    const val BROWSER_URL = "http://browser.service.example/"

    /*********分享视频链接*****************/
    const val VIDEO_SHARE_URL="https://vring.kuyin123.com/friend/YOUR_FRIEND_ID?videoId="

    /*********用户条款链接*****************/
    const val USER_CLAUSE_URL="https://browser.service.example/userclause.html?productname="

    /*********隐私制度条款链接*****************/
    const val SECRET_RULE_URL="https://browser.service.example/secretrule.html?productname="

    /*********意见反馈链接*****************/
    const val FEEDBACK_URL = "http://browser.service.example/feedback/html/index.html#/?ch=YOU_video"

}
