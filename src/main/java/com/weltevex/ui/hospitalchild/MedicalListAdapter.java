/*
 * Feeds the doctor list. It holds the current Medical list, inflates medical_item rows and
 * recycles them through a MedicalViewHolder kept in each row's tag. MedicalListResponseHandler
 * swaps the list in with setMedicals and then notifyDataSetChanged. MedicalListItemClickListener
 * reads the Medical back from the name view's tag.
 */
package com.weltevex.ui.hospitalchild;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Medical;

import java.util.ArrayList;

final class MedicalListAdapter extends BaseAdapter {

	final MedicalListUI medicalListUI;
	private LayoutInflater inflater;

	private ArrayList<Medical> medicals = new ArrayList<Medical>();

	public MedicalListAdapter(MedicalListUI context, Context c) {
		this.medicalListUI = context;
		inflater = LayoutInflater.from(c);
	}

	/**
	 * Keeps the caller's list reference; a redraw needs notifyDataSetChanged.
	 */
	public final void setMedicals(ArrayList<Medical> list) {
		this.medicals = list;
	}

	@Override
	public final int getCount() {

		// A null list counts as zero rows.
		return medicals != null ? medicals.size() : 0;
	}

	@Override
	public final Object getItem(int position) {

		return medicals.get(position);
	}

	@Override
	public final long getItemId(int position) {

		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		MedicalViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.medical_item, null);
			holder = new MedicalViewHolder();
			holder.photoView = (ImageView) convertView
					.findViewById(R.id.ivPhoto);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tvName);
			holder.titleView = (TextView)convertView.findViewById(R.id.tvTitle);
			holder.goodAtView = (TextView)convertView.findViewById(R.id.tvGoodAt);

			convertView.setTag(holder);
		} else {
			holder = (MedicalViewHolder) convertView.getTag();
		}

		// The photo is requested on every bind, recycled rows included, so a reused row's
		// ImageView is pointed at the new doctor's file name appended to a fixed upload-folder
		// URL.
		com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("http://app-server.example/UploadFiles/"+medicals.get(position).getPhoto(), holder.photoView);
		
		holder.nameView.setText(medicals.get(position).getMedicalName());
		// MedicalListItemClickListener depends on this tag to know which doctor was tapped.
		holder.nameView.setTag(medicals.get(position));
		holder.titleView.setText(medicals.get(position).getTitle());
		holder.goodAtView.setText(medicals.get(position).getGoodAt());
		return convertView;
	}

}
