/*
 * Feeds a list of check box rows from the question screen's current result, picking one of three
 * lists in that result by the screen's type field. The screen owns both the result and the type,
 * and the adapter reads them on every call without keeping a copy. So once the response handler
 * swaps the result, notifyDataSetChanged is enough to redraw. Each row shows an item's text and
 * its checked status, and rows are recycled through a holder.
 */
package com.weltevex.ui.yourself;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.weltevex.R;

final class QuestionAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    final QuestionUI questionUI;

    public QuestionAdapter(QuestionUI questionui, Context context) {
        questionUI = questionui;
        inflater = LayoutInflater.from(context);
    }

    // type 1: accompanying symptoms, 2: circumstances, 3: medical records
    @Override
    public final int getCount() {
        // A missing result or list, or a type other than 1 to 3, counts as an empty list; for
        // example, type 2 with no result gives 0.
        if(questionUI.type == 1) {
            if(questionUI.result != null && questionUI.result.getDataSymptomWith() != null)
                return questionUI.result.getDataSymptomWith().size();
        } else
        if(questionUI.type == 2) {
            if(questionUI.result != null && questionUI.result.getDataCircs() != null)
                return questionUI.result.getDataCircs().size();
        } else
        if(questionUI.type == 3 && questionUI.result != null && questionUI.result.getDataMedicalRecord() != null)
            return questionUI.result.getDataMedicalRecord().size();
        return 0;
    }

    @Override
    public final Object getItem(int i) {
        // Any type other than 1 and 2 is read as medical records, and the index must be below
        // getCount.
        if(questionUI.type == 1)
            return questionUI.result.getDataSymptomWith().get(i);
        if(questionUI.type == 2)
            return questionUI.result.getDataCircs().get(i);
        else
            return questionUI.result.getDataMedicalRecord().get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        QuestionItemHolder questionitemholder;
        // A new row is inflated once and its two views are looked up once, then kept as the row's
        // tag so a recycled row skips the lookups.
        if(view == null) {
            view = inflater.inflate(R.layout.question_item, null);
            questionitemholder = new QuestionItemHolder();
            questionitemholder.textView = (TextView)view.findViewById(R.id.textview);
            questionitemholder.checkBox = (CheckBox)view.findViewById(R.id.checkbox);
            view.setTag(questionitemholder);
        } else {
            questionitemholder = (QuestionItemHolder)view.getTag();
        }
        // The check box only mirrors each item's stored status, and nothing in this adapter writes
        // a change back to the item.
        if(questionUI.type == 1) {
            questionitemholder.textView.setText(questionUI.result.getDataSymptomWith().get(i).getSymptomWith());
            questionitemholder.checkBox.setChecked(questionUI.result.getDataSymptomWith().get(i).isCheckedstatus());
        } else if(questionUI.type == 2) {
            questionitemholder.textView.setText(questionUI.result.getDataCircs().get(i).getCircs());
            questionitemholder.checkBox.setChecked(questionUI.result.getDataCircs().get(i).isCheckedstatus());
        } else {
            questionitemholder.textView.setText(questionUI.result.getDataMedicalRecord().get(i).getMedicalRecord());
            questionitemholder.checkBox.setChecked(questionUI.result.getDataMedicalRecord().get(i).isCheckedstatus());
        }
        return view;
    }
}
