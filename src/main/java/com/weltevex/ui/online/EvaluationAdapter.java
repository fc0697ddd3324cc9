/*
 * Shows evaluations of online questions for MedicalOnlineUI. The list starts empty: setQuestions
 * swaps in the caller's list, and addQuestions appends to the current one. getView inflates a row
 * only when no recycled view is given and caches its four views in an EvaluationViewHolder stored
 * as the row's tag. On reuse it only rebinds the masked user name, the score, the time formatted
 * with the screen's dateFormat, and the reason text.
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

final class EvaluationAdapter  extends BaseAdapter{

	final MedicalOnlineUI ui;
	
	public EvaluationAdapter(MedicalOnlineUI ui,Context context) {
		
		this.ui = ui;
		inflater = LayoutInflater.from(context);
	}

	private LayoutInflater inflater;
	
	private ArrayList<OnlineQuestion> questions = new ArrayList<OnlineQuestion>();
	
	/**
	 * Keeps the given list object itself, so later changes the caller makes to it show up here;
	 * this method does not call notifyDataSetChanged.
	 */
	public  void setQuestions(ArrayList<OnlineQuestion> questions)
	{
		this.questions = questions;
	}
	
	/**
	 * Appends to whichever list is current, which after setQuestions is the caller's own list.
	 */
	public  void addQuestions(ArrayList<OnlineQuestion> questions)
	{
		this.questions.addAll(questions);
	}
	
	public int getCount() {
		
		// A null list set through setQuestions counts as zero rows.
		return questions!=null?questions.size():0;
	}

	public Object getItem(int position) {
		
		return questions.get(position);
	}

	public long getItemId(int position) {
		// The id is just the position, so it changes whenever rows are inserted or the list is
		// replaced.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		
		EvaluationViewHolder holder;
		
		 if (convertView == null) {
			 
			 convertView = inflater.inflate(R.layout.listitem_evaluation, null);
			 
			 holder = new EvaluationViewHolder(this);
			 
			 holder.userNameView = (TextView)convertView.findViewById(R.id.name);
			 holder.ratingBar = (RatingBar)convertView.findViewById(R.id.ratingbar);
			 holder.timeView = (TextView)convertView.findViewById(R.id.time);
			 holder.reasonView = (TextView)convertView.findViewById(R.id.evaluation_item_reason);
			 
		        convertView.setTag(holder);
		 }
		 else
		 {
			 // A recycled row always carries the holder set when it was first inflated, so its
			 // views are not looked up again.
			 holder = (EvaluationViewHolder)convertView.getTag();
		 }
		
		 
		 String userName = questions.get(position).getUserName();
		 
		 // Keeps all but the last 8 characters, puts "****" in place of the next 4 and keeps the
		 // last 4. For example, 13812345678 becomes 138****5678. Names shorter than 8 characters,
		 // or none, are shown as they are.
		 String formatedName = userName == null || userName.length() < 8 ? userName : userName.subSequence(0, userName.length()-8) + "****" + userName.substring(userName.length()-4, userName.length());
		 
		 holder.userNameView.setText(formatedName);
		 
		 // The score is divided by 20, so a score of 100 becomes a rating of 5 and 60 becomes 3.
		 holder.ratingBar.setRating(questions.get(position).getFraction()/20);
		 
		 holder.timeView.setText(ui.dateFormat.format(questions.get(position).getAddTime()));
		 
		 holder.reasonView.setText(questions.get(position).getFractionReason());
		 
		 return convertView;
	}

}
