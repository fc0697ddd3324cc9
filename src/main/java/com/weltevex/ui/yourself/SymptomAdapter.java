/*
 * Shows symptom rows with a title each, from a list that a response either replaces or extends.
 * Replacing serves the first load and refresh, and appending serves the next-page button. Neither
 * redraws, so the handler calls notifyDataSetChanged afterwards. Each row's symptom id rides on
 * its title view's tag, where the click listener reads it.
 */
package com.weltevex.ui.yourself;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.Symptom;

import java.util.ArrayList;

final class SymptomAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private ArrayList<Symptom> symptoms;
    final SymptomUI symptomUI;

    public SymptomAdapter(SymptomUI symptomui, Context context) {
        symptomUI = symptomui;
        symptoms = new ArrayList<>();
        inflater = LayoutInflater.from(context);
    }

    public final void setSymptoms(ArrayList<Symptom> newSymptoms) {
        symptoms = newSymptoms;
    }

    public final void appendSymptoms(ArrayList<Symptom> moreSymptoms) {
        // Adds to the list in place, so the rows already shown keep their positions and the new
        // ones follow them.
        symptoms.addAll(moreSymptoms);
    }

    @Override
    public final int getCount() {
        return symptoms == null ? 0 : symptoms.size();
    }

    @Override
    public final Object getItem(int i) {
        return symptoms.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        SymptomItemHolder symptomitemholder;
        // Rows are inflated once and the title view is kept in a holder tag for recycled rows.
        if(view == null) {
            view = inflater.inflate(R.layout.list_item_arrow, null);
            symptomitemholder = new SymptomItemHolder();
            symptomitemholder.textView = (TextView)view.findViewById(R.id.tv_title);
            view.setTag(symptomitemholder);
        } else {
            symptomitemholder = (SymptomItemHolder)view.getTag();
        }
        symptomitemholder.textView.setText(symptoms.get(i).getSymptom());
        // The symptom id travels on the text view's tag and is read back on click
        symptomitemholder.textView.setTag(Integer.valueOf(symptoms.get(i).getSymptomID()));
        return view;
    }
}
