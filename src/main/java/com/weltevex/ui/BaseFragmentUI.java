package com.weltevex.ui;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;

public class BaseFragmentUI extends SherlockFragmentActivity {
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean processed = true;
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        else {
            processed = super.onOptionsItemSelected(item);
        }

        return processed;
    }
}
