/*
 * Holds the four views of one evaluation row, so EvaluationAdapter can refill them on reuse
 * without looking them up again.
 */
package com.weltevex.ui.online;

import android.widget.RatingBar;
import android.widget.TextView;

final class EvaluationViewHolder{
	
	 final EvaluationAdapter adapter;
	 
	TextView userNameView;
	RatingBar ratingBar;
	 TextView timeView;
	 TextView reasonView;
	 
	EvaluationViewHolder(EvaluationAdapter adapter){
		 this.adapter = adapter;
	 }
}
