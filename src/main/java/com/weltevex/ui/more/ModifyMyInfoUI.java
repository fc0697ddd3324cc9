package com.weltevex.ui.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.google.gson.Gson;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.model.MyInfoResult;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.ui.LoginUI;
import com.weltevex.widgets.ProgressDialogFragment;
import com.weltevex.widgets.ValidEditText;

import org.apache.http.Header;

/**
 * Edits my info. Started with request code 99 and the extras name, phone, sex, idcard, hospital
 * and patientid; a save answers result code 100 with the same extras, patientid as the server
 * gave it.
 */
public class ModifyMyInfoUI extends BaseFragmentUI {

	ValidEditText nameInput, phoneInput;
	EditText idCardInput, hospitalCardInput;
	RadioGroup sexGroup;
	TextView patientIdView;
	ProgressDialogFragment loadingDialog;

	final void save()
	{
		if(!nameInput.validate() || !phoneInput.validate())
		{
			return;
		}
		final boolean sex = sexGroup.getCheckedRadioButtonId() == R.id.rbtn_man;
		
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("Name", nameInput.getText().toString());
		params.put("Phone", phoneInput.getText().toString());
		params.put("Sex", String.valueOf(sex));
		params.put("IDCard", idCardInput.getText().toString());
		params.put("HospitalCard", hospitalCardInput.getText().toString());
		
		HttpHelper.postWithParams(this, "modifymyinfo.aspx", params, new com.loopj.android.http.AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				loadingDialog.show(getSupportFragmentManager(), "tag");
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				loadingDialog.dismiss();
				Toast.makeText(ModifyMyInfoUI.this, statusCode == 500 ? "服务器故障" : "保存失败,网络错误", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onSuccess(String content) {
				loadingDialog.dismiss();
				MyInfoResult result = new Gson().fromJson(content, MyInfoResult.class);
				if (result == null) {
					Toast.makeText(ModifyMyInfoUI.this, "保存失败,解析错误", Toast.LENGTH_SHORT).show();
				} else if (result.getCode() == 1) {
					Intent data = new Intent();
					data.putExtra("name", nameInput.getText().toString());
					data.putExtra("phone", phoneInput.getText().toString());
					data.putExtra("sex", sex);
					data.putExtra("idcard", idCardInput.getText().toString());
					data.putExtra("hospital", hospitalCardInput.getText().toString());
					data.putExtra("patientid", result.getData().getPatientID());
					setResult(100, data);
					Toast.makeText(ModifyMyInfoUI.this, "保存成功", Toast.LENGTH_SHORT).show();
					finish();
				} else if (result.getCode() == 2) {// 需要重新登录
					startActivity(new Intent(ModifyMyInfoUI.this, LoginUI.class));
					finish();
				} else {
					Toast.makeText(ModifyMyInfoUI.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
				}
			}
		});
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_modify_myinfo);
		setTitle(R.string.modifymyinfo);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		Intent intent = getIntent();
		nameInput = (ValidEditText)findViewById(R.id.edt_name);
		nameInput.setText(intent.getStringExtra("name"));
		phoneInput = (ValidEditText)findViewById(R.id.edt_phone);
		phoneInput.setText(intent.getStringExtra("phone"));
		sexGroup = (RadioGroup)findViewById(R.id.rg_sex);
		sexGroup.check(intent.getBooleanExtra("sex", false) ? R.id.rbtn_man : R.id.rbtn_wuman);
		idCardInput = (EditText)findViewById(R.id.edt_idcard);
		idCardInput.setText(intent.getStringExtra("idcard"));
		hospitalCardInput = (EditText)findViewById(R.id.edt_hospitalcard);
		hospitalCardInput.setText(intent.getStringExtra("hospital"));
		patientIdView = (TextView)findViewById(R.id.tv_patientid);
		patientIdView.setText(intent.getStringExtra("patientid"));
		
		findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
		
		loadingDialog = ProgressDialogFragment.newInstance(R.string.string_loading);
	}

	protected void onDestroy() {
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
