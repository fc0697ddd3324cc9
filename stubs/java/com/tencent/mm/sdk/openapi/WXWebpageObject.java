/*
 * Stand-in for the WeChat SDK's WXWebpageObject, which can't be had here.
 */
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject {
    public String webpageUrl;
}
