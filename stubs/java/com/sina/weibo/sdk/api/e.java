/*
 * Stand-in for the Weibo SDK's IWeiboShareAPI, which can't be had here. No Weibo app is on this
 * host: each request sent is recorded in sent, for a test to read.
 */
package com.sina.weibo.sdk.api;

import java.util.ArrayList;
import java.util.List;

import android.app.Activity;

public class e {

    /** Every request sent through sendRequest, in order. */
    public static final List<i> sent = new ArrayList<i>();

    private final String appKey;
    private boolean registered;

    public e(String appKey) {
        this.appKey = appKey;
    }

    /** registerApp */
    public boolean a() {
        registered = appKey != null && !appKey.isEmpty();
        return registered;
    }

    /** sendRequest: refused before registerApp */
    public boolean a(Activity activity, i request) {
        if (!registered || activity == null) {
            return false;
        }
        sent.add(request);
        return true;
    }
}
