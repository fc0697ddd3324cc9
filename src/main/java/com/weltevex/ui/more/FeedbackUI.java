/*
 * Sends user feedback: the submit button checks that the title and content are both non-empty,
 * then issues one GET to feedback.aspx with them as query values. A shared progress dialog covers
 * the request and, when cancelled, cancels the requests tied to this activity. The reply's code
 * picks a toast, and code 1 closes the screen.
 */
package com.weltevex.ui.more;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.model.BaseResult;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.ui.LoginUI;
import com.weltevex.widgets.ProgressDialogCancelListener;
import com.weltevex.widgets.ProgressDialogFragment;

import org.apache.http.Header;

public class FeedbackUI extends BaseFragmentUI {

	EditText titleEdit;
	EditText contentEdit;
	Button submitButton;
	
	/**
	 * Created at the end of onCreate; the click handler reads it only at click time, after it has
	 * been assigned.
	 */
	ProgressDialogFragment progressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.ui_feedback);
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		titleEdit = (EditText)this.findViewById(R.id.feedback_title);
		contentEdit = (EditText)this.findViewById(R.id.feedback_content);
		submitButton = (Button)this.findViewById(R.id.feedback_submit);
		
		submitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				String title = titleEdit.getText().toString();
				// Only an exactly empty string is rejected; a title made of spaces passes.
				if (title.equals("")) {
					Toast.makeText(FeedbackUI.this, "标题不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				
				String content = contentEdit.getText().toString();
				if (content.equals("")) {
					Toast.makeText(FeedbackUI.this, "反馈内容不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				
				// Title and content are encoded so that &, # and line breaks arrive whole.
				String urlString = "feedback.aspx?title=" + Uri.encode(title) +"&content=" + Uri.encode(content);
				
				//发送请求
				HttpHelper.get(FeedbackUI.this, urlString, new com.loopj.android.http.AsyncHttpResponseHandler() {
					
					// Unlike the other handlers, this one does not call super.onStart().
					@Override
					public void onStart() {
						//显示正在发送请求的对话框
						progressDialog.show(getSupportFragmentManager(), "send");
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						
						//取消对话框
						progressDialog.dismiss();
						
						super.onFailure(statusCode, headers, responseBody, error);
					}
					
					@Override
					public void onSuccess(String content) {
						//取消对话框
						progressDialog.dismiss();
						
						Gson gson = new Gson();
						BaseResult result;
						try {
							result = gson.fromJson(content, BaseResult.class);
						} catch (JsonSyntaxException e) {
							// a body that is not JSON, such as an error page
							result = null;
						}
						
						// A null result covers an empty body as well as the non-JSON case caught
						// above.
						if (result == null) {
							Toast.makeText(FeedbackUI.this, "发送失败", Toast.LENGTH_SHORT).show();
						}else if (result.getCode() == 1) {
							Toast.makeText(FeedbackUI.this, "反馈成功", Toast.LENGTH_SHORT).show();
							
							// The screen closes only on success, so a failed or unknown code
							// leaves the entered text in place for a retry.
							FeedbackUI.this.finish();
						}else if (result.getCode() == 0) {
							Toast.makeText(FeedbackUI.this, "反馈失败", Toast.LENGTH_SHORT).show();
						}
						
						// Checked after the code branches, so a code-2 reply with this text gets
						// no toast, only the login screen.
						if(content.equals("{\"code\":2,\"errormsg\":null}")){
							//跳转到登录界面
							startActivity(new Intent(FeedbackUI.this, LoginUI.class));
						}
					}
				});
			}
		});
		
		//创建加载中的对话框，取消时终止请求
		progressDialog = ProgressDialogFragment.newInstance(R.string.progress_loading);
		progressDialog.setListener(new ProgressDialogCancelListener() {
			
			@Override
			public void onCancel() {
				
				HttpHelper.cancelRequests(FeedbackUI.this);
			}
		});
	}

	@Override
	protected void onDestroy() {
		
		// Stops any pending feedback request so that its callbacks do not touch a destroyed
		// activity.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
	
	
	
}
