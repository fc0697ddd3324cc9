package com.weltevex.ui;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.baidu.navisdk.BaiduNaviManager;
import com.loopj.android.http.RequestParams;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.widgets.ConfirmDialogFragment;
import com.weltevex.widgets.ProgressDialogFragment;

/** 首页 */
public class Main3UI extends BaseFragmentUI {

    public static Main3UI instance;

    boolean loggedIn;
    boolean exitPending;
    ProgressDialogFragment progressDialog;
    View navItemOne;
    View navItemTwo;
    View navItemThree;
    View navItemFour;
    View navItemFive;
    View navItemSix;
    View navItemSeven;
    View navItemEight;
    List<String> pageTitles = new ArrayList<String>();
    List<View> pageViews = new ArrayList<View>();
    TextView titleView;
    ViewGroup indicatorContainer;
    Main3PagerAdapter pagerAdapter;
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    /** 导航引擎已启动 */
    boolean naviEngineReady;

    static void markNaviEngineReady(Main3UI ui) {
        ui.naviEngineReady = true;
    }

    /** 注销 */
    static void logout(Main3UI ui) {
        HttpHelper.get(ui, "logout.aspx", new Main3LogoutHandler(ui));
    }

    /** 确认注销 */
    void confirmLogout() {
        ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance("确定要注销吗？", getString(R.string.logout));
        dialog.setListener(new MainActionListener(this));
        dialog.show(getSupportFragmentManager(), "confirm");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        instance = this;
        loggedIn = getIntent().getBooleanExtra("loggedIn", false);

        navItemOne = findViewById(R.id.relayout_menu1);
        navItemTwo = findViewById(R.id.relayout_menu2);
        navItemThree = findViewById(R.id.relayout_menu3);
        navItemFour = findViewById(R.id.relayout_menu4);
        navItemFive = findViewById(R.id.relayout_menu5);
        navItemSix = findViewById(R.id.relayout_menu6);
        navItemSeven = findViewById(R.id.relayout_menu7);
        navItemEight = findViewById(R.id.relayout_menu8);
        Main3ClickListener clickListener = new Main3ClickListener(this);
        for (View item : new View[] { navItemOne, navItemTwo, navItemThree, navItemFour, navItemFive, navItemSix, navItemSeven, navItemEight }) {
            item.setOnClickListener(clickListener);
        }

        // 侧边菜单，点击左上角显示或隐藏
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.menu_frame, new MenuFragment()).commit();

        titleView = (TextView) findViewById(R.id.tvSlideTitle);
        indicatorContainer = (ViewGroup) findViewById(R.id.layout_circle_images);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        pagerAdapter = new Main3PagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new Main3PageChangeListener(this));

        progressDialog = ProgressDialogFragment.newInstance(R.string.logouting);
        progressDialog.setListener(new MainRetryListener(this));

        RequestParams params = new RequestParams();
        params.put("PageSize", "5");
        params.put("PageIndex", "0");
        HttpHelper.postWithParams(this, "Free/Information.aspx", params, new Main3NewsHandler(this));

        // 启动导航引擎并校验key
        BaiduNaviManager.getInstance().initEngine(this, getFilesDir().getPath(),
                new MainEngineInitListener(this), "navi-key", new MainKeyVerifyListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, R.string.logout);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            View menu = findViewById(R.id.menu_frame);
            menu.setVisibility(menu.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            return true;
        }
        if (item.getItemId() == 1) {
            confirmLogout();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** 连按两次返回键退出 */
    @Override
    public void onBackPressed() {
        if (exitPending) {
            new MainExitThread(this).start();
        }
        else {
            exitPending = true;
            Toast.makeText(this, R.string.tips_exit, Toast.LENGTH_SHORT).show();
            new Timer().schedule(new MainResetFlagTask(this), 2000);
        }
    }
}
