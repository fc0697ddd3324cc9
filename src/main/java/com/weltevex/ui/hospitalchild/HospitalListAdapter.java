/*
 * Feeds the hospital list. It holds the current list of Hospital objects, inflates one
 * hospital_item row per entry and recycles rows through a HospitalViewHolder kept in each row's
 * tag. HospitalListResponseHandler swaps the list in with setHospitals and then calls
 * notifyDataSetChanged. HospitalListItemClickListener reads the Hospital back from the title
 * view's tag.
 */
package com.weltevex.ui.hospitalchild;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Hospital;

import java.util.ArrayList;

final class HospitalListAdapter extends BaseAdapter {

	final HospitalListUI hospitalListUI;
	private LayoutInflater inflater;

	private ArrayList<Hospital> hospitals = new ArrayList<Hospital>();

	public HospitalListAdapter(HospitalListUI context, Context c) {
		this.hospitalListUI = context;
		inflater = LayoutInflater.from(c);
	}

	/**
	 * Keeps the caller's list reference as it is; the view only redraws after
	 * notifyDataSetChanged.
	 */
	public final void setHospitals(ArrayList<Hospital> list) {
		this.hospitals = list;
	}

	@Override
	public final int getCount() {

		// A null list counts as zero rows.
		return hospitals != null ? hospitals.size() : 0;
	}

	@Override
	public final Object getItem(int position) {

		return hospitals.get(position);
	}

	@Override
	public final long getItemId(int position) {

		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		HospitalViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.hospital_item, null);
			holder = new HospitalViewHolder();
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tvTitle);
			holder.addressView = (TextView) convertView
					.findViewById(R.id.tvAddress);

			convertView.setTag(holder);
		} else {
			holder = (HospitalViewHolder) convertView.getTag();
		}

		holder.nameView.setText(hospitals.get(position).getName());
		// The click listener recovers the Hospital from this tag, so the tag is set on every bind,
		// recycled rows included.
		holder.nameView.setTag(hospitals.get(position));
		holder.addressView.setText(hospitals.get(position).getAddress());
		return convertView;
	}

}
