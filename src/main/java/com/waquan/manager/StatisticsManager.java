/*
 * Measures how long a page stays visible. onResume stores the elapsed-realtime clock keyed by page
 * name in a shared static map, and onPause removes that entry and logs the difference.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class StatisticsManager {

    //页面显示的时间
    private static final Map<String, Long> resumeTimes = new HashMap<>();

    public static void onResume(Context context, String pageName) {
        resumeTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPause(Context context, String pageName) {
        // onResume must run first for the same name, and each pause consumes the entry; resumed at
        // 1000 ms and paused at 3500 ms gives stay 2500.
        long stay = SystemClock.elapsedRealtime() - resumeTimes.remove(pageName);
        LogUtils.d("page==" + pageName + ",,stay==" + stay + "ms");
    }
}
