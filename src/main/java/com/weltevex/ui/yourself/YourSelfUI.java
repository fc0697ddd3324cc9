/*
 * Hosts self-diagnosis with two panels: a zoomable body image and a pullable list of body
 * locations loaded by GET. isMale and isFront together pick one of four body drawables. They
 * change through the settings dialog, which also stores age, and through the front/back menu item.
 * Image taps go to BodyMapTapListener, and list taps go to LocationItemClickListener, which reads
 * isMale to send the sex to SymptomUI.
 */
package com.weltevex.ui.yourself;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.widgets.MyListView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 自我诊断: the body map (male/female, front/back) and the server list of body parts.
 */
public class YourSelfUI extends BaseFragmentUI implements YourSelfSettingsDialogListener {

	/**
	 * LocationItemClickListener turns this into Sex "1" or "2".
	 */
	boolean isMale = true;
	boolean isFront = true;
	/**
	 * Set only by onConfirm.
	 */
	int age;
	Button bodyTab;
	Button listTab;
	View bodyPanel;
	MyListView pullListView;
	boolean refreshing = false;
	LocationAdapter locationAdapter;
	private ImageView bodyImage;
	private PhotoViewAttacher photoViewAttacher;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yourself);
		setTitle("自我诊断");

		ActionBar ab = getSupportActionBar();
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowHomeEnabled(false);

		bodyTab = (Button) findViewById(R.id.btn_body);
		listTab = (Button) findViewById(R.id.btn_lacationlist);
		bodyPanel = findViewById(R.id.mainView);
		bodyTab.setOnClickListener(new ShowPanelOneListener(this));
		listTab.setOnClickListener(new ShowPanelTwoListener(this));

		bodyImage = (ImageView) findViewById(R.id.img_body);
		photoViewAttacher = new PhotoViewAttacher(bodyImage);
		photoViewAttacher.setOnPhotoTapListener(new BodyMapTapListener(this, (byte) 0));

		locationAdapter = new LocationAdapter(this, this);
		pullListView = (MyListView) findViewById(R.id.mylistview);
		pullListView.setAdapterWithTime(locationAdapter);
		pullListView.setRefreshListener(() -> {
			refreshing = true;
			loadLocations();
		});
		// Load-more reloads the whole location list, the same call as the first load.
		pullListView.setLoadMoreListener(this::loadLocations);
		pullListView.setOnItemClickListener(new LocationItemClickListener(this));
		loadLocations();
	}

	final void loadLocations() {
		HttpHelper.get(this, "Free/Location.aspx", new LocationResponseHandler(this));
	}

	/** 按性别和正反面换人体图 */
	private void showBody() {
		// Four combinations, so female and back gives body_female_back; update() then lets the
		// attacher recompute for the new drawable.
		bodyImage.setImageResource(isMale ? (isFront ? R.drawable.body_male_front : R.drawable.body_male_back)
				: (isFront ? R.drawable.body_female_front : R.drawable.body_female_back));
		photoViewAttacher.update();
	}

	@Override
	public void onConfirm(int age, boolean male) {
		this.age = age;
		isMale = male;
		showBody();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The first item names the side to switch to, so it reads 背面 while the front is shown.
		menu.add(isFront ? "背面" : "正面").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		menu.add("设置").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		if ("设置".equals(item.getTitle())) {
			YourSelfSettingsDialogFragment dialog = new YourSelfSettingsDialogFragment();
			dialog.setListener(this);
			dialog.show(getSupportFragmentManager(), "settings");
		} else if ("背面".equals(item.getTitle()) || "正面".equals(item.getTitle())) {
			// Flips the side and renames the item in place, the same label onCreateOptionsMenu
			// would build, so the menu needs no rebuild.
			isFront = !isFront;
			item.setTitle(isFront ? "背面" : "正面");
			showBody();
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		// Releases the PhotoViewAttacher and cancels this activity's requests before the
		// superclass teardown runs.
		photoViewAttacher.cleanup();
		HttpHelper.cancelRequests(this);
		super.onDestroy();
	}
}
