/*
 * Receives WeChat SDK callbacks by extending the Umeng WXCallbackActivity and implementing
 * IWXAPIEventHandler. onCreate, onReq and onResp each hand their arguments straight to the
 * superclass, so incoming requests and responses are processed by WXCallbackActivity.
 * handleAuthCode and fetchUserInfo are private and are not called from the methods shown.
 */
package com.braranor.elder.wxapi

import android.os.Bundle
import android.os.PersistableBundle

import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 *  @description：微信回调可以在此页面处理
 */
class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {

    companion object {
        private const val ACTION_AUTH = 1

        private const val ACTION_SHARE = 2
    }

    private var api: IWXAPI? = null


    private fun handleAuthCode(code: String) {
    }

    private fun fetchUserInfo(accessToken: String, openid: String) {
        val url = "https://api.weixin.qq.com/sns/userinfo?access_token=${accessToken}&openid=${openid}"
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onReq(req: BaseReq?) {
        super.onReq(req)
    }

    /**
     * The response, which may be null, is passed to the superclass unchanged.
     */
    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
    }

}
