/*
 * Holds the rows of one report query, made of LISReportList or RISReportList objects, and binds
 * both kinds into one row layout. idOf and titleOf pick the type of each object with instanceof.
 * InputUI uses them both to display rows and to build the extras for the detail screen.
 */
package com.weltevex.ui.report;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.LISReportList;
import com.weltevex.model.RISReportList;

/** 报告单列表适配器（检验与检查共用一行布局） */
final class ReportAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	/**
	 * Starts empty so getCount works before the first query; setReports stores the caller's list
	 * reference.
	 */
	private List<?> reports = new ArrayList<Object>();

	ReportAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	void setReports(List<?> reports) {
		this.reports = reports;
		notifyDataSetChanged();
	}

	String idOf(Object report) {
		// Any object that is not an LISReportList is cast to RISReportList, so the list may hold
		// only these two types.
		return report instanceof LISReportList ? ((LISReportList) report).getReportNo() : ((RISReportList) report).getRISID();
	}

	String titleOf(Object report) {
		return report instanceof LISReportList ? ((LISReportList) report).getAppContent() : ((RISReportList) report).getRISName();
	}

	@Override
	public int getCount() {
		return reports.size();
	}

	@Override
	public Object getItem(int position) {
		return reports.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids are not stable across queries.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows are reused; both text views are rewritten on every call, so no text from
		// an earlier row remains.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.list_item_ris_report, parent, false);
		}
		Object report = reports.get(position);
		((TextView) convertView.findViewById(R.id.tv_report_title)).setText(titleOf(report));
		// Both branches format name, department and report time the same way, separated by two
		// spaces; only the getter types differ.
		if (report instanceof LISReportList) {
			LISReportList lis = (LISReportList) report;
			((TextView) convertView.findViewById(R.id.tv_report_info)).setText(lis.getName() + "  " + lis.getDeptName() + "  " + lis.getReportTime());
		} else {
			RISReportList ris = (RISReportList) report;
			((TextView) convertView.findViewById(R.id.tv_report_info)).setText(ris.getName() + "  " + ris.getDeptName() + "  " + ris.getReportTime());
		}
		return convertView;
	}
}
