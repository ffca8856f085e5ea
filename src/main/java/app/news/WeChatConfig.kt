/*
 * Constants for the WeChat SDK: app id, requested scope and login state.
 */
package app.news

class WeChatConfig {
    companion object {
        const val APP_ID = "YOUR_WECHAT_APP_ID";
        const val SCOPE = "snsapi_userinfo";
        const val wxLoginState = "wechat_sdk_demo_test_user";
    }
}
