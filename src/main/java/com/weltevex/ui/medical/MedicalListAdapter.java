/*
 * Adapter for the doctor list: each row shows a doctor's photo, name, title and specialty from the
 * item_medical layout. New rows get a MedicalViewHolder stored as their tag, and recycled rows
 * reuse it, so the views are looked up once per row. MedicalListResponseHandler swaps the whole
 * list in through setMedicals and then notifies the adapter.
 */
package com.weltevex.ui.medical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weltevex.R;
import com.weltevex.model.Medical;

import java.util.ArrayList;

/**
 * @description 医生列表
 */
final class MedicalListAdapter extends BaseAdapter {
	private ArrayList<Medical> medicals = new ArrayList<Medical>();// 医生集合
	private LayoutInflater inflater;
	final MedicalListUI listUI;

	public MedicalListAdapter(final MedicalListUI listUI, Context context) {
		this.listUI = listUI;
		inflater = LayoutInflater.from(context);
	}

	public final void setMedicals(ArrayList<Medical> medicals) {
		this.medicals = medicals;
	}

	@Override
	public final int getCount() {
		return medicals != null ? medicals.size() : 0;
	}

	@Override
	public final Object getItem(final int position) {
		return medicals.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		// Uses the position as the ID, so rows have no stable identity across data changes.
		return position;
	}

	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		MedicalViewHolder viewHolder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_medical, null);

			viewHolder = new MedicalViewHolder();
			viewHolder.photoView = (ImageView) convertView
					.findViewById(R.id.medical_photo);
			viewHolder.nameView = (TextView) convertView
					.findViewById(R.id.medical_name);
			viewHolder.titleView = (TextView) convertView
					.findViewById(R.id.medical_title);
			viewHolder.goodAtView = (TextView) convertView
					.findViewById(R.id.medical_goodat);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (MedicalViewHolder) convertView.getTag();
		}

		// Treats the photo field as a file name appended to the server's upload folder path, and
		// the image loader fetches it into the row's ImageView.
		ImageLoader.getInstance().displayImage(
				"http://clinic-server.example/UploadFiles/"
						+ medicals.get(position).getPhoto(),
				viewHolder.photoView);

		viewHolder.nameView.setText(medicals.get(position).getMedicalName());
		// Tags the whole Medical on the name view so that MedicalItemClickListener can rebuild the
		// detail intent from the tapped row.
		viewHolder.nameView.setTag(medicals.get(position));
		viewHolder.titleView.setText(medicals.get(position).getTitle());
		viewHolder.goodAtView.setText(medicals.get(position).getGoodAt());

		return convertView;
	}
}
