/*
 * Reports the result of a score submission from SubjectFractionUI: a progress dialog covers the
 * request, and the reply decides which toast appears. Code 1 sets result 100 and closes the screen
 * so that its caller can react; code 0 and a null result only show a toast. A login screen opens
 * only when the body is exactly the code-2 text with a null errormsg.
 */
package com.weltevex.ui.medical;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.weltevex.model.BaseResult;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

final class SubjectScoreResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

	final SubjectFractionUI activity;

	SubjectScoreResponseHandler(SubjectFractionUI activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		//显示进度对话框
		activity.progressDialog.show(activity.getSupportFragmentManager(), "tag");
	}
	
	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
			Throwable error) {
		//取消对话框
		activity.progressDialog.dismiss();
		
		// Every status other than 500 is shown as a network error.
		if (statusCode == 500) {
			Toast.makeText(activity, "服务器故障", Toast.LENGTH_SHORT).show();
		}else {
			Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
		}
		
		super.onFailure(statusCode, headers, responseBody, error);
	}
	
	@Override
	public void onSuccess(String content) {
		//取消对话框
		activity.progressDialog.dismiss();
		
		Gson gson = new Gson();
		BaseResult result = gson.fromJson(content, BaseResult.class);
		
		if (result == null) {
			Toast.makeText(activity, "评分失败,解析错误", Toast.LENGTH_SHORT).show();
		}else if (result.getCode() == 1) {
			Toast.makeText(activity, "评分成功", Toast.LENGTH_SHORT).show();
			activity.setResult(100);
			activity.finish();
		}else if (result.getCode() == 0) {
			Toast.makeText(activity, "评分失败", Toast.LENGTH_SHORT).show();
		}
		
		if(content.equals("{\"code\":2,\"errormsg\":null}")){
			//跳转到登录界面
			activity.startActivity(new Intent(activity, LoginUI.class));
		}
	}
}
