/*
 * Robolectric tests for AppConstants. buildAppInfo's text is compared line by line against
 * expected text built from Build values, with the online-domain line present only when the flag is
 * true. Clearing the shadow connectivity manager's active network must switch the network line.
 * isNonZeroAmount is checked on null, empty and zero forms.
 */
package com;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    @Test
    public void buildAppInfoReportsAppAndDevice() {
        Context context = RuntimeEnvironment.getApplication();
        // Brand, model and release come from the Robolectric environment, so the expected text is
        // assembled from Build rather than written out.
        String head = "应用名称：Renvirix\n后台版本：v1.9.6.20200330\n版本名称：0.0.200\n手机品牌：" + Build.BRAND
                + "\n手机型号：" + Build.MODEL + "\n设备编号：\n系统版本：" + Build.VERSION.RELEASE + "\n";
        String tail = "包名：com.renvirix.app\n网络状态：移动网络\nQQ分享Key：未配置\n微信Key：已配置";
        assertEquals(head + "线上域名：https://api.example\n" + tail, AppConstants.buildAppInfo(context, true));
        // With false only the domain line is dropped; the head and tail stay the same.
        assertEquals(head + tail, AppConstants.buildAppInfo(context, false));

        // Clearing the active network in the shadow connectivity manager switches the reported
        // network state to the no-network text.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(AppConstants.buildAppInfo(context, false).contains("网络状态：无网络\n"));
    }

    @Test
    public void isNonZeroAmount() {
        assertFalse(AppConstants.isNonZeroAmount(null));
        assertFalse(AppConstants.isNonZeroAmount(""));
        assertFalse(AppConstants.isNonZeroAmount("0"));
        // The padded " 0.00 " counts as zero while plain "0.0" counts as non-zero, so the check is
        // not a numeric comparison.
        assertFalse(AppConstants.isNonZeroAmount(" 0.00 "));
        assertTrue(AppConstants.isNonZeroAmount("0.0"));
    }
}
