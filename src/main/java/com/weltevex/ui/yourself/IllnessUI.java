/*
 * Fills an illness screen entirely from intent extras. The title comes from the name extra, and
 * nine text views each get a fixed label followed by the extra at the same index of three parallel
 * arrays. The one action-bar item forwards this illness's IllnessID to SubjectForYourselfUI.
 */
package com.weltevex.ui.yourself;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.weltevex.R;
import com.weltevex.ui.BaseActivity;

/**
 * Illness detail, all from the extras IllnessItemClickListener puts; "就诊科室" lists its departments.
 */
public class IllnessUI extends BaseActivity {

	/**
	 * VIEWS, KEYS and LABELS are parallel: index i writes LABELS[i] plus extra KEYS[i] into
	 * VIEWS[i], so index 2 puts 病因： and the Reason extra into tv_Reason. All three must keep the
	 * same length and order.
	 */
	private static final int[] VIEWS = { R.id.tv_Descriptio, R.id.tv_Subject, R.id.tv_Reason,
			R.id.tv_SymptomDescription, R.id.tv_Check, R.id.tv_Consultation, R.id.tv_Prevent,
			R.id.tv_Syndrome, R.id.tv_Cure };
	private static final String[] KEYS = { "description", "Subject", "Reason", "SymptomDescription",
			"Check", "Consultation", "Prevent", "Syndrome", "Cure" };
	private static final String[] LABELS = { "概述：", "所属科室：", "病因：", "症状：", "检查：",
			"就诊建议：", "预防：", "并发症：", "治疗：" };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_illness);
		setTitle(getIntent().getStringExtra("name"));

		ActionBar ab = getSupportActionBar();
		ab.setHomeButtonEnabled(true);
		ab.setDisplayHomeAsUpEnabled(true);
		ab.setDisplayShowHomeEnabled(false);

		// A missing extra is concatenated as the text "null" after its label.
		for (int i = 0; i < VIEWS.length; i++)
			((TextView) findViewById(VIEWS[i])).setText(LABELS[i] + getIntent().getStringExtra(KEYS[i]));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add("就诊科室").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		super.onOptionsItemSelected(item);
		// The item is matched by its title because it is added without an id; other items, such as
		// home, only reach the superclass and then return true.
		if ("就诊科室".equals(item.getTitle())) {
			Intent intent = new Intent(this, SubjectForYourselfUI.class);
			// Read as an int with 0 when absent; SubjectForYourselfUI reads it the same way.
			intent.putExtra("IllnessID", getIntent().getIntExtra("IllnessID", 0));
			startActivity(intent);
		}
		return true;
	}
}
