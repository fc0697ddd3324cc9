/*
 * Shows the nearby_activity layout under an action bar that has Up navigation and no home icon.
 * The class adds nothing beyond that setup.
 */
package com.weltevex.ui.hospital;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.ui.BaseFragmentUI;

public class NearBySelectorUI extends BaseFragmentUI {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nearby_activity);

		ActionBar actionbar = getSupportActionBar();
		actionbar.setHomeButtonEnabled(true);
		actionbar.setDisplayHomeAsUpEnabled(true);
		actionbar.setDisplayShowHomeEnabled(false);
	}

}
