/*
 * Turns a click into a search: when the activity's search input passes validation, it opens
 * MedicalListUI with the entered text under the medical key; otherwise the click does nothing.
 */
package com.weltevex.ui.medical;

import android.content.Intent;
import android.view.View;

final class MedicalSearchClickListener2 implements View.OnClickListener {

	final SubjectUI activity;
	
	MedicalSearchClickListener2(SubjectUI activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		//验证输入是否合法
		if (activity.searchInput.validate()) {
			
			Intent intent = new Intent(activity, MedicalListUI.class);
			
			
			intent.putExtra("medical", activity.searchInput.getText()
					.toString());
			activity.startActivity(intent);
		}
	}

}
