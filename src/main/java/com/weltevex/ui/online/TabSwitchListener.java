/*
 * Question tab click: styles the evaluation tab as unselected and the question tab as selected,
 * then hides the evaluation layout and shows the question list.
 */
package com.weltevex.ui.online;

import android.graphics.Color;
import android.view.View;

import com.weltevex.R;

final class TabSwitchListener implements View.OnClickListener {

	final MedicalOnlineUI activity;

	TabSwitchListener(MedicalOnlineUI activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.fractionTab
				.setBackgroundResource(R.drawable.android_button_unselected);
		// Padding is set again after setBackgroundResource because a new background can replace
		// the view's padding.
		activity.fractionTab.setPadding(5, 5, 5, 5);
		activity.fractionTab.setTextSize(18);
		activity.fractionTab.setTextColor(activity.getResources().getColor(
				R.color.main_tab_orange));
		activity.questionTab
				.setBackgroundResource(R.drawable.android_button_selected);
		activity.questionTab.setPadding(5, 5, 5, 5);
		activity.questionTab.setTextSize(18);
		activity.questionTab.setTextColor(Color.WHITE);
		activity.fractionLayout.setVisibility(View.GONE);
		activity.questionList.setVisibility(View.VISIBLE);
	}
}
