/*
 * When a department is tapped, this collects every entry in the activity's full department list
 * that shares the tapped department's ID. It then opens SubjectConfirmInfoUI with those entries
 * and the server time. The tap goes ahead only when Main3UI's shared instance reports a login.
 * Otherwise it opens the login screen and leaves this screen open.
 */
package com.weltevex.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.weltevex.R;
import com.weltevex.model.Dept;
import com.weltevex.ui.LoginUI;
import com.weltevex.ui.Main3UI;

import java.util.ArrayList;

final class SubjectItemClickListener implements AdapterView.OnItemClickListener {
  final SubjectSelectSubjectUI ui;

  SubjectItemClickListener(SubjectSelectSubjectUI ui) {
    this.ui = ui;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position,
      long id) {

    // Main3UI.instance is read directly, so it must already be set before any tap reaches this
    // point.
    if (Main3UI.instance.isLoggedIn()) {
      Dept dept = (Dept) view.findViewById(R.id.list_item_title).getTag();
      ArrayList<Dept> deptarray = new ArrayList<Dept>();
      // The adapter shows one row per ID while deptList keeps every returned entry. For example,
      // two entries with the same ID give a two-item list.
      for (int i = 0; i < ui.deptList.size(); i++) {
        if (ui.deptList.get(i).getDeptID().equals(dept.getDeptID())) {
          deptarray.add(ui.deptList.get(i));
        }
      }
      Intent i = new Intent(ui, SubjectConfirmInfoUI.class);
      Bundle bundle = new Bundle();

      // 把List通过bundle传到下一个activity
      bundle.putSerializable("deptinfo", deptarray);
      // serverTime is the value SubjectListResponseHandler stored from the last successful
      // response.
      bundle.putString("serverTime", ui.serverTime);
      i.putExtras(bundle);
      ui.startActivity(i);

    } else {
      ui.startActivity(new Intent(ui, LoginUI.class));
    }
  }
}
