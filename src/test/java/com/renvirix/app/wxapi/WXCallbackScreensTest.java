/*
 * Drives the two WeChat callback screens under Robolectric with responses packed by the WeChat
 * SDK's own sender. Before each test the test instance registers on the default EventBus, and it
 * unregisters after, so every PayResultMsg posted during a test lands in posted. The pay test
 * checks which responses finish WXPayEntryActivity and what is posted, including later responses
 * delivered through newIntent. The share test checks that WXEntryActivity closes and that pausing
 * it logs the page stay.
 */
package com.renvirix.app.wxapi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WXCallbackScreensTest {

    /**
     * Each entry is the result code followed by the message, so code 1 with message 支付成功 becomes
     * "1支付成功".
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg.getPayResult() + msg.getResultMsg());
    }

    @Before
    public void register() {
        // Registration must happen before any activity is built, since results are posted while
        // setup runs.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    // Does the WeChat app's part: the SDK's own sender builds the response intent for the screen.
    private static Intent wxIntent(Class<? extends Activity> screen, BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The package and class name address the response to the given screen in this app.
        args.targetPkgName = app.getPackageName();
        args.targetClassName = screen.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        // The shadow application records the started intent instead of launching anything, and
        // getNextStartedActivity hands that recorded intent back.
        assertTrue(MMessageActV2.send(app, args));
        return shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    private static Intent payIntent(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // The same error string is sent with every code; the expected list shows that only the -1
        // response carries it into the posted message.
        resp.errStr = "签名错误";
        return wxIntent(WXPayEntryActivity.class, resp);
    }

    @Test
    public void payResultIsPostedAndClosesScreen() {
        for (int errCode : new int[]{0, -1, -2}) {
            assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, payIntent(errCode)).setup().get().isFinishing());
        }
        // Traced per code: 0 posts 1 with the success text, -1 posts 0 with errStr, and -2 posts
        // -1 with the cancel text.
        assertEquals(Arrays.asList("1支付成功", "0签名错误", "-1支付取消"), posted);

        // another code or type leaves the screen open until a later response comes
        ActivityController<WXPayEntryActivity> controller = Robolectric.buildActivity(WXPayEntryActivity.class, payIntent(-3)).setup();
        controller.newIntent(wxIntent(WXPayEntryActivity.class, new SendMessageToWX.Resp()));
        assertFalse(controller.get().isFinishing());
        // Still three entries, so neither the -3 pay response nor the share response posted
        // anything.
        assertEquals(3, posted.size());
        // The same open instance then takes a success response through newIntent, so the screen
        // handles later intents, not only the one it was launched with.
        controller.newIntent(payIntent(0));
        assertTrue(controller.get().isFinishing());
        assertEquals("1支付成功", posted.get(3));
    }

    @Test
    public void shareResponseClosesScreenAndPageStayIsLogged() {
        // WXEntryActivity is launched with a share response.
        ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class,
                wxIntent(WXEntryActivity.class, new SendMessageToWX.Resp())).setup();
        assertTrue(controller.get().isFinishing());
        // Pause is driven through the controller because the screen's pause step runs only when
        // the lifecycle is advanced.
        controller.pause();
        // The first entry under the LogUtils tag must name the page in the page== format that
        // StatisticsManager.onPause writes.
        assertTrue(ShadowLog.getLogsForTag("LogUtils").get(0).msg.contains("page==WXEntryActivity"));
    }
}
