/*
 * Caches the four views of one question row, so QuestionAdapter can rebind them on reuse without
 * calling findViewById.
 */
package com.weltevex.ui.online;

import android.widget.RatingBar;
import android.widget.TextView;

final class QuestionViewHolder {
	
	 final QuestionAdapter adapter;
	 	
	 TextView userNameView;
	 RatingBar ratingBar;
	 TextView timeView;
	 TextView questionView;
	 
	QuestionViewHolder(QuestionAdapter adapter) {
		 this.adapter = adapter;
	 }

}
