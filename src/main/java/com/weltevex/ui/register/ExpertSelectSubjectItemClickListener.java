/*
 * When a department is tapped in the expert flow, this opens ExpertListUI with that department's
 * ID and name as extras.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.weltevex.R;

final class ExpertSelectSubjectItemClickListener implements AdapterView.OnItemClickListener {
  final ExpertSelectSubjectUI ui;

  ExpertSelectSubjectItemClickListener(ExpertSelectSubjectUI ui) {
    this.ui = ui;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Intent i = new Intent(ui, ExpertListUI.class);
    // The tag is the department ID set by ExpertSubjectAdapter, so toString gives that ID.
    i.putExtra("subjectid",
        view.findViewById(R.id.list_item_title).getTag().toString());
    // The name is taken from the displayed text, not from the adapter item.
    i.putExtra("subjectname",
        ((TextView) view.findViewById(R.id.list_item_title)).getText().toString());
    ui.startActivity(i);
  }
}
