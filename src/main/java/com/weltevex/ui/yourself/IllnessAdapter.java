/*
 * Backs the illness list: holds the current Illness list and turns each entry into a recycled row
 * that shows its name. The response handler replaces the whole list through setIllnesses and then
 * calls notifyDataSetChanged. The click listener reads the Illness back from the tag that getView
 * puts on the row's title view.
 */
package com.weltevex.ui.yourself;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Illness;

import java.util.ArrayList;

final class IllnessAdapter extends BaseAdapter
{

    final IllnessListUI owner;
    private LayoutInflater inflater;
    private ArrayList<Illness> illnesses;

    public IllnessAdapter(IllnessListUI activity, Context context)
    {
        owner = activity;
        illnesses = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount()
    {
        // setIllnesses stores whatever it is given, including null, and this check then reports an
        // empty list.
        if (illnesses != null)
        {
            return illnesses.size();
        } else
        {
            return 0;
        }
    }

    @Override
    public final Object getItem(int position)
    {
        return illnesses.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        IllnessViewHolder holder;
        if (view == null)
        {
            view = inflater.inflate(R.layout.list_item_arrow, null);
            holder = new IllnessViewHolder();
            holder.nameView = (TextView)view.findViewById(R.id.tv_title);
            view.setTag(holder);
        } else
        {
            holder = (IllnessViewHolder)view.getTag();
        }
        holder.nameView.setText(illnesses.get(position).getIllness());
        // The whole Illness, not just its name, goes on the title view so that a click can recover
        // every field without going back to the adapter.
        holder.nameView.setTag(illnesses.get(position));
        return view;
    }

    /**
     * Keeps the caller's list object itself; nothing changes on screen until the caller calls
     * notifyDataSetChanged.
     */
    public final void setIllnesses(ArrayList<Illness> newIllnesses)
    {
        illnesses = newIllnesses;
    }
}
