/*
 * Opens MedicalOnlineUI for a tapped doctor row. It reads the Medical from the name view tag set
 * by OnlineMedicalListAdapter and passes the doctor's id, photo, name, title, specialty and score
 * as extras.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;
import com.weltevex.model.Medical;

final class OnlineMedicalItemClickListener implements AdapterView.OnItemClickListener {

    final MedicalListOnlineUI activity;

    OnlineMedicalItemClickListener(MedicalListOnlineUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Medical medical = (Medical) view.findViewById(R.id.nameTextView).getTag();
        Intent intent = new Intent(activity, MedicalOnlineUI.class);
        // The id and the fraction go in through String.valueOf, so they arrive as String extras.
        intent.putExtra("MedicalID", String.valueOf(medical.getMedicalID()));
        intent.putExtra("photo", medical.getPhoto());
        intent.putExtra("name", medical.getMedicalName());
        intent.putExtra("title", medical.getTitle());
        intent.putExtra("goodat", medical.getGoodAt());
        intent.putExtra("fraction", String.valueOf(medical.getFraction()));
        activity.startActivity(intent);
    }
}
