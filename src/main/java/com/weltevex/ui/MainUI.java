package com.weltevex.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ProgressDialogFragment;

/** 旧版首页 */
public class MainUI extends BaseFragmentUI {

    boolean exitPending;
    ProgressDialogFragment progressDialog;
    List<View> pageViews = new ArrayList<View>();
    ViewGroup dotContainer;

    void clearLoggedIn() {
        if (Main3UI.instance != null) {
            Main3UI.instance.setLoggedIn(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        dotContainer = (ViewGroup) findViewById(R.id.viewGroup);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new MainPagerAdapter(this));
        viewPager.setOnPageChangeListener(new MainPageChangeListener(this));
        progressDialog = ProgressDialogFragment.newInstance(R.string.logouting);
        progressDialog.setListener(new MainExitConfirmListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, R.string.logout);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            HttpHelper.get(this, "logout.aspx", new MainLogoutHandler(this));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (exitPending) {
            new MainExitThread2(this).start();
        }
        else {
            exitPending = true;
            Toast.makeText(this, R.string.tips_exit, Toast.LENGTH_SHORT).show();
            new Timer().schedule(new MainBackPressResetTask(this), 2000);
        }
    }
}
