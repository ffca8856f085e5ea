package app.network.api

import okhttp3.HttpUrl

object ApiUrls {

    /**
     * System property naming one server, e.g. "http://127.0.0.1:8080/", that takes the place of the
     * scheme, host and port of every client's base URL; the paths stay. Unset, the URLs stay as
     * written.
     */
    const val SERVER_URL_PROPERTY = "elder.server.url"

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

    fun serverUrl(url: String): String {
        val server = System.getProperty(SERVER_URL_PROPERTY) ?: return url
        val target = HttpUrl.get(server)
        return HttpUrl.get(url).newBuilder().scheme(target.scheme()).host(target.host()).port(target.port())
            .build().toString()
    }
}
