/*
 * Holds two static, mutable strings for a device ID prefix and suffix, both empty by default.
 */
package com.commonlib.config;

public class CommonConstants {

    //设备编号
    public static class CommonConstant {
        public static String deviceIdPrefix = "";
        public static String deviceIdSuffix = "";
    }
}
