package com.talratra.heisu.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.common.data.event.WeiXinPayResultEvent;
import com.common.data.event.WxLoginEvent;
import com.talratra.heisu.MApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this back after SendAuth: a granted code goes on as WxLoginEvent (sign-in or
 * binding); the payment mini program's answer goes on as WeiXinPayResultEvent; then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (MApplication.api == null || !MApplication.api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new WxLoginEvent(((SendAuth.Resp) resp).code));
        } else if (resp instanceof WXLaunchMiniProgram.Resp) {
            EventBus.getDefault().post(new WeiXinPayResultEvent(((WXLaunchMiniProgram.Resp) resp).extMsg));
        }
        finish();
    }
}
