/*
 * Backs the expert list with Doctor objects, one row per doctor showing its name. Each row's title
 * view carries the Doctor itself as a tag, and ExpertListItemClickListener reads that tag back on
 * a tap. ExpertListResponseHandler sets the list and then calls notifyDataSetChanged.
 */
package com.weltevex.ui.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Doctor;

import java.util.ArrayList;

final class ExpertListAdapter extends BaseAdapter {
  final ExpertListUI ui;

  private ArrayList<Doctor> doctors = new ArrayList<Doctor>();
  private LayoutInflater inflater;

  public ExpertListAdapter(ExpertListUI ui, Context context) {
    this.ui = ui;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Keeps the passed list itself, not a copy. Callers must call notifyDataSetChanged for the view
   * to update. A null list is allowed and counts as zero rows.
   */
  public void setDoctors(ArrayList<Doctor> arrays) {
    doctors = arrays;
  }

  @Override
  public int getCount() {
    return (doctors != null) ?doctors.size() : 0;
  }

  @Override
  public Object getItem(int position) {
    return doctors.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The row position doubles as the ID, so an ID changes whenever the data changes.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ExpertListViewHolder holder = null;
    // A recycled row already holds its holder in its tag. Inflation and findViewById therefore
    // happen only for new rows.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.list_item, null);
      holder = new ExpertListViewHolder();

      holder.nameView = (TextView)convertView.findViewById(R.id.list_item_title);
      convertView.setTag(holder);
    } else {
      holder = (ExpertListViewHolder)convertView.getTag();
    }

    holder.nameView.setText(doctors.get(position).getDortorName());
    // The tag holds the whole Doctor, and the click listener casts it back to that type.
    holder.nameView.setTag(doctors.get(position));
    return convertView;
  }
}
