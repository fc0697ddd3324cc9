/*
 * Opens IllnessUI for a tapped row of the illness list. It ignores position and id and takes the
 * Illness from the tag that IllnessAdapter.getView sets on the row's title view. It then copies
 * that object's fields one by one into intent extras, and the name extra is the text shown in the
 * row.
 */
package com.weltevex.ui.yourself;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Illness;

final class IllnessItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final IllnessListUI owner;

    IllnessItemClickListener(IllnessListUI activity)
    {
        owner = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Relies on the row having been bound by IllnessAdapter; a row without that tag would
        // leave illness null, and the first getter call would throw.
        Illness illness = (Illness)view.findViewById(R.id.tv_title).getTag();
        TextView nameView = (TextView)view.findViewById(R.id.tv_title);
        Intent intent = new Intent(owner, IllnessUI.class);
        intent.putExtra("IllnessID", illness.getIllnessID());
        intent.putExtra("name", nameView.getText());
        intent.putExtra("description", illness.getDescriptio());
        intent.putExtra("Subject", illness.getSubject());
        intent.putExtra("Reason", illness.getReason());
        intent.putExtra("SymptomDescription", illness.getSymptomDescription());
        intent.putExtra("Check", illness.getCheck());
        intent.putExtra("Consultation", illness.getConsultation());
        intent.putExtra("Prevent", illness.getPrevent());
        intent.putExtra("Syndrome", illness.getSyndrome());
        intent.putExtra("Cure", illness.getCure());
        owner.startActivity(intent);
    }
}
