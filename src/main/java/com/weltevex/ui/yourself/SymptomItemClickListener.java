/*
 * Opens the question screen for a clicked symptom row.
 */
package com.weltevex.ui.yourself;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;

final class SymptomItemClickListener implements AdapterView.OnItemClickListener {
    final SymptomUI symptomUI;

    SymptomItemClickListener(SymptomUI symptomui) {
        symptomUI = symptomui;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(symptomUI, QuestionUI.class);
        // The symptom id is read back from the title view's tag set by the adapter, and is passed
        // as a string extra named SymptomID.
        intent.putExtra("SymptomID", view.findViewById(R.id.tv_title).getTag().toString());
        symptomUI.startActivity(intent);
    }
}
