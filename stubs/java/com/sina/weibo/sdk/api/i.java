/*
 * Stand-in for the Weibo SDK's SendMultiMessageToWeiboRequest, which can't be had here.
 */
package com.sina.weibo.sdk.api;

public class i {
    /** transaction */
    public String a_3;
    /** multiMessage */
    public p b;
}
