/*
 * Queries a patient's lab (LIS) or imaging (RIS) report list and shows it in a ReportAdapter. The
 * report-type spinner picks the endpoint and the parser. The query-type spinner's index and the
 * trimmed input are sent as QueryType and QueryValue. A progress dialog shows when the request
 * starts and closes on success or failure, and cancelling it cancels this activity's requests.
 * Tapping a row opens ReportDetailUI with a lis flag, an id and a title read from the report
 * object.
 */
package com.weltevex.ui.report;

import java.util.ArrayList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.model.LISReportListResult;
import com.weltevex.model.RISReportListResult;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.ui.LoginUI;
import com.weltevex.widgets.ProgressDialogCancelListener;
import com.weltevex.widgets.ProgressDialogFragment;

import org.apache.http.Header;

/**
 * 取报告单：选择报告类型（检验LIS/检查RIS）和患者标识，查询报告列表，点击查看详情
 */
public class InputUI extends BaseFragmentUI implements View.OnClickListener, AdapterView.OnItemClickListener {

	Spinner reportTypeSpinner;
	Spinner queryTypeSpinner;
	EditText queryInput;
	ListView reportList;
	ProgressDialogFragment progressDialog;
	ReportAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reportinput);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);

		reportTypeSpinner = (Spinner) findViewById(R.id.spinner_reporttype);
		reportTypeSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.reporttype, android.R.layout.simple_spinner_item));
		queryTypeSpinner = (Spinner) findViewById(R.id.spinner_querytype);
		queryTypeSpinner.setAdapter(ArrayAdapter.createFromResource(this, R.array.reportquerytype, android.R.layout.simple_spinner_item));
		queryInput = (EditText) findViewById(R.id.edt_querycontent);
		findViewById(R.id.btn_ok).setOnClickListener(this);
		reportList = (ListView) findViewById(R.id.list_report);
		adapter = new ReportAdapter(this);
		reportList.setAdapter(adapter);
		reportList.setOnItemClickListener(this);

		// One dialog instance is reused for every query; its cancel callback cancels all requests
		// tagged with this activity, not only the current one.
		progressDialog = ProgressDialogFragment.newInstance(R.string.progress_loading);
		progressDialog.setListener(new ProgressDialogCancelListener() {
			@Override
			public void onCancel() {
				HttpHelper.cancelRequests(InputUI.this);
			}
		});
	}

	/** 查询报告列表 */
	@Override
	public void onClick(View v) {
		// Blank or whitespace-only input is rejected before any request; the same trimmed text is
		// sent below.
		if (queryInput.getText().toString().trim().length() == 0) {
			Toast.makeText(this, "请输入查询内容", Toast.LENGTH_SHORT).show();
			return;
		}
		// Position 0 selects LIS and any other position selects RIS. It is captured as final so
		// the handler parses the reply with the type that was sent, even if the spinner changes
		// while the request runs.
		final boolean lis = reportTypeSpinner.getSelectedItemPosition() == 0;
		RequestParams params = new RequestParams();
		// The spinner index is sent as text, so the second entry sends "1"; reordering
		// R.array.reportquerytype changes the code sent.
		params.put("QueryType", String.valueOf(queryTypeSpinner.getSelectedItemPosition()));
		params.put("QueryValue", queryInput.getText().toString().trim());
		HttpHelper.postWithParams(this, lis ? "Report/LISReportList.aspx" : "Report/RISReportList.aspx", params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
						progressDialog.show(getSupportFragmentManager(), "tag");
					}

					@Override
					public void onSuccess(String content) {
						progressDialog.dismiss();
						// The body must match this exact text; then LoginUI opens, this screen
						// stays open, and the list is left unchanged.
						if (content.equals("{\"code\":2,\"errormsg\":null}")) {
							startActivity(new Intent(InputUI.this, LoginUI.class));
							return;
						}
						ArrayList<?> items;
						String code;
						String error;
						// Both result types have the same getters, so each branch copies items,
						// code and message into shared locals. If Gson returns null, for example
						// on an empty body, all three stay null.
						if (lis) {
							LISReportListResult result = new Gson().fromJson(content, LISReportListResult.class);
							items = result == null ? null : result.getItems();
							code = result == null ? null : result.getResultCode();
							error = result == null ? null : result.getErrorMsg();
						} else {
							RISReportListResult result = new Gson().fromJson(content, RISReportListResult.class);
							items = result == null ? null : result.getItems();
							code = result == null ? null : result.getResultCode();
							error = result == null ? null : result.getErrorMsg();
						}
						// Only result code "0" counts as success; a null code or a null message
						// shows the generic failure text.
						if (!"0".equals(code)) {
							Toast.makeText(InputUI.this, error == null ? "查询失败" : error, Toast.LENGTH_SHORT).show();
						} else if (items == null || items.isEmpty()) {
							Toast.makeText(InputUI.this, "没有查到报告单", Toast.LENGTH_SHORT).show();
						}
						// The adapter is always given a list, so a reply with no items clears the
						// previous rows instead of keeping them.
						adapter.setReports(items == null ? new ArrayList<Object>() : items);
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						progressDialog.dismiss();
						// HTTP 500 is reported as a server fault; any other failure, including
						// other status codes, is reported as a network error.
						if (statusCode == 500) {
							Toast.makeText(InputUI.this, "查询失败，服务器故障", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(InputUI.this, "查询失败，网络错误", Toast.LENGTH_SHORT).show();
						}
						super.onFailure(statusCode, headers, responseBody, error);
					}
				});
	}

	/** 打开报告详情 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is an LISReportList or an RISReportList, depending on the last query; idOf and
		// titleOf pick the matching getters.
		Object report = adapter.getItem(position);
		Intent intent = new Intent(this, ReportDetailUI.class);
		// The flag is derived from the object's type, not from the spinner, so it matches the row
		// even if the spinner was changed after the query.
		intent.putExtra("lis", report instanceof com.weltevex.model.LISReportList);
		intent.putExtra("id", adapter.idOf(report));
		intent.putExtra("title", adapter.titleOf(report));
		startActivity(intent);
	}
}
