/*
 * Holds process-wide static settings (debug and test flags, channel name, device ID, online flag)
 * and a shared user location that any code can read or overwrite. It also offers two helpers.
 * buildAppInfo turns app, device and network queries into a multiline diagnostic text.
 * isNonZeroAmount checks whether an amount string holds a value other than the listed zero forms.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {
    /**
     * These fields are static and writable, so one assignment anywhere changes the value every
     * reader in the process sees.
     */
    public static boolean isDebug = true;//是否是debug版本
    public static String channelName = "";//渠道名称
    public static boolean isTestMode = false;
    public static String deviceId = "";//设备唯一识别码
    public static boolean isOnline = false;//是否在网络上

    //配色列表
    public static class ColorInfo {
        /**
         * There are no setters, so name and color stay as the constructor set them.
         */
        private String name;
        private String color;

        public ColorInfo(String name, String color) {
            this.name = name;
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }

    //定位信息
    public static class UserLocation {
        /**
         * All fields are static, so the process holds a single shared location; the coordinates
         * read 0 until some code assigns them.
         */
        public static String address = "";
        public static String cityName = "";
        public static double longitude = 0;
        public static double latitude = 0;
    }

    /**
     * Builds one "label: value" line per item, separated by newlines. The host line appears only
     * when showHost is true, and the last line (the WeChat key) has no trailing newline.
     */
    public static String buildAppInfo(Context context, boolean showHost) {
        StringBuilder sbInfo = new StringBuilder();
        sbInfo.append("应用名称：" + CommonUtils.getAppName(context));
        sbInfo.append("\n");
        sbInfo.append("后台版本：v1.9.6.20200330");
        sbInfo.append("\n");
        sbInfo.append("版本名称：0.0.200");
        sbInfo.append("\n");
        sbInfo.append("手机品牌：" + CommonUtils.getPhoneBrand());
        sbInfo.append("\n");
        sbInfo.append("手机型号：" + CommonUtils.getPhoneModel());
        sbInfo.append("\n");
        // The device number is the prefix and suffix from CommonConstant joined with no separator.
        sbInfo.append("设备编号：" + CommonConstant.deviceIdPrefix + CommonConstant.deviceIdSuffix);
        sbInfo.append("\n");
        sbInfo.append("系统版本：" + CommonUtils.getSystemVersion());
        sbInfo.append("\n");
        if (showHost) {
            sbInfo.append("线上域名：https://api.example");
            sbInfo.append("\n");
        }
        sbInfo.append("包名：" + CommonUtils.getPackageName(context));
        sbInfo.append("\n");

        sbInfo.append("网络状态：" + CommonUtils.getNetworkState(context));
        sbInfo.append("\n");

        String Detect_QQ;
        // The QQ status comes from this first check; the check below can only overwrite it with
        // the unconfigured label, never with the configured one.
        if (!TextUtils.isEmpty("") && !TextUtils.equals("" , "Unconfigured") && !TextUtils.isEmpty("") && !TextUtils.equals("" , "Unconfigured")) {
            Detect_QQ = "已配置";
        } else {
            Detect_QQ = "未配置";
        }
        if (TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID" , "Unconfigured") || TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET" , "Unconfigured")) {
            Detect_QQ = "未配置";
        }
        sbInfo.append("QQ分享Key：" + Detect_QQ);
        sbInfo.append("\n");
        // This line is fixed text and does not depend on the checks above.
        sbInfo.append("微信Key：已配置");
        return sbInfo.toString();
    }

    /**
     * amount goes through StringUtils.nonNull and is trimmed, then only three exact forms count as
     * zero. For example, " 0.00 " gives false, while "0.0" or "00" give true because they match
     * none of the three.
     */
    public static boolean isNonZeroAmount(String amount) {
        String zeroStr = StringUtils.nonNull(amount).trim();
        return !(zeroStr.equals("") || zeroStr.equals("0") || zeroStr.equals("0.00"));
    }
}
