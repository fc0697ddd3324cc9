/*
 * Opens the doctor detail screen for a tapped row, copying the doctor's fields into intent extras
 * that MedicalUI reads back under the same keys.
 */
package com.weltevex.ui.medical;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;
import com.weltevex.model.Medical;

final class MedicalItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final MedicalListUI listUI;

	MedicalItemClickListener(final MedicalListUI listUI) {
		this.listUI = listUI;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		View nameView = view.findViewById(R.id.medical_name);
		// Reads the Medical object from the name view's tag, which MedicalListAdapter sets on
		// every bind, so it matches the tapped row even after the row view is recycled.
		Medical medical = (Medical) nameView.getTag();
		Intent intent = new Intent(listUI, MedicalUI.class);
		// 医生的相关信息
		intent.putExtra("medicalid", String.valueOf(medical.getMedicalID()));
		intent.putExtra("photo", medical.getPhoto());
		intent.putExtra("name", medical.getMedicalName());
		intent.putExtra("title", medical.getTitle());
		intent.putExtra("goodat", medical.getGoodAt());
		intent.putExtra("time", medical.getCureTime());
		intent.putExtra("address", medical.getFloorName());
		intent.putExtra("fee", medical.getRegisteredFee());

		// 跳转到医生详情界面
		listUI.startActivity(intent);
	}
}
