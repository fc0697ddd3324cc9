/*
 * Shows one doctor's details from the string extras that MedicalListItemClickListener sets; apart
 * from the photo load it sends no request. Each extra is checked for null before use, so an absent
 * value leaves the layout's own text in its view.
 */
package com.weltevex.ui.hospitalchild;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.weltevex.R;
import com.weltevex.ui.BaseActivity;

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
		setContentView(R.layout.medical_detail);

		ActionBar ab = getSupportActionBar();
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowHomeEnabled(false);

		photoView = (ImageView) this.findViewById(R.id.ivPhoto);
		nameView = (TextView) this.findViewById(R.id.tvName);
		titleView = (TextView) this.findViewById(R.id.tvTitle);
		goodAtView = (TextView) this.findViewById(R.id.tvGoodAt);
		timeView = (TextView) this.findViewById(R.id.tvTime);
		addressView = (TextView) this.findViewById(R.id.tvAddress);
		feeView = (TextView) this.findViewById(R.id.tvFee);

		Intent intent = this.getIntent();
		// The photo extra is a file name joined to a fixed upload-folder URL; the image loader
		// fetches it into photoView in the background.
		if (intent.getStringExtra("photo") != null)
			com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(
					"http://app-server.example/UploadFiles/"
							+ intent.getStringExtra("photo"), photoView);
		// The name both fills tvName and becomes the screen title.
		if (intent.getStringExtra("name") != null) {
			nameView.setText(intent.getStringExtra("name"));
			this.setTitle(intent.getStringExtra("name"));
		}
		if (intent.getStringExtra("title") != null)
			titleView.setText(intent.getStringExtra("title"));
		if (intent.getStringExtra("goodat") != null)
			goodAtView.setText(intent.getStringExtra("goodat"));
		if (intent.getStringExtra("time") != null)
			timeView.setText(intent.getStringExtra("time"));
		// The address key carries the doctor's floor name.
		if (intent.getStringExtra("address") != null)
			addressView.setText(intent.getStringExtra("address"));
		// fee holds the registered fee exactly as the list screen sent it.
		if (intent.getStringExtra("fee") != null)
			feeView.setText(intent.getStringExtra("fee"));
	}
}
