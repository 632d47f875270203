/*
 * WeChat callback activity from the Umeng social library with statistics reporting added: each
 * resume and pause is reported under the fixed page name WXEntryActivity.
 */
package com.renvirix.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.waquan.manager.StatisticsManager;

public class WXEntryActivity extends WXCallbackActivity {

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(this, "WXEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(this, "WXEntryActivity");
    }

}
