/*
 * Backs the online doctor list with an ArrayList of Medical records and caches each row's five
 * child views in an OnlineMedicalViewHolder stored as the row tag.
 * OnlineMedicalListResponseHandler replaces the list through setMedicals and then notifies. Each
 * getView sets the text, loads the photo asynchronously and tags the name view with the record for
 * OnlineMedicalItemClickListener. The rating shown is the fraction divided by 20, so a fraction of
 * 90 appears as 4.5.
 */
package com.weltevex.ui.online;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Medical;

import java.util.ArrayList;

final class OnlineMedicalListAdapter extends BaseAdapter {

    final MedicalListOnlineUI activity;

    private LayoutInflater layoutInflater;

    private ArrayList<Medical> medicals = new ArrayList<>();

    public OnlineMedicalListAdapter(MedicalListOnlineUI activity, Context ctx) {
        this.activity = activity;
        this.layoutInflater = LayoutInflater.from(ctx);
    }

    /**
     * Keeps the caller's list reference without copying it; a null list makes getCount return 0,
     * and the caller must call notifyDataSetChanged.
     */
    public final void setMedicals(ArrayList<Medical> medicals) {
        this.medicals = medicals;
    }

    @Override
    public final int getCount() {
        return medicals != null ? medicals.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return medicals.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they change whenever the list is swapped.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        OnlineMedicalViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.medical_list_item_for_online, null);
            viewHolder = new OnlineMedicalViewHolder();
            viewHolder.photoView = (ImageView) convertView.findViewById(R.id.itemImageView);
            viewHolder.nameView = (TextView) convertView.findViewById(R.id.nameTextView);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.itemNameTextView);
            viewHolder.goodAtView = (TextView) convertView.findViewById(R.id.goodatTextView);
            viewHolder.ratingBar = (RatingBar) convertView.findViewById(R.id.medicalRatingBar);
            convertView.setTag(viewHolder);
        } else {
            // A reused row already holds its cached views in its tag.
            viewHolder = (OnlineMedicalViewHolder) convertView.getTag();
        }
        // The photo value is appended to a fixed upload path, and the image loader fills the
        // recycled ImageView asynchronously.
        String uri = "http://hospital.example/UploadFiles/" + medicals.get(position).getPhoto();
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(uri, viewHolder.photoView);
        viewHolder.nameView.setText(medicals.get(position).getMedicalName());
        viewHolder.nameView.setTag(medicals.get(position));
        viewHolder.titleView.setText(medicals.get(position).getTitle());
        viewHolder.goodAtView.setText(medicals.get(position).getGoodAt());
        // scale the fraction down to the rating bar's range
        viewHolder.ratingBar.setRating(medicals.get(position).getFraction() / 20f);
        return convertView;
    }
}
