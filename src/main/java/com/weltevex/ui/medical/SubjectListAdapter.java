/*
 * Feeds the subject list. It holds the Subject items set by the response handler and builds each
 * row from item_subjectlist, reusing recycled rows through a SubjectItemViewHolder stored as the
 * row's tag. Each title view also carries its Subject as a tag, which the item click listener
 * reads back.
 */
package com.weltevex.ui.medical;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Subject;

import java.util.ArrayList;

final class SubjectListAdapter extends BaseAdapter {

	final SubjectUI activity;
	
	private ArrayList<Subject> items = new ArrayList<Subject>();
	
	private LayoutInflater inflater;
	
	public SubjectListAdapter(SubjectUI activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}
	
	public void setItems(ArrayList<Subject> items) {
		this.items = items;
	}
	
	@Override
	public int getCount() {
		// A null list counts as empty, so the list asks for no rows.
		return items != null?items.size():0;
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		SubjectItemViewHolder holder;
		
		// A new row is inflated only when none is recycled; a recycled row is reused, and its
		// holder is fetched from its tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_subjectlist, null);
			holder = new SubjectItemViewHolder();
			holder.titleView = (TextView)convertView.findViewById(R.id.item_title);
			convertView.setTag(holder);
		}else {
			holder = (SubjectItemViewHolder)convertView.getTag();
		}
		
		holder.titleView.setText(items.get(position).getSubjectName());
		holder.titleView.setTag(items.get(position));
		
		return convertView;
	}

}
