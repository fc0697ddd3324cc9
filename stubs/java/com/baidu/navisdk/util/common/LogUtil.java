package com.baidu.navisdk.util.common;

import android.util.Log;

/** Stand-in for the Baidu Navi SDK LogUtil. */
public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
