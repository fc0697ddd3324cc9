package com.weltevex.ui.online;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.ui.BaseActivity;

/**
 * The free consultation terms that the agree box of OnlineQuestionUI refers to (opened by
 * OpenNoteListener, no extras).
 */
public class NoteUI extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.note_layout);

		this.setTitle("免费咨询条款");

		ActionBar bar = this.getSupportActionBar();
		// The home button acts as up and shows only the arrow, with the home icon hidden.
		bar.setHomeButtonEnabled(true);
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowHomeEnabled(false);
	}
}
