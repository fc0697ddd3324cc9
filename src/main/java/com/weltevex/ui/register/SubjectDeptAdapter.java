/*
 * Backs the department list of the department-based registration flow with Dept items, one row per
 * department showing its name. Each title view is tagged with its Dept object, which
 * SubjectItemClickListener reads on a tap. SubjectListResponseHandler fills it with the output of
 * removeDuplicateDepts and then calls notifyDataSetChanged.
 */
package com.weltevex.ui.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Dept;

import java.util.ArrayList;

final class SubjectDeptAdapter extends BaseAdapter {
  final SubjectSelectSubjectUI ui;

  private ArrayList<Dept> depts = new ArrayList<Dept>();
  private LayoutInflater inflater;

  public SubjectDeptAdapter(SubjectSelectSubjectUI ui, Context context) {
    this.ui = ui;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Keeps the given list itself, not a copy. A null list gives zero rows.
   */
  public void setDepts(ArrayList<Dept> arrays) {
    depts = arrays;
  }

  @Override
  public int getCount() {
    return (depts != null) ? depts.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return depts.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the row ID.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    SubjectViewHolder holder = null;
    // Only a new row is inflated and searched. A recycled row brings its holder in its tag.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.list_item, null);
      holder = new SubjectViewHolder();

      holder.nameView = (TextView) convertView.findViewById(R.id.list_item_title);
      convertView.setTag(holder);
    } else {
      holder = (SubjectViewHolder) convertView.getTag();
    }

    holder.nameView.setText(depts.get(position).getDeptName());
    // The click listener casts this Dept tag back.
    holder.nameView.setTag(depts.get(position));
    return convertView;
  }
}
