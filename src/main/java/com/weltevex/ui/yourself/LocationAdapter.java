/*
 * Backs the body part list on YourSelfUI: holds the current Location list and renders each entry
 * as a recycled row showing its name. LocationResponseHandler swaps the list in through
 * setLocations and then calls notifyDataSetChanged. getView tags each title view with the
 * location's numeric id, so code handling a row can read the id from the view alone.
 */
package com.weltevex.ui.yourself;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Location;

import java.util.ArrayList;

final class LocationAdapter extends BaseAdapter
{

    final YourSelfUI owner;
    private LayoutInflater inflater;
    private ArrayList<Location> locations;

    public LocationAdapter(YourSelfUI activity, Context context)
    {
        owner = activity;
        locations = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount()
    {
        // A null list, which setLocations accepts, counts as empty.
        if (locations != null)
        {
            return locations.size();
        } else
        {
            return 0;
        }
    }

    @Override
    public final Object getItem(int position)
    {
        return locations.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        LocationViewHolder holder;
        if (view == null)
        {
            view = inflater.inflate(R.layout.list_item_arrow, null);
            holder = new LocationViewHolder();
            holder.nameView = (TextView)view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else
        {
            holder = (LocationViewHolder)view.getTag();
        }
        holder.nameView.setText(locations.get(position).getLocation());
        // Boxed as an Integer, so the tag carries only the id, not the whole object as the illness
        // list's tag does.
        holder.nameView.setTag(Integer.valueOf(locations.get(position).getLocationID()));
        return view;
    }

    /**
     * Stores the given list object itself; the caller has to trigger the redraw.
     */
    public final void setLocations(ArrayList<Location> newLocations)
    {
        locations = newLocations;
    }
}
