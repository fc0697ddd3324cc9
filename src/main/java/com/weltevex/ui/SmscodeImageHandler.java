/*
 * Binary response handler that loads a captcha image for the SMS-code step. Received bytes are
 * decoded into a bitmap and shown in the activity's captcha view, and a failure shows a toast.
 */
package com.weltevex.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import org.apache.http.Header;

final class SmscodeImageHandler extends com.loopj.android.http.BinaryHttpResponseHandler {
    final RegistSmscodeUI activity;

    public SmscodeImageHandler(RegistSmscodeUI activity, String[] allowedContentTypes) {
        super(allowedContentTypes);
        this.activity = activity;
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toast.makeText(activity, "获取验证码失败", Toast.LENGTH_SHORT).show();
        super.onFailure(statusCode, headers, responseBody, error);
    }

    @Override
    public final void onSuccess(byte[] imageBytes) {
        // decodeByteArray returns null for bytes that are not a decodable image, and the view is
        // then given null.
        Bitmap captchaBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        activity.captchaImage.setImageBitmap(captchaBitmap);
    }
}
