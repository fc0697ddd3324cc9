/*
 * Confirms an ordinary booking from the schedule rows in the deptinfo extra, keeping one bookable
 * row per half-day. onCreate picks the morning and afternoon rows, makes the radio group show the
 * chosen row's time and fee, and loads the user's info from myinfo.aspx. confirm checks the chosen
 * row and the patient ID. It then either sends the user to ModifyMyInfoUI, or creates a trade on
 * CreateTrade.aspx under a new PayHelper number and opens PaymentDialog for it. One loading dialog
 * serves both requests, and cancelling it cancels them.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.google.gson.Gson;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.model.BaseResult;
import com.weltevex.model.Dept;
import com.weltevex.model.DeptComparable;
import com.weltevex.model.MyInfoResult;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.ui.LoginUI;
import com.weltevex.ui.more.ModifyMyInfoUI;
import com.weltevex.ui.pay.PayHelper;
import com.weltevex.ui.payment.PaymentDialog;
import com.weltevex.widgets.ProgressDialogFragment;
import com.weltevex.widgets.ProgressDialogListener;

import org.apache.http.Header;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Confirms an ordinary (department) booking: the morning or afternoon schedule row of the chosen
 * department and the user's info; confirm creates the trade and opens payment.
 */
public class SubjectConfirmInfoUI extends BaseFragmentUI {

	TextView subjectNameView, dateView, feeView;
	TextView nameView, phoneView, hospitalView, idCardView, sexView, patientIdView;
	RadioGroup radioGroup;
	ProgressDialogFragment loadingDialog;
	
	// 上午、下午可预约的排班,已过的半天为null
	Dept amDept, pmDept;
	
	/**
	 * Trade number of the last confirm. PaymentDialog later reads the same value from PayHelper,
	 * so no other PayHelper may be created before payment starts.
	 */
	String orderNo;
	
	/**
	 * The parsers read the schedule's raw yyyyMMdd and HHmmss strings, and the formats produce the
	 * displayed text.
	 */
	private SimpleDateFormat timeParser = new SimpleDateFormat("HHmmss", Locale.CHINA);
	private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
	private SimpleDateFormat dateParser = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
	
	/**
	 * Any state other than the afternoon button being checked, including nothing checked, yields
	 * the morning row. Either row may be null.
	 */
	final Dept checkedDept()
	{
		return radioGroup.getCheckedRadioButtonId() == R.id.radioPm ? pmDept : amDept;
	}
	
	// 就诊日期和时段, e.g. 2014年05月12日 08:00~12:00
	final String visitTime(Dept dept)
	{
		// If any part fails to parse, the raw strings are joined instead, for example 20140512
		// 080000~120000.
		try {
			return dateFormat.format(dateParser.parse(dept.getDate())) + " "
					+ timeFormat.format(timeParser.parse(dept.getBeginTime())) + "~" + timeFormat.format(timeParser.parse(dept.getEndTime()));
		} catch (ParseException e) {
			return dept.getDate() + " " + dept.getBeginTime() + "~" + dept.getEndTime();
		}
	}
	
