/*
 * Stand-in for the WeChat SDK's SendMessageToWX.Req, which can't be had here.
 */
package com.tencent.mm.sdk.openapi;

public class d {
    /** transaction */
    public String a;
    /** message */
    public WXMediaMessage b;
    /** scene: 0 chat, 1 timeline */
    public int c_3;
}
