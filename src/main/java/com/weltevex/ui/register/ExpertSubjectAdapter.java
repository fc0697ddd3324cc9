/*
 * Backs the expert department list with DorctorDept items, one row per department showing its
 * name. Unlike the other adapters, each row's title view is tagged with the department ID only.
 * ExpertSelectSubjectItemClickListener turns that ID into a string extra.
 */
package com.weltevex.ui.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.DorctorDept;

import java.util.ArrayList;

final class ExpertSubjectAdapter extends BaseAdapter {
  final ExpertSelectSubjectUI ui;

  private ArrayList<DorctorDept> departments = new ArrayList<DorctorDept>();
  private LayoutInflater inflater;

  public ExpertSubjectAdapter(ExpertSelectSubjectUI ui, Context context) {
    this.ui = ui;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Stores the given list itself, and a null list shows zero rows. Callers must then call
   * notifyDataSetChanged, as ExpertSelectSubjectResponseHandler does.
   */
  public void setDepartments(ArrayList<DorctorDept> arrays) {
    departments = arrays;
  }

  @Override
  public int getCount() {
    return (departments != null) ? departments.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return departments.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position is used as the row ID.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ExpertSubjectViewHolder holder = null;
    // New rows are inflated and get a holder in their tag. Recycled rows reuse that holder and
    // skip findViewById.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.list_item, null);
      holder = new ExpertSubjectViewHolder();

      holder.nameView = (TextView)convertView.findViewById(
          R.id.list_item_title);
      convertView.setTag(holder);
    } else {
      holder = (ExpertSubjectViewHolder)convertView.getTag();
    }

    holder.nameView.setText(departments.get(position).getDeptName());
    // The tag is the department ID, not the DorctorDept; the click listener relies on this.
    holder.nameView.setTag(departments.get(position).getDeptID());
    return convertView;
  }
}
