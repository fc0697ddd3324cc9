/*
 * Opens NoteUI from the agreement link so the user can read the terms before ticking the agreement
 * box.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.view.View;

final class OpenNoteListener implements View.OnClickListener {
	
	final OnlineQuestionUI activity;

	OpenNoteListener(OnlineQuestionUI activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.startActivity(new Intent(activity, NoteUI.class));	
	}
}
