/*
 * Stand-in for the Umeng update SDK's UpdateResponse, which can't be had here.
 */
package com.umeng.a;

public class f {
    public final String version;

    f(String version) {
        this.version = version;
    }
}
