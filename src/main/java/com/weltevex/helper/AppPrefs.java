/*
 * Reads manifest metadata and keeps two values in the default shared preferences: a bind flag
 * stored as the text "ok" or "not", and a push user id. Each write calls commit(), so it finishes
 * on the calling thread before the method returns. Each read falls back to a default when the key
 * was never written.
 */
package com.weltevex.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

/** 应用偏好 */
public final class AppPrefs {

    public static String placeholder = "";

    /** 获取在application元素的metaData元素下的名为name的值 */
    public static String getMetaData(Context context, String name) {
        // Stays null unless every step succeeds: a null argument, an unknown package, a missing
        // metadata bundle or a missing key all return null, as does a non-string value, since
        // Bundle.getString does not convert it.
        String value = null;
        if ((context != null) && (name != null)) {
            try {
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (appInfo != null) {
                    Bundle metaData = appInfo.metaData;
                    if (metaData != null) {
                        value = metaData.getString(name);
                    }
                }
            } catch (PackageManager.NameNotFoundException exception) {
            }
        }
        return value;
    }

    /** 设置绑定标志 */
    public static void setBindFlag(Context context, boolean flag) {
        final String bindFlag = flag ? "ok" : "not";
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("bind_flag", bindFlag);
        editor.commit();
    }

    /** 检查是否绑定 */
    public static boolean isBound(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String bindFlag = preferences.getString("bind_flag", "");
        // An unset key reads as the empty default and gives false; the check ignores case, so "OK"
        // also counts as bound.
        return "ok".equalsIgnoreCase(bindFlag);
    }

    /** 获取推送服务中用户身份标识: UserId */
    public static String getPushUserId(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString("push_userid", "");
    }

    /** 保存推送服务中用户身份标识: UserId */
    public static void setPushUserId(Context context, String userid) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("push_userid", userid);
        editor.commit();
    }

}
