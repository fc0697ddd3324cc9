/*
 * Backs one category's article list; the screen replaces the list after a first page, refresh or
 * retry, and appends to it after a load-more page. Each row is built from the item layout,
 * recycled through InformationViewHolder, and shows the picture, title, content text and a date
 * formatted with the screen's shared formatter. The title view is tagged with the whole
 * Information object, so ListItemClickListener can forward its fields to the detail screen.
 */
package com.weltevex.ui.news;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Information;

import java.util.ArrayList;

final class InformationAdapter extends BaseAdapter
{
    final InformationListUI ui;

    private ArrayList<Information> items;
    private LayoutInflater inflater;

    public InformationAdapter(InformationListUI ui, Context context)
    {
        super();
        this.ui = ui;
        items = new ArrayList<Information>();
        inflater = LayoutInflater.from(context);
    }

    public final void setItems(ArrayList<Information> items)
    {
        // Keeps the given list itself, so a later addItems appends into that same list.
        this.items = items;
    }

    public final void addItems(ArrayList<Information> items)
    {
        // Appends in place; the caller must notify the adapter afterwards.
        this.items.addAll(items);
    }

    @Override
    public final int getCount()
    {
        if (items != null)
        {
            return items.size();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public final Object getItem(int position)
    {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        InformationViewHolder holder;

        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.information_item, null);
            holder = new InformationViewHolder();
            holder.picture = (ImageView) convertView.findViewById(R.id.picture);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            holder.summary = (TextView) convertView.findViewById(R.id.content);
            holder.date = (TextView) convertView.findViewById(R.id.date);
            convertView.setTag(holder);
        }
        else
        {
            holder = (InformationViewHolder) convertView.getTag();
        }
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("http://portal.example/UploadFiles/" + items.get(position).getPic(), holder.picture);
        holder.title.setText(items.get(position).getTitle());
        holder.title.setTag(items.get(position));
        holder.summary.setText(items.get(position).getInfoContent());
        // Uses the screen's shared formatter, which keeps only the year, month and day of the add
        // date.
        holder.date.setText(ui.dateFormat.format(items.get(position).getAddDate()));
        return convertView;
    }
}
