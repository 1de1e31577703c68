package com.jalteza.tuding.teacher.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalteza.tuding.teacher.databinding.CommonActWxEntryBinding
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import config.AppConfig
import wechat.EventRegistry

/**
 * WeChat starts this screen with its answer. The code of an authorization goes to the screens
 * waiting in EventRegistry (null when it was refused or cancelled); then the screen closes.
 */
class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private lateinit var wxApi: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(CommonActWxEntryBinding.inflate(layoutInflater).root)
        wxApi = WXAPIFactory.createWXAPI(this, AppConfig.appId, true)
        // An intent WeChat did not send is not handled, and the screen just closes.
        if (!wxApi.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!wxApi.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            EventRegistry.postWxCode(if (resp.errCode == BaseResp.ErrCode.ERR_OK) resp.code else null)
        }
        finish()
    }
}
