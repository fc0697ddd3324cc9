/*
 * Opens SubjectIntroduceUI for a tapped subject row. It passes the subject's id, as a string,
 * together with its name and introduction.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;
import com.weltevex.model.Subject;

final class SubjectItemClickListener implements AdapterView.OnItemClickListener {

    final SubjectForExpertOnlineUI activity;

    SubjectItemClickListener(SubjectForExpertOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, SubjectIntroduceUI.class);
        // The Subject is read from the name view's tag, which SubjectListAdapter sets in getView,
        // so the position argument is not used.
        Subject subject = (Subject) view.findViewById(R.id.itemNameTextView).getTag();
        intent.putExtra("subjectid", String.valueOf(subject.getSubjectID()));
        intent.putExtra("subjectname", subject.getSubjectName());
        intent.putExtra("introduce", subject.getIntroduction());
        activity.startActivity(intent);
    }
}
