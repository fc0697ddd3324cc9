/*
 * Stand-in for the WeChat SDK's API factory (WXAPIFactory), which can't be had here.
 * Names are the ones the app's code uses.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public final class e {

    /** createWXAPI: the API object for the app id */
    public static b a(Context context, String appId) {
        return new b(appId);
    }
}
