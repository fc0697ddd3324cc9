/*
 * Stand-in for the Weibo SDK's TextObject, which can't be had here.
 */
package com.sina.weibo.sdk.api;

public class TextObject {
    /** text */
    public String g;
}