	final void confirm()
	{
		Dept dept = checkedDept();
		// The checks run in order: a row must exist, its count string must parse above 0, and the
		// user must have a patient ID before a trade is made.
		if(dept == null)
		{
			Toast.makeText(this, "没有可预约的时段", Toast.LENGTH_SHORT).show();
		}
		else if(Integer.parseInt(dept.getCount()) <= 0)
		{
			Toast.makeText(this, "该科室已预约满。", Toast.LENGTH_LONG).show();
		}
		else if(patientIdView.getText().toString().trim().equals(""))
		{
			// 没有病人ID,先完善个人信息
			Intent intent = new Intent(this, ModifyMyInfoUI.class);
			intent.putExtra("name", nameView.getText().toString());
			intent.putExtra("phone", phoneView.getText().toString());
			// Sex is passed as a boolean, true for 男, which matches what onActivityResult reads
			// back.
			intent.putExtra("sex", "男".equals(sexView.getText().toString()));
			intent.putExtra("idcard", idCardView.getText().toString());
			intent.putExtra("hospital", hospitalView.getText().toString());
			intent.putExtra("patientid", "");
			// Request code 99 is matched in onActivityResult together with result code 100.
			startActivityForResult(intent, 99);
		}
		else
		{
			// Creating a PayHelper stores a new static trade number. It is read back here at once
			// and read again later by PaymentDialog.
			new PayHelper(this);
			orderNo = PayHelper.getOutTradeNo();
			
			com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
			params.put("out_trade_no", orderNo);
			params.put("HISIDType", "normal");
			params.put("HISID", dept.getDeptID());
			params.put("HISName", dept.getDeptName());
			// HospitalTime is the same text the date field shows, built by visitTime.
			params.put("HospitalTime", visitTime(dept));
			params.put("fee", dept.getFee());
			params.put("SchedulID", dept.getSchedulID());
			
			HttpHelper.postWithParams(this, "CreateTrade.aspx", params, new com.loopj.android.http.AsyncHttpResponseHandler() {
				@Override
				public void onStart() {
					loadingDialog.show(getSupportFragmentManager(), "tag");
				}
				
				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
					loadingDialog.dismiss();
					Toast.makeText(SubjectConfirmInfoUI.this, statusCode == 500 ? "服务器故障" : "生成订单失败", Toast.LENGTH_SHORT).show();
				}
				
				@Override
				public void onSuccess(String content) {
					loadingDialog.dismiss();
					BaseResult result = new Gson().fromJson(content, BaseResult.class);
					// The row is looked up again when the response arrives, so the payment uses
					// whichever half-day is checked at that moment.
					Dept dept = checkedDept();
					if (result == null) {
						Toast.makeText(SubjectConfirmInfoUI.this, "生成订单失败,解析错误", Toast.LENGTH_SHORT).show();
					} else if (result.getCode() == 1) {
						new PaymentDialog(SubjectConfirmInfoUI.this).show(findViewById(android.R.id.content), "长青诊所挂号费",
								"挂号科室:" + dept.getDeptName() + "," + "就诊日期:" + visitTime(dept),
								dept.getFee(), "http://registration.example/Free/Pay/notify_url.aspx");
					} else if (result.getCode() == 2) {// 需要重新登录
						// Unlike the code 2 branch of the info request, this one leaves this
						// screen open behind the login screen.
						startActivity(new Intent(SubjectConfirmInfoUI.this, LoginUI.class));
					} else {
						Toast.makeText(SubjectConfirmInfoUI.this, result.getErrormsg(), Toast.LENGTH_SHORT).show();
					}
				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 100 from the info editor updates the fields. Any other result leaves
		// them as they are, so confirm asks again while the patient ID is still empty.
		if(requestCode==99&&resultCode==100)
		{
			nameView.setText(data.getStringExtra("name"));
			phoneView.setText(data.getStringExtra("phone"));
			hospitalView.setText(data.getStringExtra("hospital"));
			idCardView.setText(data.getStringExtra("idcard"));
			sexView.setText(data.getBooleanExtra("sex", false)?"男":"女");
			patientIdView.setText(data.getStringExtra("patientid"));
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_register_subject_confirminfo);
		setTitle("普通挂号信息确认");
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		subjectNameView = (TextView)findViewById(R.id.tv_subjectname);
		dateView = (TextView)findViewById(R.id.tv_date);
		feeView = (TextView)findViewById(R.id.tv_fee);
		nameView = (TextView)findViewById(R.id.tv_name);
		phoneView = (TextView)findViewById(R.id.tv_phone);
		hospitalView = (TextView)findViewById(R.id.tv_hospitalcard);
		idCardView = (TextView)findViewById(R.id.tv_idcard);
		sexView = (TextView)findViewById(R.id.tv_sex);
		patientIdView = (TextView)findViewById(R.id.tv_patientid);
		radioGroup = (RadioGroup)findViewById(R.id.radiogroup);
		
		// All schedule rows of the tapped department; serverTime is yyyyMMddHHmmss and may be null.
		ArrayList<Dept> depts = (ArrayList<Dept>)getIntent().getSerializableExtra("deptinfo");
		String serverTime = getIntent().getStringExtra("serverTime");
		// Sorting first means the first kept row of each half-day follows DeptComparable's order.
		Collections.sort(depts, new DeptComparable());
		// Date plus end time forms a yyyyMMddHHmmss string, and fixed-width digit strings sort in
		// time order. For example, a row ending 20140512120000 is dropped when serverTime is
		// 20140512130000. With no serverTime, no row is dropped.
		for(Dept dept : depts)
		{
			// A half-day that has already ended can't be booked.
			if(serverTime != null && (dept.getDate() + dept.getEndTime()).compareTo(serverTime) <= 0)
				continue;
			// A begin time before 120000 counts as morning; every other row counts as afternoon.
			if(dept.getBeginTime().compareTo("120000") < 0)
			{
				// Only the first bookable row of each half-day is kept.
				if(amDept == null) amDept = dept;
			}
			else if(pmDept == null) pmDept = dept;
		}
		// This reads the first row even if every row was skipped, so the extra must hold at least
		// one row.
		subjectNameView.setText(depts.get(0).getDeptName());
		findViewById(R.id.radioAm).setEnabled(amDept != null);
		findViewById(R.id.radioPm).setEnabled(pmDept != null);
		// The listener is attached before check is called, so the initial check fills in the date
		// and fee.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				Dept dept = checkedDept();
				dateView.setText(dept == null ? "" : visitTime(dept));
				feeView.setText(dept == null ? "" : dept.getFee());
			}
		});
		// If neither half-day is bookable, the afternoon button is checked with a null row. The
		// date and fee stay blank, and confirm then reports that no slot is available.
		radioGroup.check(amDept != null ? R.id.radioAm : R.id.radioPm);
		
		findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirm();
			}
		});
		
		// Created before any request is sent, because the onStart of both handlers shows it.
		loadingDialog = ProgressDialogFragment.newInstance(R.string.string_loading);
		loadingDialog.setListener(new ProgressDialogListener() {
			@Override
			public void onCancelled() {
				// Cancelling the dialog cancels every request of this activity, whether myinfo or
				// CreateTrade.
				HttpHelper.cancelRequests(SubjectConfirmInfoUI.this);
			}
		});
		
		HttpHelper.get(this, "myinfo.aspx", new com.loopj.android.http.AsyncHttpResponseHandler() {
			@Override
			public void onStart() {
				loadingDialog.show(getSupportFragmentManager(), "tag");
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				loadingDialog.dismiss();
				Toast.makeText(SubjectConfirmInfoUI.this, "请求失败,网络错误", Toast.LENGTH_SHORT).show();
			}
			
			@Override
			public void onSuccess(String content) {
				loadingDialog.dismiss();
				MyInfoResult result = new Gson().fromJson(content, MyInfoResult.class);
				if (result == null) {
					Toast.makeText(SubjectConfirmInfoUI.this, "请求失败,解析错误", Toast.LENGTH_SHORT).show();
				} else if (result.getCode() == 1) {
					// The patient ID filled in here decides whether confirm creates a trade or
					// opens the info editor.
					nameView.setText(result.getData().getName());
					phoneView.setText(result.getData().getPhone());
					hospitalView.setText(result.getData().getHospitalCard());
					idCardView.setText(result.getData().getIDCard());
					sexView.setText(result.getData().isSex() ? "男" : "女");
					patientIdView.setText(result.getData().getPatientID());
				} else if (result.getCode() == 2) {// 需要重新登录
					startActivity(new Intent(SubjectConfirmInfoUI.this, LoginUI.class));
					// finish closes this screen, so the user returns to the login screen rather
					// than to an unfilled form.
					finish();
				} else {
					Toast.makeText(SubjectConfirmInfoUI.this, "请求失败", Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	protected void onDestroy() {
		// Pending requests are cancelled so that no handler touches this screen after it is
		// destroyed.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
