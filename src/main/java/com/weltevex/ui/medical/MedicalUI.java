/*
 * Doctor detail screen that shows the fields MedicalItemClickListener put into the intent and
 * offers a rating action. Each extra is applied only when present, so a missing one leaves the
 * layout's default content, and the name also becomes the title. The rating menu item leads either
 * to the login screen or to MedicalFractionUI, passing the doctor ID on.
 */
package com.weltevex.ui.medical;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.weltevex.R;
import com.weltevex.ui.BaseActivity;
import com.weltevex.ui.LoginUI;
import com.weltevex.ui.Main3UI;

public class MedicalUI extends BaseActivity {
	ImageView photoView;
	TextView nameView;
	TextView titleView;
	TextView goodAtView;
	TextView timeView;
	TextView addressView;
	TextView feeView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ui_medical);

		final ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(false);

		photoView = (ImageView) findViewById(R.id.medical_photo);
		nameView = (TextView) findViewById(R.id.medical_name);
		titleView = (TextView) findViewById(R.id.medical_title);
		goodAtView = (TextView) findViewById(R.id.medical_goodat);
		timeView = (TextView) findViewById(R.id.medical_time);
		addressView = (TextView) findViewById(R.id.medical_address);
		feeView = (TextView) findViewById(R.id.medical_fee);

		Intent intent = this.getIntent();

		String photo = intent.getStringExtra("photo");

		if (photo != null) {
			// Treats the photo extra as a file name and resolves it against the server's upload
			// folder.
			ImageLoader.getInstance()
					.displayImage("http://clinic-server.example/UploadFiles/" + photo, photoView);
		}

		if (intent.getStringExtra("name") != null) {
			nameView.setText(intent.getStringExtra("name"));
			setTitle(intent.getStringExtra("name"));
		}

		if (intent.getStringExtra("title") != null) {
			titleView.setText(intent.getStringExtra("title"));
		}

		if (intent.getStringExtra("goodat") != null) {
			goodAtView.setText(intent.getStringExtra("goodat"));
		}

		if (intent.getStringExtra("time") != null) {
			timeView.setText(intent.getStringExtra("time"));
		}

		if (intent.getStringExtra("address") != null) {
			addressView.setText(intent.getStringExtra("address"));
		}

		if (intent.getStringExtra("fee") != null) {
			feeView.setText(intent.getStringExtra("fee"));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Offers the rating item only when a doctor ID came with the intent.
		if (this.getIntent().getStringExtra("medicalid") != null) {
			menu.add("医生评价").setShowAsAction(
					MenuItem.SHOW_AS_ACTION_IF_ROOM);
		}

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		boolean bool = true;
		// Matches items by their title text, so this string must equal the one added in
		// onCreateOptionsMenu.
		if (item.getTitle().equals("医生评价")) {
			Intent intent;
			// Requires login only when Main3UI.instance exists and reports logged out; with no
			// instance, the rating screen opens directly.
			if (Main3UI.instance != null && !Main3UI.instance.isLoggedIn()) {
				intent = new Intent(MedicalUI.this, LoginUI.class);
				startActivity(intent);
			} else {
				intent = new Intent(MedicalUI.this, MedicalFractionUI.class);
				intent.putExtra("medicalid", this.getIntent().getStringExtra(
						"medicalid"));

				startActivity(intent);
			}
			// Returns false after handling the rating item and true for any other item; super runs
			// first in both cases.
			bool = false;
		}
		return bool;
	}

}
