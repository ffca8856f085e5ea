/*
 * Receives WeChat request and response callbacks by extending the Umeng callback activity and
 * implementing the WeChat event handler. Each callback is forwarded unchanged to the superclass,
 * which does the handling.
 */
package com.braranor.elder.sousou.wxapi

import android.os.Bundle
import android.os.PersistableBundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * 微信回调
 */
class WXEntryActivity : WXCallbackActivity(), IWXAPIEventHandler {

    companion object {
        private const val TYPE_ONE = 1
        private const val TYPE_TWO = 2
    }


    private var wxApi: IWXAPI? = null

    private fun handleAuthCode(code: String) {
    }

    private fun buildUserInfoUrl(access_token: String, openid: String) {
        val url = "https://api.weixin.qq.com/sns/userinfo?access_token=$access_token&openid=$openid"
    }

    /**
     * Only the two-argument onCreate is overridden, and the platform calls it only for activities
     * marked to persist across reboots. The one-argument onCreate stays with the superclass.
     */
    public override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }


    override fun onReq(req: BaseReq?) {
        super.onReq(req)
    }


    override fun onResp(resp: BaseResp?) {
        super.onResp(resp)
    }

}
