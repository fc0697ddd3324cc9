/*
 * Opens MedicalUI for the tapped doctor row, copying the Medical's display fields into string
 * extras.
 */
package com.weltevex.ui.hospitalchild;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;
import com.weltevex.model.Medical;

final class MedicalListItemClickListener implements AdapterView.OnItemClickListener {

	final MedicalListUI medicalListUI;
	
	MedicalListItemClickListener(MedicalListUI context) {
		this.medicalListUI = context;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, final View view, int position,
			long id) {		
			// The Medical is the tag that MedicalListAdapter sets on tvName when binding the row,
			// not a lookup by position.
			Medical medical = (Medical)(view.findViewById(R.id.tvName)).getTag();
			Intent intent = new Intent(medicalListUI,MedicalUI.class);
			
			intent.putExtra("photo", medical.getPhoto());
			intent.putExtra("name", medical.getMedicalName());
			intent.putExtra("title", medical.getTitle());
			intent.putExtra("goodat", medical.getGoodAt());
			intent.putExtra("time", medical.getCureTime());
			// MedicalUI shows the floor name under the address key.
			intent.putExtra("address", medical.getFloorName());
			// MedicalUI skips any extra that is null, so a missing field leaves its view
			// untouched.
			intent.putExtra("fee", medical.getRegisteredFee());
			
			medicalListUI.startActivity(intent);
	}

}
