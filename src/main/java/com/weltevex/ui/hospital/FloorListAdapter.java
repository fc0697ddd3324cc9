/*
 * List adapter that shows one row per floor of a building, with the floor name and subject. The
 * response handler hands it a new list through setBuildings, which also retitles the owning
 * screen, and then asks it to redraw.
 */
package com.weltevex.ui.hospital;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Building;

import java.util.ArrayList;

final class FloorListAdapter extends BaseAdapter {

	BuildingDetailUI owner;
	
	private ArrayList<Building> buildings=new ArrayList<Building>();
	private LayoutInflater inflater;
	
	public FloorListAdapter(BuildingDetailUI ui,Context context) {
		
		owner=ui;
		
		inflater=LayoutInflater.from(context);
	}
	
	/**
	 * Keeps the given list reference rather than copying it; a non-empty list titles the screen
	 * from its first entry, while an empty one keeps the old title.
	 */
	public final void setBuildings(ArrayList<Building> models){
		
		buildings=models;
		
		if(models.size() > 0){
			
			owner.setTitle(models.get(0).getBuildingname());
		}
	}
	
	public final int getCount() {

		return buildings!=null?buildings.size():0;
	}

	public final Object getItem(int position) {

		return buildings.get(position);
	}

	public final long getItemId(int position) {

		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		
		FloorViewHolder holder=null;
		
		// Recycled rows reuse the holder from their tag, so findViewById runs once per inflated
		// row.
		if(convertView==null){
			
			convertView=inflater.inflate(R.layout.floor_list_item, null);
			
			holder=new FloorViewHolder();
			
			holder.nameView=(TextView) convertView.findViewById(R.id.floor_name);
			holder.subjectView=(TextView) convertView.findViewById(R.id.floor_subject);
			
			convertView.setTag(holder);
			
		}else{
			
			holder=(FloorViewHolder) convertView.getTag();
		}
		
		holder.nameView.setText(buildings.get(position).getFloorName());
		holder.subjectView.setText(buildings.get(position).getSubject());
		
		return convertView;
	}
}
