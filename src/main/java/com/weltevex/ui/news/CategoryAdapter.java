/*
 * Backs the category list: it holds the InformationCategory list that the screen replaces after
 * each successful load and builds one row per entry from the category layout. Rows are recycled
 * through a CategoryViewHolder kept as the row's tag. Each row's title view also carries the
 * category ID as its own tag, which CategoryItemClickListener reads back when a row is tapped.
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
import com.weltevex.model.InformationCategory;

import java.util.ArrayList;

final class CategoryAdapter extends BaseAdapter
{
    final InformationCategoryUI ui;

    private ArrayList<InformationCategory> categories;
    private LayoutInflater inflater;

    public CategoryAdapter(InformationCategoryUI ui, Context context)
    {
        super();
        this.ui = ui;
        categories = new ArrayList<InformationCategory>();
        inflater = LayoutInflater.from(context);
    }

    public final void setCategories(ArrayList<InformationCategory> categories)
    {
        // Keeps the caller's list itself rather than a copy; the caller must then call
        // notifyDataSetChanged, as CategoryResponseHandler does.
        this.categories = categories;
    }

    @Override
    public final int getCount()
    {
        // A null list, which setCategories accepts, counts as empty.
        if (categories != null)
        {
            return categories.size();
        }
        else
        {
            return 0;
        }
    }

    @Override
    public final Object getItem(int position)
    {
        return categories.get(position);
    }

    @Override
    public final long getItemId(int position)
    {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        CategoryViewHolder holder;

        // Only a new row is inflated and has its views looked up; a recycled row reuses the holder
        // stored in its tag.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.category, null);
            holder = new CategoryViewHolder();
            holder.picture = (ImageView) convertView.findViewById(R.id.picture);
            holder.name = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        }
        else
        {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        // The picture path is appended to the upload base URL, and the image loader fills the
        // row's ImageView.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage("http://portal.example/UploadFiles/" + categories.get(position).getPic(), holder.picture);
        holder.name.setText(categories.get(position).getCategory());
        // This tag is how CategoryItemClickListener learns which category the tapped row holds.
        holder.name.setTag(categories.get(position).getCategoryID());
        return convertView;
    }
}
