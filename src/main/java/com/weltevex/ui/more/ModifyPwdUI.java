package com.weltevex.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.model.BaseResult;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.ui.LoginUI;
import com.weltevex.widgets.ProgressDialogCancelListener;
import com.weltevex.widgets.ProgressDialogFragment;

import org.apache.http.Header;

/**
 * 修改密码：旧密码、新密码与确认密码，提交到modifypwd.aspx
 */
public class ModifyPwdUI extends BaseFragmentUI {

	EditText oldPwdEdit;
	EditText pwdEdit;
	EditText pwd2Edit;

	ProgressDialogFragment progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_modifypwd);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);

		oldPwdEdit = (EditText) findViewById(R.id.edt_oldpwd);
		pwdEdit = (EditText) findViewById(R.id.edt_pwd);
		pwd2Edit = (EditText) findViewById(R.id.edt_pwd2);

		progressDialog = ProgressDialogFragment.newInstance(R.string.progress_loading);
		progressDialog.setListener(new ProgressDialogCancelListener() {
			@Override
			public void onCancel() {
				HttpHelper.cancelRequests(ModifyPwdUI.this);
			}
		});

		findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String pwd = pwdEdit.getText().toString();
				if (oldPwdEdit.getText().toString().equals("") || pwd.equals("")) {
					Toast.makeText(ModifyPwdUI.this, "密码不能为空", Toast.LENGTH_SHORT).show();
					return;
				}
				if (!pwd.equals(pwd2Edit.getText().toString())) {
					Toast.makeText(ModifyPwdUI.this, "两次输入的新密码不一致", Toast.LENGTH_SHORT).show();
					return;
				}
				RequestParams params = new RequestParams();
				params.put("oldpwd", oldPwdEdit.getText().toString());
				params.put("pwd", pwd);
				HttpHelper.postWithParams(ModifyPwdUI.this, "modifypwd.aspx", params, new com.loopj.android.http.AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
						progressDialog.show(getSupportFragmentManager(), "tag");
					}

					@Override
					public void onSuccess(String content) {
						progressDialog.dismiss();
						BaseResult result = new Gson().fromJson(content, BaseResult.class);
						if (result == null) {
							Toast.makeText(ModifyPwdUI.this, "修改失败", Toast.LENGTH_SHORT).show();
						} else if (result.getCode() == 1) {
							Toast.makeText(ModifyPwdUI.this, "密码修改成功", Toast.LENGTH_SHORT).show();
							finish();
						} else if (result.getCode() == 0) {
							Toast.makeText(ModifyPwdUI.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
						} else if (result.getCode() == 2) {
							startActivity(new Intent(ModifyPwdUI.this, LoginUI.class));
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						progressDialog.dismiss();
						Toast.makeText(ModifyPwdUI.this, statusCode == 500 ? "修改失败，服务器故障" : "修改失败，网络错误", Toast.LENGTH_SHORT).show();
						super.onFailure(statusCode, headers, responseBody, error);
					}
				});
			}
		});
	}
}
