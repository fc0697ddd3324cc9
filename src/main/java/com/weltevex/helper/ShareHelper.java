/*
 * Shares text to Weibo and a web link with a thumbnail to WeChat, using one API object per service
 * that the constructor builds from the given context and app key. Each share method assembles a
 * message object and stamps the request with the current time in milliseconds as a string. It then
 * hands the request to the matching API object and returns that call's boolean result.
 */
package com.weltevex.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.sina.weibo.sdk.a_2;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.i;
import com.sina.weibo.sdk.api.p;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/** 分享助手 */
public final class ShareHelper {

    private Context context;
    private com.tencent.mm.sdk.openapi.b wxApi;
    private com.sina.weibo.sdk.api.e weiboApi;

    /** 分享助手构造器 */
    public ShareHelper(Context context) {
        this.context = context;
        wxApi = com.tencent.mm.sdk.openapi.e.a(this.context, "YOUR_WX_APP_ID");
        wxApi.a("YOUR_WX_APP_ID");

        weiboApi = a_2.a(this.context, "YOUR_WEIBO_APP_KEY");
        weiboApi.a();
    }

    /** 微信API是否支持 */
    public final boolean isWxApiSupported() {
        // Compares the value reported by the WeChat API object against a fixed threshold; any
        // value below it reports unsupported.
        return (wxApi.a() >= 553779201);
    }

    /** 分享文字至微博 */
    public final boolean shareTextToWeibo(String text) {
        // 初始化文本消息
        TextObject textObject = new TextObject();
        textObject.g = text;

        // 初始化微博的分享消息
        p multiMessage = new p();
        multiMessage.a = textObject;

        // 初始化传递对象
        i request = new i();
        request.a_3 = String.valueOf(System.currentTimeMillis());
        request.b = multiMessage;

        // 传递 current Activity 的WeiboMessage对象
        return weiboApi.a((Activity)context, request);
    }

    /** 分享链接至微信 */
    public final boolean shareWebpageToWx(String title, Bitmap thumbnail, String url,
            boolean sendToTimeline) {
        // ***** 初始化 WXWebpageObject. ******
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = url;

        // ***** 用 WXWebpageObject 初始化一个 WXMediaMessage 对象.
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.description = title;

        // ***** 设置预览图 *****
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 has no effect for PNG, which is lossless; the whole bitmap is encoded as
        // given, with no scaling.
        thumbnail.compress(Bitmap.CompressFormat.PNG, 100, baos);
        msg.thumbData = baos.toByteArray();

        // 初始化发送请求
        com.tencent.mm.sdk.openapi.d req = new com.tencent.mm.sdk.openapi.d();
        req.a = String.valueOf((System.currentTimeMillis()));
        req.b = msg;
        if (sendToTimeline) {
            req.c_3 = 1;
        } else {
            req.c_3 = 0;
        }

        // 调用 api 接口发送数据到微信
        return wxApi.a(req);
    }

}
