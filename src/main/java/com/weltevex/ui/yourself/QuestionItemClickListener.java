/*
 * Flips the checked flag of the tapped answer object, then redraws the questionnaire list through
 * the owning QuestionUI's adapter.
 */
package com.weltevex.ui.yourself;

import android.view.View;
import android.widget.AdapterView;

import com.weltevex.model.Circs;
import com.weltevex.model.MedicalRecord;
import com.weltevex.model.SymptomWith;

/**
 * Ticks or unticks the tapped answer of the current step.
 */
final class QuestionItemClickListener implements AdapterView.OnItemClickListener {
    final QuestionUI questionUI;

    QuestionItemClickListener(QuestionUI questionui) {
        questionUI = questionui;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition skips the list's refresh header
        Object item = parent.getItemAtPosition(position);
        // The type of the row object decides which model's flag flips; any other object, or null,
        // changes nothing, but the list is still redrawn.
        if (item instanceof SymptomWith)
            ((SymptomWith) item).setCheckedstatus(!((SymptomWith) item).isCheckedstatus());
        else if (item instanceof Circs)
            ((Circs) item).setCheckedstatus(!((Circs) item).isCheckedstatus());
        else if (item instanceof MedicalRecord)
            ((MedicalRecord) item).setCheckedstatus(!((MedicalRecord) item).isCheckedstatus());
        // QuestionUI later reads these flags to build the id lists it passes on, so the flags
        // alone hold the whole selection.
        questionUI.adapter.notifyDataSetChanged();
    }
}
