/*
 * Shows online questions for MedicalOnlineUI in the same way as the evaluation list. setQuestions
 * replaces the list with the caller's object, addQuestions appends to the current list, and
 * getCount treats a null list as empty. getView inflates a row only when it gets no recycled view
 * and caches its views in a QuestionViewHolder tag. Each bind writes the masked user name, the
 * score, the time from the screen's dateFormat, and the question text. The bind also attaches the
 * row's OnlineQuestion to the name view.
 */
package com.weltevex.ui.online;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.model.OnlineQuestion;

import java.util.ArrayList;

final class QuestionAdapter extends BaseAdapter{
	
	final MedicalOnlineUI ui;
	
	public QuestionAdapter(MedicalOnlineUI ui,Context context) {
		this.ui = ui;
		inflater = LayoutInflater.from(context);
	}

	private LayoutInflater inflater;
	
	private ArrayList<OnlineQuestion> questions = new ArrayList<OnlineQuestion>();
	
	/**
	 * Stores the caller's list object rather than a copy, and does not notify the ListView.
	 */
	public  void setQuestions(ArrayList<OnlineQuestion> questions)
	{
		this.questions = questions;
	}
	
	public  void addQuestions(ArrayList<OnlineQuestion> questions)
	{
		this.questions.addAll(questions);
	}
	
	public int getCount() {
		return questions!=null?questions.size():0;
	}

	public Object getItem(int position) {
		return questions.get(position);
	}

	public long getItemId(int position) {
		// The id is the position, so it is not stable across inserts or replacement.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		 QuestionViewHolder holder;
		
		 if (convertView == null) {
			 
			 convertView = inflater.inflate(R.layout.listitem_question, null);
			 
			 holder = new QuestionViewHolder(this);
			 
			 holder.userNameView = (TextView)convertView.findViewById(R.id.name);
			 holder.ratingBar = (RatingBar)convertView.findViewById(R.id.ratingbar);
			 holder.timeView = (TextView)convertView.findViewById(R.id.time);
			 holder.questionView = (TextView)convertView.findViewById(R.id.question_item_question);
			 
		        convertView.setTag(holder);
		 }
		 else
		 {
			 holder = (QuestionViewHolder)convertView.getTag();
		 }
		
		 String userName = questions.get(position).getUserName();
		 
		 // Keeps all but the last 8 characters, then "****", then the last 4. For example,
		 // 13812345678 becomes 138****5678. Names shorter than 8 characters, or none, are shown as
		 // they are.
		 String formatedName = userName == null || userName.length() < 8 ? userName : userName.subSequence(0, userName.length()-8) + "****" + userName.substring(userName.length()-4, userName.length());
		 
		 holder.userNameView.setText(formatedName);
		 
		 // The row's OnlineQuestion becomes the name view's tag, so code holding that view can
		 // read the question back with getTag. It is rewritten on every bind, so a recycled view
		 // never keeps a stale question.
		 holder.userNameView.setTag(questions.get(position));
		 
		 // Divides the score by 20: a score of 100 gives a rating of 5, and 40 gives 2.
		 holder.ratingBar.setRating(questions.get(position).getFraction()/20);
		 
		 holder.timeView.setText(ui.dateFormat.format(questions.get(position).getAddTime()));
		 
		 holder.questionView.setText(questions.get(position).getQuestion());
		 
		 return convertView;
	}

}
