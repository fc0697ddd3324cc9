/*
 * Switches MedicalOnlineUI to its score tab when clicked. The fraction tab gets the selected
 * background and white text, and the question tab gets the unselected background and blue text,
 * both with equal padding and size. The score layout is then shown while the question list is
 * hidden.
 */
package com.weltevex.ui.online;

import android.graphics.Color;
import android.view.View;

import com.weltevex.R;

final  class TabSwitchListener2 implements View.OnClickListener{
	
	 final MedicalOnlineUI ui;
	 
	 TabSwitchListener2(MedicalOnlineUI ui) {
		 
		 this.ui = ui;
	    }

	public void onClick(View v) {
		 ui.fractionTab.setBackgroundResource(R.drawable.text_field_middle_selected);
	        ui.fractionTab.setPadding(5, 5, 5, 5);
	        ui.fractionTab.setTextSize(18);
	        ui.fractionTab.setTextColor(Color.WHITE);
	            
	            
	        ui.questionTab.setBackgroundResource(R.drawable.text_field_middle_unselected);
	        ui.questionTab.setPadding(5, 5, 5, 5);
	        ui.questionTab.setTextSize(18);
	        ui.questionTab.setTextColor(ui.getResources().getColor(R.color.blue));
	            
	        ui.fractionLayout.setVisibility(View.VISIBLE);
	        // GONE rather than INVISIBLE, so the hidden list takes no space in the layout.
	        ui.questionList.setVisibility(View.GONE);
	}

}
