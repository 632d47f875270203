/*
 * Receives WeChat payment results and turns them into PayResultMsg events on the app's event bus.
 * onCreate builds an IWXAPI with PayManager.WX_APP_ID and hands it the launching intent.
 * onNewIntent does the same for later intents, so it relies on wxApi already being set. The SDK
 * then calls back onResp, which handles only pay responses: success, general error and user cancel
 * each post a status code (1, 0, -1) and close the activity.
 */
package com.renvirix.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.commonlib.util.LogUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.waquan.entity.eventbusBean.PayResultMsg;
import com.waquan.manager.EventBusManager;
import com.waquan.manager.PayManager;
import com.waquan.manager.StatisticsManager;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, PayManager.WX_APP_ID);
        wxApi.handleIntent(getIntent(), this);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newest intent rather than the one
        // the activity was created with.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {

        LogUtils.d("jjjjjjjjjonResp==" + resp.errStr + ",," + resp.transaction + ",," + resp.errCode);

        // only pay responses are handled here
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Error codes other than these three post no event and leave the activity open.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    // A general failure forwards the SDK's own error text instead of a fixed
                    // message.
                    EventBusManager.getInstance().post(new PayResultMsg(0, resp.errStr));
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(this, "WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(this, "WXPayEntryActivity");
    }

}
