/*
 * Stand-in for the Weibo SDK's WeiboMultiMessage, which can't be had here.
 */
package com.sina.weibo.sdk.api;

public class p {
    /** textObject */
    public TextObject a;
}
