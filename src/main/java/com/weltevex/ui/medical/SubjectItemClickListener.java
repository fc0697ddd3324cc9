/*
 * Opens SubjectIntroduceUI for the tapped list row, passing the subject's id, name and
 * introduction as extras.
 */
package com.weltevex.ui.medical;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;
import com.weltevex.model.Subject;

final class SubjectItemClickListener implements AdapterView.OnItemClickListener {
	
	final SubjectUI activity;
	
	SubjectItemClickListener(SubjectUI activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, SubjectIntroduceUI.class);
		View titleView = view.findViewById(R.id.item_title);
		// The Subject comes from the tag that SubjectListAdapter.getView puts on each row's title
		// view.
		Subject subject = (Subject)titleView.getTag();
		
		// The id is sent as a String, not as a number.
		intent.putExtra("subjectid",String.valueOf(subject.getSubjectID()));
		intent.putExtra("subjectname", subject.getSubjectName());
		intent.putExtra("introduce", subject.getIntroduction());
		activity.startActivity(intent);

	}

}
