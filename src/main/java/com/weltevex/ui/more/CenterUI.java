/*
 * Runs the personal center screen: onCreate wires six text entries to one click handler and
 * fetches the user's info from myinfo.aspx behind a cancellable progress dialog. The fetched
 * MyInfo is kept in myInfo and shared by the click handler, which needs it before the edit screen
 * can open, and by onActivityResult, which copies edits back into it. Cancelling the dialog or
 * destroying the activity cancels the requests tied to this context.
 */
package com.weltevex.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.google.gson.Gson;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.model.MyInfo;
import com.weltevex.model.MyInfoResult;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.ui.LoginUI;
import com.weltevex.ui.register.RegInfoQueryUI;
import com.weltevex.ui.report.InputUI;
import com.weltevex.widgets.ProgressDialogCancelListener;
import com.weltevex.widgets.ProgressDialogFragment;

import org.apache.http.Header;

public class CenterUI extends BaseFragmentUI implements View.OnClickListener {

	TextView nameText;
	private TextView modifyPwdView;
	private TextView editInfoView;
	private TextView normalRegView;
	private TextView expertRegView;
	private TextView inputView;
	private TextView questionView;
	
	ProgressDialogFragment progressDialog;
	
	/**
	 * Stays null until the info request succeeds with data; while it is null, the edit entry
	 * ignores taps and edit results are dropped.
	 */
	MyInfo myInfo = null;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		
		// 99 is the request code used when opening ModifyMyInfoUI, and 100 is the result code for
		// a saved change; any other pair is ignored.
		if (requestCode == 99) {
			if (resultCode == 100) {
				
				//用户修改信息成功
				if (myInfo != null) {
					// These extras reuse the key names sent when the edit screen was opened; only
					// the name is shown on screen again.
					myInfo.setName(data.getStringExtra("name"));
					nameText.setText(myInfo.getName());
					myInfo.setPhone(data.getStringExtra("phone"));
					myInfo.setSex(data.getBooleanExtra("sex", false));
					myInfo.setIDCard(data.getStringExtra("idcard"));
					myInfo.setHospitalCard(data.getStringExtra("hospital"));
				}
			}
		}
		
		
	}

	@Override
	public void onClick(View v) {
		
		// Each view id is compared against each stored view in turn, and each branch opens one
		// screen.
		if (v.getId() == modifyPwdView.getId()) {
			//修改密码
			Intent intent = new Intent(this, ModifyPwdUI.class);
			this.startActivity(intent);
		}else if (v.getId() == editInfoView.getId()) {
			//修改个人信息
			if (myInfo != null) {
				Intent intent = new Intent(this, ModifyMyInfoUI.class);
				
				intent.putExtra("name", myInfo.getName());
				intent.putExtra("phone", myInfo.getPhone());
				intent.putExtra("sex", myInfo.isSex());
				intent.putExtra("idcard", myInfo.getIDCard());
				intent.putExtra("hospital", myInfo.getHospitalCard());
				
				// patientid is sent out but is not read back in onActivityResult.
				intent.putExtra("patientid", myInfo.getPatientID());
				
				this.startActivityForResult(intent, 99);
			}
		}else if (v.getId() == questionView.getId()) {
			//我的问答
			Intent intent = new Intent(this, MyOnlineQuestionUI.class);
			this.startActivity(intent);
		}else if (v.getId() == inputView.getId()) {
			Intent intent = new Intent(this, InputUI.class);
			this.startActivity(intent);
		}else if (v.getId() == normalRegView.getId()) {
			//普通号
			Intent intent = new Intent(this, RegInfoQueryUI.class);
			// Both registration entries open the same query screen; the regtype extra, normal or
			// expert, is what tells them apart.
			intent.putExtra("regtype", "normal");
			this.startActivity(intent);
		}else if (v.getId() == expertRegView.getId()) {
			//专家号
			Intent intent = new Intent(this, RegInfoQueryUI.class);
			intent.putExtra("regtype", "expert");
			this.startActivity(intent);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.setContentView(R.layout.ui_center);
		
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		nameText = (TextView)this.findViewById(R.id.center_name);
		
		modifyPwdView = (TextView)this.findViewById(R.id.center_modify_password);
		modifyPwdView.setOnClickListener(this);
		
		editInfoView = (TextView)this.findViewById(R.id.center_my_info);
		editInfoView.setOnClickListener(this);
		
		normalRegView = (TextView)this.findViewById(R.id.center_normal_reg);
		normalRegView.setOnClickListener(this);
		expertRegView = (TextView)this.findViewById(R.id.center_expert_reg);
		expertRegView.setOnClickListener(this);
		
		inputView = (TextView)this.findViewById(R.id.center_input_info);
		inputView.setOnClickListener(this);
		
		questionView = (TextView)this.findViewById(R.id.center_my_question);
		questionView.setOnClickListener(this);
		
		//创建加载中的对话框，取消时终止请求
		progressDialog = ProgressDialogFragment.newInstance(R.string.progress_loading);
		// Cancelling the dialog cancels every request tied to this activity, including the info
		// request started below.
		progressDialog.setListener(new ProgressDialogCancelListener() {
			
			@Override
			public void onCancel() {
				
				HttpHelper.cancelRequests(CenterUI.this);
			}
		});
		
		//请求个人信息
		String url = "myinfo.aspx";
		// The request starts in onCreate, so each new instance fetches the info once; nothing here
		// refreshes it later.
		HttpHelper.get(this, url, new com.loopj.android.http.AsyncHttpResponseHandler() {
			
			@Override
			public void onStart() {
				super.onStart();
				//显示获取个人信息时的对话框
				progressDialog.show(getSupportFragmentManager(), "tag");
			}

			@Override
			public void onSuccess(String content) {
				//取消对话框
				progressDialog.dismiss();
				
				Gson gson = new Gson();
				
				// The reply wraps the info in data, as ExpertConfirmInfoHandler reads it.
				MyInfoResult result = gson.fromJson(content, MyInfoResult.class);
				// A null parse result leaves myInfo null, which keeps the edit entry inactive.
				myInfo = result == null ? null : result.getData();
				
				if (myInfo != null) {
					
					nameText.setText(myInfo.getName());
				}
				// The login redirect fires only on this exact body text.
				if(content.equals("{\"code\":2,\"errormsg\":null}")){
					//跳转到登录界面
					startActivity(new Intent(CenterUI.this, LoginUI.class));
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				//取消对话框
				progressDialog.dismiss();
				
				// A failure only closes the dialog; myInfo stays null and no message is shown.
				super.onFailure(statusCode, headers, responseBody, error);
			}
			
		});
		
	}

	@Override
	protected void onDestroy() {
		// Cancels outstanding requests so that no callback touches this activity's views after it
		// is destroyed.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
	
}
