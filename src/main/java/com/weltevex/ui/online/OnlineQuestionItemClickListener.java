/*
 * Opens OnlineQuestionHistoryUI for a tapped question row. The OnlineQuestion is taken from the
 * tag of the row's name view, and its doctor id, as a string, and user name are passed as extras.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;
import com.weltevex.model.OnlineQuestion;

final class OnlineQuestionItemClickListener implements AdapterView.OnItemClickListener {

    final MedicalOnlineUI activity;

    OnlineQuestionItemClickListener(MedicalOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, OnlineQuestionHistoryUI.class);
        // The item comes from the view tag and not from position, so the row must keep a name view
        // carrying its OnlineQuestion.
        OnlineQuestion question = (OnlineQuestion) view.findViewById(R.id.name).getTag();
        intent.putExtra("MedicalID", String.valueOf(question.getMedicalID()));
        intent.putExtra("RegUserName", question.getUserName());
        activity.startActivity(intent);
    }
}
