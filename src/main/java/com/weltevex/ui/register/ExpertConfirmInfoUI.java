/*
 * Confirms an expert appointment before a trade is created. onCreate fills the doctor, date, time
 * and fee views from intent extras, reformatting the date and time range. It then requests
 * myinfo.aspx with ExpertConfirmInfoHandler. The confirm button's listener works together with
 * createTrade. If the patient id view is empty, the user is sent to ModifyMyInfoUI, and
 * onActivityResult writes the returned fields back. Otherwise an order number is made and
 * CreateTrade.aspx is posted with the appointment details. Requests tied to this screen are
 * cancelled in onDestroy.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.ui.more.ModifyMyInfoUI;
import com.weltevex.ui.pay.PayHelper;
import com.weltevex.widgets.ProgressDialogFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ExpertConfirmInfoUI extends BaseFragmentUI {

	TextView doctorNameView;
	TextView dateView;
	TextView timeView;
	TextView feeView;
	TextView nameView;
	TextView phoneView;
	TextView hospitalView;
	TextView idCardView;
	TextView sexView;
	TextView patientIdView;
	
	ProgressDialogFragment loadingDialog;
	
	View paymentContainer;
	
	/**
	 * Set in createTrade from PayHelper just before the trade request is posted; it is a
	 * package-visible field that other classes here can read.
	 */
	String orderNo;
	
	private SimpleDateFormat timeParser, timeFormat, dateParser, dateFormat;

	// Without a patient id the user first has to fill in personal info; otherwise the trade is created.
	static void createTrade(ExpertConfirmInfoUI ui)
	{
		// Whitespace alone counts as no patient id.
		if(ui.patientIdView.getText().toString().trim().equals(""))
		{
			Intent intent = new Intent(ui, ModifyMyInfoUI.class);
			intent.putExtra("name", "");
			intent.putExtra("phone", "");
			intent.putExtra("sex", false);
			intent.putExtra("idcard", "");
			intent.putExtra("hospital", "");
			intent.putExtra("patientid", "");
			// Request code 99 must match the check in onActivityResult, or the edited info is
			// never copied back.
			ui.startActivityForResult(intent, 99);
		}
		else
		{
			new PayHelper(ui);
			// The order number is fetched fresh on each call, so each confirm that reaches this
			// branch posts a new out_trade_no.
			ui.orderNo = PayHelper.getOutTradeNo();
			
			com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
			params.put("out_trade_no", ui.orderNo);
			params.put("HISIDType", "expert");
			params.put("HISID", ui.getIntent().getStringExtra("doctorid"));
			params.put("HISName", ui.doctorNameView.getText().toString());
			// Sent as the displayed date text, a space, then the displayed time range, so it
			// carries whatever text those views show, including unparsed fallbacks.
			params.put("HospitalTime", ui.dateView.getText().toString() + " " + ui.timeView.getText().toString());
			params.put("fee", ui.feeView.getText().toString());
			params.put("SchedulID", ui.getIntent().getStringExtra("schedulid"));
			
			HttpHelper.postWithParams(ui, "CreateTrade.aspx", params, new ExpertConfirmOrderHandler(ui));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only result code 100 from the editor started with request 99 updates the views; any
		// other result leaves them unchanged.
		if(requestCode==99&&resultCode==100)
		{
			nameView.setText(data.getStringExtra("name"));
			phoneView.setText(data.getStringExtra("phone"));
			hospitalView.setText(data.getStringExtra("hospital"));
			idCardView.setText(data.getStringExtra("idcard"));
			
			boolean sex = data.getBooleanExtra("sex", false);
			
			// true shows "男"; false or a missing extra shows "女".
			sexView.setText(sex==true?"男":"女");
			
			patientIdView.setText(data.getStringExtra("patientid"));
		}
		
	}
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_exp_confirm_reginfo);
		
		setTitle("专家挂号信息确认");
		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);
		
		timeParser = new SimpleDateFormat("HHmmss",Locale.CHINA);
		timeFormat = new SimpleDateFormat("HH:mm",Locale.CHINA);
		dateParser = new SimpleDateFormat("yyyyMMdd",Locale.CHINA);
		dateFormat = new SimpleDateFormat("yyyy年MM月dd日",Locale.CHINA);
		
		doctorNameView = (TextView)findViewById(R.id.exp_confirm_reginfo_doctorname);
		doctorNameView.setText(getIntent().getStringExtra("doctorname"));
		
		dateView = (TextView)findViewById(R.id.exp_confirm_reginfo_date);
		
		try {
			
			// The regdate extra is read as yyyyMMdd and shown in the dateFormat pattern; if it
			// does not parse, the raw extra is shown instead.
			dateView.setText(dateFormat.format(dateParser.parse(getIntent().getStringExtra("regdate"))));
			
		} catch (ParseException e) {
			
			dateView.setText(getIntent().getStringExtra("regdate"));
		}
		
		timeView = (TextView)findViewById(R.id.time);
		
		try {
			
			StringBuilder time = new StringBuilder();
			
			// Each time extra is read as HHmmss, so "083000" and "113000" become "08:30~11:30". If
			// either fails to parse, the view keeps its layout text.
			time.append(timeFormat.format(timeParser.parse(getIntent().getStringExtra("begintime")))).append("~").append(timeFormat.format(timeParser.parse(getIntent().getStringExtra("endtime"))));
					
			timeView.setText(time.toString());	
			
		} catch (ParseException e) {
			
			e.printStackTrace();
		}
		
		feeView = (TextView)findViewById(R.id.exp_confirm_reginfo_fee);
		
		// The fee extra is shown as given, and createTrade later posts this same text.
		feeView.setText(getIntent().getStringExtra("fee"));
		
		nameView = (TextView)findViewById(R.id.name);
		phoneView = (TextView)findViewById(R.id.exp_confirm_reginfo_phone);
		hospitalView = (TextView)findViewById(R.id.exp_confirm_reginfo_hospital);
		idCardView = (TextView)findViewById(R.id.exp_confirm_reginfo_idcard);
		sexView = (TextView)findViewById(R.id.exp_confirm_reginfo_sex);
		patientIdView = (TextView)findViewById(R.id.exp_confirm_reginfo_patientid);

		Button confirmButton = (Button)findViewById(R.id.btn_ok);
		paymentContainer = findViewById(android.R.id.content);
		
		confirmButton.setOnClickListener(new ExpertConfirmClickListener(this));
		
		// Cancelling the loading dialog cancels this screen's requests.
		loadingDialog = ProgressDialogFragment.newInstance(R.string.string_loading);
		
		loadingDialog.setListener(new ExpertConfirmRetryListener(this));
		
		// Issued last, after every view field is assigned, so the handler, which receives this
		// screen, finds them set.
		HttpHelper.get(ExpertConfirmInfoUI.this, "myinfo.aspx", new ExpertConfirmInfoHandler(ExpertConfirmInfoUI.this));
	}

	protected void onDestroy() {
		
		// Cancels pending requests tied to this screen before it goes away, so their handlers do
		// not update a destroyed screen.
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
