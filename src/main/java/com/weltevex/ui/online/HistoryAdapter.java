/*
 * Feeds the consultation history list with one row per question, showing the ask time and question
 * text. Once a question has a reply time, the row also shows the reply, its time, an icon and the
 * replier's name. Rows reuse inflated views through a holder stored as the view tag. Both dates
 * are formatted with the owning activity's shared date format.
 */
package com.weltevex.ui.online;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.OnlineQuestion;

import java.util.ArrayList;

final class HistoryAdapter extends BaseAdapter {
	
	final OnlineQuestionHistoryUI activity;
	/**
	 * Starts empty so getCount works before the first response. setData swaps in the caller's list
	 * by reference, and appendData then grows that same list.
	 */
	private ArrayList<OnlineQuestion> questions = new ArrayList<OnlineQuestion>();
	private LayoutInflater inflater;

	public HistoryAdapter(OnlineQuestionHistoryUI activity, Context context) {
		this.activity = activity;
		inflater = LayoutInflater.from(context);
	}

	public final void setData(ArrayList<OnlineQuestion> questions) {
		this.questions = questions;
	}

	public final void appendData(ArrayList<OnlineQuestion> questions) {
		this.questions.addAll(questions);
	}

	@Override
	public final int getCount() {
		// Guards against setData having been handed null, which counts as zero rows.
		return questions != null ? questions.size() : 0;
	}

	@Override
	public final Object getItem(int i) {
		return questions.get(i);
	}

	@Override
	public final long getItemId(int i) {
		// The position doubles as the id, so ids change meaning whenever setData replaces the
		// list.
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		HistoryViewHolder holder = null;
		if (view == null) {
			view = inflater.inflate(R.layout.history_item_layout, null);
			holder = new HistoryViewHolder();
			holder.addTimeView = (TextView) view.findViewById(R.id.addTimeView);
			holder.questionView = (TextView) view
					.findViewById(R.id.questionView);
			holder.replyTimeView = (TextView) view
					.findViewById(R.id.replyTimeView);
			holder.replyView = (TextView) view
					.findViewById(R.id.replyView);
			holder.replyIcon = (ImageView) view.findViewById(R.id.replyIcon);
			holder.medicalNameView = (TextView) view.findViewById(R.id.medicalNameView);
			view.setTag(holder);
		} else {
			// Recycled rows keep the holder set on first inflation, so the views are not looked up
			// again.
			holder = (HistoryViewHolder) view.getTag();
		}
		holder.addTimeView.setText(activity.dateFormat.format(questions.get(i).getAddTime()));
		holder.questionView.setText(questions.get(i).getQuestion());
		// Visibility is set in both branches because a recycled row may still show reply views
		// left over from a replied question.
		if(questions.get(i).getReplyTime() != null){
			holder.replyTimeView.setVisibility(View.VISIBLE);
			holder.replyView.setVisibility(View.VISIBLE);
			holder.replyIcon.setVisibility(View.VISIBLE);
			holder.medicalNameView.setVisibility(View.VISIBLE);
			holder.replyTimeView.setText(activity.dateFormat.format(questions.get(i).getReplyTime()));
			holder.replyView.setText(questions.get(i).getReply());
			holder.medicalNameView.setText(questions.get(i).getMedicalname());
		}else{
			holder.replyTimeView.setVisibility(View.GONE);
			holder.replyView.setVisibility(View.GONE);
			holder.replyIcon.setVisibility(View.GONE);
			holder.medicalNameView.setVisibility(View.GONE);
		}
		return view;
	}
}
