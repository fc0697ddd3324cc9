/*
 * Stand-in for the Weibo SDK's share API factory (WeiboShareSDK), which can't be had here.
 * Names are the ones the app's code uses.
 */
package com.sina.weibo.sdk;

import android.content.Context;

import com.sina.weibo.sdk.api.e;

public final class a_2 {

    /** createWeiboAPI: the share API for the app key */
    public static e a(Context context, String appKey) {
        return new e(appKey);
    }
}
