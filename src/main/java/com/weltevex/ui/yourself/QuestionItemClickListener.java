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
    public final void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // getItemAtPosition skips the list's refresh header
        Object item = adapterview.getItemAtPosition(i);
        if (item instanceof SymptomWith)
            ((SymptomWith) item).setCheckedstatus(!((SymptomWith) item).isCheckedstatus());
        else if (item instanceof Circs)
            ((Circs) item).setCheckedstatus(!((Circs) item).isCheckedstatus());
        else if (item instanceof MedicalRecord)
            ((MedicalRecord) item).setCheckedstatus(!((MedicalRecord) item).isCheckedstatus());
        questionUI.adapter.notifyDataSetChanged();
    }
}
