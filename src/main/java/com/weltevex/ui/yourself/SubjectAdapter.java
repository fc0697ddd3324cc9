/*
 * Shows the subject list as title rows from a list that the response handler replaces as a whole.
 * Each row carries its subject id on its title view's tag.
 */
package com.weltevex.ui.yourself;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Subject;

import java.util.ArrayList;

final class SubjectAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<Subject> subjects;
    final SubjectForYourselfUI subjectUI;

    public SubjectAdapter(SubjectForYourselfUI subjectforyourselfui, Context context) {
        subjectUI = subjectforyourselfui;
        // Starts empty so the list can be shown before any response arrives.
        subjects = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference and does not redraw, so callers follow it with
     * notifyDataSetChanged, as the response handler does.
     */
    public final void setSubjects(ArrayList<Subject> newSubjects) {
        subjects = newSubjects;
    }

    @Override
    public final int getCount() {
        // A null list passed to setSubjects reads as empty.
        return subjects == null ? 0 : subjects.size();
    }

    @Override
    public final Object getItem(int i) {
        return subjects.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        SubjectItemHolder subjectitemholder;
        // Rows are inflated once and their title view is kept in a holder tag, so recycled rows
        // reuse it.
        if(view == null) {
            // The tv_title id is shared with SymptomAdapter, which inflates the same layout.
            view = inflater.inflate(R.layout.list_item_arrow, null);
            subjectitemholder = new SubjectItemHolder();
            subjectitemholder.textView = (TextView)view.findViewById(R.id.tv_title);
            view.setTag(subjectitemholder);
        } else {
            subjectitemholder = (SubjectItemHolder)view.getTag();
        }
        subjectitemholder.textView.setText(subjects.get(i).getSubjectName());
        // The subject id travels on the text view's tag
        subjectitemholder.textView.setTag(Integer.valueOf(subjects.get(i).getSubjectID()));
        return view;
    }
}
