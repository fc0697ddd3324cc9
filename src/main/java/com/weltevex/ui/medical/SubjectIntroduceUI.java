/*
 * Shows a subject's introduction text, with a title built from the subject name extra, and offers
 * two menu actions. One lists the subject's doctors in MedicalListUI, the other rates the subject
 * in SubjectFractionUI, and both pass the subjectid extra on. The rating action first sends the
 * user to login when Main3UI.instance exists and reports logged out.
 */
package com.weltevex.ui.medical;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.weltevex.R;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.ui.LoginUI;
import com.weltevex.ui.Main3UI;

/**
 * @description 科室介绍界面
 */
public class SubjectIntroduceUI extends BaseFragmentUI {
	private TextView introduceView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ui_subject_introduce);

		final ActionBar actionBar = getSupportActionBar();

		actionBar.setHomeButtonEnabled(true);// 设置Home按钮可单击
		actionBar.setDisplayHomeAsUpEnabled(true);// 显示返回icon
		actionBar.setDisplayShowHomeEnabled(false);// 不显示Home

		// A missing subjectname extra makes the title begin with the text null, because Java
		// string concatenation renders null that way.
		setTitle(getIntent().getStringExtra("subjectname") + "科室介绍");

		introduceView = (TextView) findViewById(R.id.introduce);
		introduceView.setText(this.getIntent().getStringExtra("introduce"));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("医生一览").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		menu.add("科室评价").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		boolean bool = false;

		// Tells items apart by title text, which must match the strings added in
		// onCreateOptionsMenu; both handled items return false, and every other item returns true.
		if (item.getTitle().equals("医生一览")) {
			Intent intent = new Intent(SubjectIntroduceUI.this,
					MedicalListUI.class);
			intent.putExtra("subjectid",
					this.getIntent().getStringExtra("subjectid"));

			startActivity(intent);
			bool = false;
		} else if (item.getTitle().equals("科室评价")) {
			Intent intent;
			if (Main3UI.instance != null && !Main3UI.instance.isLoggedIn()) {
				intent = new Intent(SubjectIntroduceUI.this, LoginUI.class);
				startActivity(intent);
			} else {
				intent = new Intent(SubjectIntroduceUI.this,
						SubjectFractionUI.class);
				intent.putExtra("subjectid", this.getIntent().getStringExtra(
						"subjectid"));

				startActivity(intent);
			}
			bool = false;
		} else {
			bool = true;
		}

		return bool;
	}
}
