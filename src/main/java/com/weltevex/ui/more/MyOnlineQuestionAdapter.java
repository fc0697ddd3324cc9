/*
 * Binds each OnlineQuestion in MyOnlineQuestionUI's list to a history_item_layout row. The
 * response handler replaces or extends the questions list and then calls notifyDataSetChanged. The
 * adapter formats both the add time and the reply time with the activity's shared dateFormat. The
 * reply widgets are shown only for questions whose reply time is set.
 */
package com.weltevex.ui.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.OnlineQuestion;

import java.util.ArrayList;

/**
 * Rows of MyOnlineQuestionUI: time and question, then the doctor, reply time and reply once the
 * question has a reply.
 */
final class MyOnlineQuestionAdapter extends BaseAdapter {

	final MyOnlineQuestionUI activity;
	/**
	 * The response handler replaces this list on a first page or refresh and appends to it on the
	 * next page. The null check in getCount makes a null list count as empty instead of failing.
	 */
	ArrayList<OnlineQuestion> questions = new ArrayList<OnlineQuestion>();
	private LayoutInflater inflater;

	MyOnlineQuestionAdapter(MyOnlineQuestionUI activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public final int getCount() {
		return questions != null ? questions.size() : 0;
	}

	@Override
	public final Object getItem(int i) {
		return questions.get(i);
	}

	@Override
	public final long getItemId(int i) {
		// The position doubles as the id, so ids are not stable across a refresh.
		return i;
	}

	@Override
	public final View getView(int i, View view, ViewGroup viewgroup) {
		// A recycled row is reused as it is, so each field below is rewritten on every bind.
		if (view == null) {
			view = inflater.inflate(R.layout.history_item_layout, null);
		}
		OnlineQuestion question = questions.get(i);
		((TextView) view.findViewById(R.id.addTimeView)).setText(activity.dateFormat
				.format(question.getAddTime()));
		((TextView) view.findViewById(R.id.questionView)).setText(question.getQuestion());
		// Visibility is set on every bind, not only when a reply exists, because a recycled row
		// may still show the reply of an earlier question.
		int visibility = question.getReplyTime() != null ? View.VISIBLE : View.GONE;
		view.findViewById(R.id.replyIcon).setVisibility(visibility);
		view.findViewById(R.id.medicalNameView).setVisibility(visibility);
		view.findViewById(R.id.replyTimeView).setVisibility(visibility);
		view.findViewById(R.id.replyView).setVisibility(visibility);
		// The reply text is written only when shown; the hidden fields of a recycled row may keep
		// old text but stay GONE.
		if (question.getReplyTime() != null) {
			((TextView) view.findViewById(R.id.medicalNameView)).setText(question.getMedicalname());
			((TextView) view.findViewById(R.id.replyTimeView)).setText(activity.dateFormat
					.format(question.getReplyTime()));
			((TextView) view.findViewById(R.id.replyView)).setText(question.getReply());
		}
		return view;
	}
}
