/*
 * Stores string values by key in a private preferences file named userdata, kept apart from the
 * default preferences. Reads of a missing key return the empty string, and writes commit
 * synchronously.
 */
package com.weltevex.helper;

import android.content.Context;
import android.content.SharedPreferences;

/** 用户数据存储 */
public final class UserDataStore {

    /** 获得用户数据 */
    public static String getUserData(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    /** 设置用户数据 */
    public static void setUserData(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences("userdata",
                Context.MODE_PRIVATE);
        preferences.edit().putString(key, value).commit();
    }

}
