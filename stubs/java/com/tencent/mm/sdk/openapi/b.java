/*
 * Stand-in for the WeChat SDK's IWXAPI, which can't be had here. No WeChat app is on this host:
 * what the app sends is recorded in sent (for a test to read); the WeChat version the phone would
 * report is the setting wechat.api (a system property; 0 = not installed).
 */
package com.tencent.mm.sdk.openapi;

import java.util.ArrayList;
import java.util.List;

public class b {

    /** Every request sent through sendReq, in order. */
    public static final List<d> sent = new ArrayList<d>();

    private final String appId;
    private boolean registered;

    b(String appId) {
        this.appId = appId;
    }

    /** registerApp */
    public boolean a(String appId) {
        registered = this.appId.equals(appId);
        return registered;
    }

    /** getWXAppSupportAPI */
    public int a() {
        return Integer.getInteger("wechat.api", 0);
    }

    /** sendReq: refused when the app id was not registered or no WeChat is there */
    public boolean a(d req) {
        if (!registered || a() == 0) {
            return false;
        }
        sent.add(req);
        return true;
    }
}
