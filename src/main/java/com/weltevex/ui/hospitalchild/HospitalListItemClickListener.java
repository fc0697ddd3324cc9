/*
 * Opens HospitalUI for the tapped row, copying every field of the row's Hospital into intent
 * extras.
 */
package com.weltevex.ui.hospitalchild;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;
import com.weltevex.model.Hospital;

final class HospitalListItemClickListener implements AdapterView.OnItemClickListener {

	final HospitalListUI hospitalListUI;
	
	HospitalListItemClickListener(HospitalListUI context) {
		this.hospitalListUI = context;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, final View view, int position,
			long id) {
		
			Intent intent = new Intent(hospitalListUI, HospitalUI.class);
			
			// The Hospital comes from the tag HospitalListAdapter sets on the tvTitle view, not
			// from a lookup by position.
			Hospital hospital = (Hospital)(view.findViewById(R.id.tvTitle)).getTag();
			// Numbers are turned into strings because HospitalUI reads every extra with
			// getStringExtra, which gives null for a non-String extra.
			intent.putExtra("hospitalid", String.valueOf(hospital.getHospitalID()));
			intent.putExtra("name", hospital.getName());
			intent.putExtra("address", hospital.getAddress());
			intent.putExtra("route", hospital.getRoute());
			intent.putExtra("introduce", hospital.getIntroduce());
			intent.putExtra("lon", String.valueOf(hospital.getLon()));
			intent.putExtra("lat", String.valueOf(hospital.getLat()));
			intent.putExtra("photo", hospital.getPhoto());
			intent.putExtra("tel", hospital.getTel());
			// HospitalUI compares this string with "0" to choose between the subject list and the
			// doctor list.
			intent.putExtra("subjectcount", String.valueOf(hospital.getSubjectcount()));
			
			hospitalListUI.startActivity(intent);			
	}

}
