/*
 * Binds a list of Subject records to list rows, one row per subject showing its name from the
 * item_subject layout. Rows are reused through a HospitalSubjectViewHolder stored as the row
 * view's tag, so the name view is looked up once per row. Each bind also tags the name TextView
 * with the subject's ID, so code handling the row can read it back from the view. setSubjects
 * replaces the list as a whole, and the rows only change after the adapter is notified.
 */
package com.weltevex.ui.hospitalchild;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Subject;

import java.util.ArrayList;

final class HospitalSubjectAdapter extends BaseAdapter {
	final SubjectUI subjectUI;
	private ArrayList<Subject> subjects = new ArrayList<Subject>();
	private LayoutInflater inflater;

	public HospitalSubjectAdapter(SubjectUI subjectUI, Context context) {
		this.subjectUI = subjectUI;
		inflater = LayoutInflater.from(context);
	}

	public final void setSubjects(ArrayList<Subject> subjects) {
		this.subjects = subjects;
	}

	@Override
	public final int getCount() {
		return subjects != null ? subjects.size() : 0;
	}

	@Override
	public final Object getItem(final int position) {
		return subjects.get(position);
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView,
			ViewGroup parent) {
		HospitalSubjectViewHolder viewHolder = null;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_subject, null);

			viewHolder = new HospitalSubjectViewHolder();
			viewHolder.subjectName = (TextView) convertView
					.findViewById(R.id.medical_title);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (HospitalSubjectViewHolder) convertView.getTag();
		}

		viewHolder.subjectName.setText(subjects.get(position).getSubjectName());
		//将科室ID传送过去
		viewHolder.subjectName.setTag(subjects.get(position).getSubjectID());
		
		return convertView;
	}
}
