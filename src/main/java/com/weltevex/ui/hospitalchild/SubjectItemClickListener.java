/*
 * Opens the doctor list filtered by the tapped subject and passes on the hospital name this screen
 * received.
 */
package com.weltevex.ui.hospitalchild;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;

final class SubjectItemClickListener implements AdapterView.OnItemClickListener {

	final SubjectUI subjectListUI;
	
	SubjectItemClickListener(SubjectUI context) {
		this.subjectListUI = context;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, final View view, int position,
			long id) {
			// MedicalListUI prefers subjectid over hospitalid, so only subjectid is sent.
			Intent intent = new Intent(subjectListUI, MedicalListUI.class);
			// The subject id is taken from the tag HospitalSubjectAdapter puts on the row's name view.
			intent.putExtra("subjectid", view.findViewById(R.id.medical_title).getTag().toString());
			// The hospital name is passed on so MedicalListUI can build its title from it.
			intent.putExtra("name", subjectListUI.getIntent().getStringExtra("name"));
			subjectListUI.startActivity(intent);	
	}
}
