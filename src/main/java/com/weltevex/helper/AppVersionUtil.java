package com.weltevex.helper;

import java.util.Calendar;
import java.util.Date;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

/** 版本与日期工具 */
public final class AppVersionUtil {

    private static final String[] WEEKDAYS = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

    /** 获得应用版本名 */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        }
        catch (NameNotFoundException e) {
            return "";
        }
    }

    /** 获得日期的星期 */
    public static String getWeekday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

}
