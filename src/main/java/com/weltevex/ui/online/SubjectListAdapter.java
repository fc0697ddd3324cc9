/*
 * Backs the subject list with an ArrayList of Subject records and shows one name per row. A
 * SubjectViewHolder cached in the row tag avoids repeated lookups. SubjectListResponseHandler
 * replaces the list through setSubjects and notifies. Each getView also tags the name view with
 * its Subject so SubjectItemClickListener can read it back.
 */
package com.weltevex.ui.online;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Subject;

import java.util.ArrayList;

final class SubjectListAdapter extends BaseAdapter {

    final SubjectForExpertOnlineUI activity;

    private LayoutInflater layoutInflater;

    private ArrayList<Subject> subjects = new ArrayList<>();

    public SubjectListAdapter(SubjectForExpertOnlineUI activity, Context context) {
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Takes the caller's list reference without copying it; a null list makes getCount return 0,
     * and the caller must notify the adapter afterwards.
     */
    public final void setSubjects(ArrayList<Subject> subjects) {
        this.subjects = subjects;
    }

    @Override
    public final int getCount() {
        return subjects != null ? subjects.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return subjects.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        SubjectViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.subject_item, null);
            viewHolder = new SubjectViewHolder();
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.itemNameTextView);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder, so only the text and tag are refreshed
            // below.
            viewHolder = (SubjectViewHolder) convertView.getTag();
        }
        viewHolder.nameView.setText(subjects.get(position).getSubjectName());
        viewHolder.nameView.setTag(subjects.get(position));
        return convertView;
    }
}
