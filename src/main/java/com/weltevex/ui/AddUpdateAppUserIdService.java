package com.weltevex.ui;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weltevex.helper.HttpHelper;

/** 上传推送服务的用户身份标识 */
public class AddUpdateAppUserIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        RequestParams params = new RequestParams();
        params.put("userid", intent.getStringExtra("userid"));
        HttpHelper.postWithParams(this, "AddUpdateAppUserId.aspx", params, new AsyncHttpResponseHandler() {
            @Override
            public void onFinish() {
                stopSelf();
            }
        });
        return START_NOT_STICKY;
    }
}
