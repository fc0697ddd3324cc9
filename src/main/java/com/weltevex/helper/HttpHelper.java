/*
 * Wraps one shared AsyncHttpClient whose cookies persist through a PersistentCookieStore, built
 * from the application instance when the class loads. Each request path is appended to a base URL
 * taken from the server.url system property. Each request is tagged with the caller's Context, so
 * cancelRequests can later cancel the requests started with that same Context.
 */
package com.weltevex.helper;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.weltevex.ui.MyApplication;

/** Http助手 */
public final class HttpHelper {

    private static AsyncHttpClient httpClient = new AsyncHttpClient();

    // 初始化共享的HTTP客户端
    static {
        httpClient.setCookieStore(new PersistentCookieStore(MyApplication.getInstance()));
        // 允许循环重定向
        httpClient.getHttpClient().getParams().setParameter("http.protocol.allow-circular-redirects", true);
    }

    /** 构造完整的uri路径 */
    private static String buildUrl(String path) {
        // No separator is added: with the default base, path "login" lands right after its
        // trailing slash, and a path that starts with a slash would give a double slash.
        return System.getProperty("server.url", "http://server.example/") + path;
    }

    /** 取消请求 */
    public static void cancelRequests(Context context) {
        // The true flag also interrupts requests that are already running, not just queued ones.
        httpClient.cancelRequests(context, true);
    }

    /** 发起一个get请求 */
    public static void get(Context context, String path, AsyncHttpResponseHandler responseHandler) {
        httpClient.get(context, buildUrl(path), responseHandler);
    }

    /** 发起一个带参数的post请求 */
    public static void postWithParams(Context context, String path, RequestParams params,
            AsyncHttpResponseHandler responseHandler) {
        httpClient.post(context, buildUrl(path), params, responseHandler);
    }

    /** 发起一个二进制的post请求 */
    public static void postBinary(Context context, String path, RequestParams params,
            BinaryHttpResponseHandler responseHandler) {
        httpClient.post(context, buildUrl(path), params, responseHandler);
    }

}
