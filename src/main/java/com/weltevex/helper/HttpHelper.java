package com.weltevex.helper;

import android.content.Context;

import com.a.a.a.f;
import com.a.a.a.h;
import com.a.a.a.i;
import com.a.a.a.k;
import com.weltevex.ui.MyApplication;

/** Http助手 */
public final class HttpHelper {

    private static com.a.a.a.a httpClient = new com.a.a.a.a();

    // 初始化共享的HTTP客户端
    static {
        httpClient.a(new i(MyApplication.getInstance()));
        httpClient.b();
        httpClient.c();
        // 允许循环重定向
        httpClient.a().getParams().setParameter("http.protocol.allow-circular-redirects", true);
    }

    /** 构造完整的uri路径 */
    private static String buildUrl(String path) {
        return "http://server.example/" + path;
    }

    /** 取消请求 */
    public static void cancelRequests(Context context) {
        httpClient.a(context);
    }

    /** 发起一个get请求 */
    public static void get(Context context, String path, f responseHandler) {
        httpClient.a(context, buildUrl(path), responseHandler);
    }

    /** 发起一个带参数的post请求 */
    public static void postWithParams(Context context, String path, k params,
            f responseHandler) {
        httpClient.a(context, buildUrl(path), params, responseHandler);
    }

    /** 发起一个二进制的post请求 */
    public static void postBinary(Context context, String path, k params,
            h responseHandler) {
        httpClient.a(context, buildUrl(path), params, responseHandler);
    }

}
