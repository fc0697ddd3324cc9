/*
 * Loads and shows one report's detail. The lis extra picks both the layout and the endpoint, and
 * the id extra is sent as ReportNo for LIS or RISID for RIS. For LIS, each detail item is inflated
 * as a row and added to the layout's table; for RIS, the findings and tip views are filled. A
 * login-required reply opens LoginUI and closes this screen, while error codes and HTTP failures
 * show a toast.
 */
package com.weltevex.ui.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.model.LISReportDetail;
import com.weltevex.model.LISReportDetailResult;
import com.weltevex.model.RISReportDetail;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.ui.LoginUI;

import org.apache.http.Header;

/**
 * 报告单详情：检验报告按项目列表显示，检查报告显示所见与提示
 */
public class ReportDetailUI extends BaseFragmentUI {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Defaults to LIS when the extra is absent; InputUI always sets it.
		final boolean lis = getIntent().getBooleanExtra("lis", true);
		setContentView(lis ? R.layout.activity_lis_report_detail : R.layout.activity_ris_report_detail);
		setTitle(getIntent().getStringExtra("title"));

		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);

		RequestParams params = new RequestParams();
		// The parameter name follows the report type, which matches the id that ReportAdapter.idOf
		// returns for that type.
		params.put(lis ? "ReportNo" : "RISID", getIntent().getStringExtra("id"));
		HttpHelper.postWithParams(this, lis ? "Report/LISReportDetail.aspx" : "Report/RISReportDetail.aspx", params,
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(String content) {
						// This is the same exact-body login check as in the list screen, but here
						// the screen also finishes, so going back does not return to an empty
						// page.
						if (content.equals("{\"code\":2,\"errormsg\":null}")) {
							startActivity(new Intent(ReportDetailUI.this, LoginUI.class));
							finish();
						} else if (lis) {
							LISReportDetailResult result = new Gson().fromJson(content, LISReportDetailResult.class);
							// Only code "0" goes on to render; otherwise, for a parsed result, the
							// server's own message is shown.
							if (result == null || !"0".equals(result.getResultCode())) {
								Toast.makeText(ReportDetailUI.this, result == null ? "获取报告失败" : result.getErrorMsg(), Toast.LENGTH_SHORT).show();
								return;
							}
							TableLayout table = (TableLayout) findViewById(R.id.table);
							// Each item's result, unit and tip are joined with single spaces, and
							// the rows are appended after any rows the table already has.
							for (LISReportDetail item : result.getItems()) {
								// Inflated with the table as parent but not attached, so the table
								// supplies the layout params and addView attaches the row.
								View row = LayoutInflater.from(ReportDetailUI.this).inflate(R.layout.list_item_lis_report_detail, table, false);
								((TextView) row.findViewById(R.id.tv_itemname)).setText(item.getItemName());
								((TextView) row.findViewById(R.id.tv_result)).setText(item.getResult() + " " + item.getUnit() + " " + item.getTip());
								((TextView) row.findViewById(R.id.tv_range)).setText(item.getRange());
								table.addView(row);
							}
						} else {
							// RIS detail parses straight into RISReportDetail, which carries its
							// own result code and text fields instead of a list of items.
							RISReportDetail result = new Gson().fromJson(content, RISReportDetail.class);
							if (result == null || !"0".equals(result.getResultCode())) {
								Toast.makeText(ReportDetailUI.this, result == null ? "获取报告失败" : result.getErrorMsg(), Toast.LENGTH_SHORT).show();
								return;
							}
							((TextView) findViewById(R.id.tv_risfind)).setText(result.getRISFind());
							((TextView) findViewById(R.id.tv_ristip)).setText(result.getRISTip());
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						// The same 500 split as the list screen: status 500 is a server fault, and
						// anything else is a network error.
						Toast.makeText(ReportDetailUI.this, statusCode == 500 ? "获取报告失败，服务器故障" : "获取报告失败，网络错误", Toast.LENGTH_SHORT).show();
						super.onFailure(statusCode, headers, responseBody, error);
					}
				});
	}
}
