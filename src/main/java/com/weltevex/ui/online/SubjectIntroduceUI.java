/*
 * Shows one subject's introduction from intent extras. Two menu actions open the expert list or
 * the online doctor list, passing the same subjectid extra on.
 */
package com.weltevex.ui.online;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.weltevex.R;
import com.weltevex.ui.BaseFragmentUI;

public class SubjectIntroduceUI extends BaseFragmentUI {

	TextView introduceView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.subject_introduce_layout);

		ActionBar bar = this.getSupportActionBar();
		bar.setHomeButtonEnabled(true);
		bar.setDisplayHomeAsUpEnabled(true);
		bar.setDisplayShowHomeEnabled(false);

		// A missing subjectname extra would show as the text "null" before the suffix.
		this.setTitle(this.getIntent().getStringExtra("subjectname") + "科室介绍");

		introduceView = (TextView) this.findViewById(R.id.introduceView);
		introduceView.setText(this.getIntent()
				.getStringExtra("introduce"));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("名医一览").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		menu.add("在线咨询").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// Items are matched by title, so these strings must equal those added in
		// onCreateOptionsMenu.
		if (item.getTitle().equals("名医一览")) {
			Intent intent = new Intent(this, MedicalListForExpertUI.class);
			// Both target activities read subjectid to filter their requests.
			intent.putExtra("subjectid", this.getIntent().getStringExtra(
					"subjectid"));
			this.startActivity(intent);
		} else if (item.getTitle().equals("在线咨询")) {
			Intent intent = new Intent(this, MedicalListOnlineUI.class);
			intent.putExtra("subjectid", this.getIntent().getStringExtra(
					"subjectid"));
			this.startActivity(intent);
		} else {
			// Unmatched items return false; both handled actions return true.
			return false;
		}
		return true;
	}
}
