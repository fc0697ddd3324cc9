/*
 * Takes item clicks on the subject list and keeps the subject screen it was built with in a field.
 */
package com.weltevex.ui.yourself;

import android.view.View;
import android.widget.AdapterView;

final class SubjectItemClickListener implements AdapterView.OnItemClickListener {
    final SubjectForYourselfUI subjectUI;

    SubjectItemClickListener(SubjectForYourselfUI subjectforyourselfui) {
        subjectUI = subjectforyourselfui;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
