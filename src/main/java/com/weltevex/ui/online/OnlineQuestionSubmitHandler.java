/*
 * Reports the outcome of submitting a question on OnlineQuestionUI. The progress dialog shown at
 * start is dismissed on both success and failure. After that, the parsed BaseResult decides the
 * feedback: code 1 opens the success dialog, while code 0 and a body that cannot be parsed each
 * show their own failure toast.
 */
package com.weltevex.ui.online;

import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weltevex.model.BaseResult;

import org.apache.http.Header;

final class OnlineQuestionSubmitHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

    final OnlineQuestionUI activity;

    OnlineQuestionSubmitHandler(OnlineQuestionUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
        activity.progressDialog.show(activity.getSupportFragmentManager(),
                "tag");
    }

    @Override
    public final void onSuccess(String content) {
        activity.progressDialog.dismiss();
        Gson gson = new Gson();
        BaseResult result;
        try {
            result = gson.fromJson(content, BaseResult.class);
        } catch (JsonSyntaxException e) {
            result = null;
        }
        // Gson returns null for an empty body and a body that is not JSON is caught above; both
        // are reported as a parse failure.
        if (result == null) {
            Toast.makeText(activity, "咨询提交失败,解析错误", Toast.LENGTH_SHORT).show();

        } else if (result.getCode() == 1) {
            activity.successDialog.show(activity.getSupportFragmentManager(),
                    "alert");

        } else if (result.getCode() == 0) {
            Toast.makeText(activity, "咨询提交失败。", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(int statusCode, Header[] headers, byte[] errorBody, Throwable error) {
        activity.progressDialog.dismiss();
        // A 500 status has its own toast; every other failure status gets a second, general toast.
        if (statusCode == 500) {
            Toast.makeText(activity, "服务器故障", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "您的咨询提交失败，请稍候再试", Toast.LENGTH_SHORT).show();
        }
        super.onFailure(statusCode, headers, errorBody, error);
    }
}
