/*
 * When an expert row is tapped, this collects every entry in the activity's full doctor list that
 * shares the tapped doctor's ID and opens ExpertSelectExpertUI with them. The adapter shows one
 * row per doctor, so this loop brings back the collapsed entries; three entries with one ID become
 * a three-item list.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;
import com.weltevex.model.Doctor;

import java.util.ArrayList;

final class ExpertListItemClickListener implements AdapterView.OnItemClickListener {
  final ExpertListUI ui;

  ExpertListItemClickListener(ExpertListUI ui) {
    this.ui = ui;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {
    // The Doctor comes from the tag that ExpertListAdapter set on the title view, not from the
    // position.
    Doctor doctor = (Doctor) view.findViewById(R.id.list_item_title).getTag();
    ArrayList<Doctor> doctorarray = new ArrayList<Doctor>();
    for (int i = 0; i < ui.doctorList.size(); i++) {
      if (ui.doctorList.get(i).getDortorID().equals(doctor.getDortorID())) {
        doctorarray.add(ui.doctorList.get(i));
      }
    }
    Intent i = new Intent(ui, ExpertSelectExpertUI.class);
    Bundle bundle = new Bundle();

    // 把List通过bundle传到下一个activity
    bundle.putString("subjectname", ui.subjectName);
    // ArrayList is Serializable, so it can travel in the bundle as long as Doctor is Serializable
    // too.
    bundle.putSerializable("doctorinfo", doctorarray);
    i.putExtras(bundle);

    ui.startActivity(i);
  }
}
