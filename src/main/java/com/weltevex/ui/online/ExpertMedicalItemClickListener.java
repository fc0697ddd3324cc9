/*
 * Opens the detail screen for a tapped expert row. The Medical record is read back from the name
 * view's tag, where ExpertMedicalListAdapter stored it, and its photo, name, title, specialty,
 * time, location and fee are copied into Intent extras for MedicalUI.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;
import com.weltevex.model.Medical;
import com.weltevex.ui.medical.MedicalUI;

final class ExpertMedicalItemClickListener implements AdapterView.OnItemClickListener {

    final MedicalListForExpertUI activity;

    ExpertMedicalItemClickListener(MedicalListForExpertUI activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The record comes from the tag and not from position, so the row layout must keep a
        // nameTextView that carries its Medical.
        Medical medical = (Medical) view.findViewById(R.id.nameTextView).getTag();
        Intent intent = new Intent(activity, MedicalUI.class);
        intent.putExtra("photo", medical.getPhoto());
        intent.putExtra("name", medical.getMedicalName());
        intent.putExtra("title", medical.getTitle());
        intent.putExtra("goodat", medical.getGoodAt());
        intent.putExtra("time", medical.getCureTime());
        intent.putExtra("address", medical.getFloorName());
        intent.putExtra("fee", medical.getRegisteredFee());
        activity.startActivity(intent);
    }
}
