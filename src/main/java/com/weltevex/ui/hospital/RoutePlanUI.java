/*
 * Plans and draws routes from the device's last known position to a hospital point, and can launch
 * turn-by-turn navigation. onCreate reads the optional lon, lat and hospitalname extras, starts
 * the shared map manager, and asks the location client for a fix. It then sets up the map with a
 * compass overlay at the destination and starts a driving search at once. The three route-type
 * buttons later lead to searchRoute, and search results are reported to RoutePlanSearchListener.
 * The two menu items convert both ends of the route to GCJ-02 coordinates and launch the
 * navigation SDK.
 */
package com.weltevex.ui.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKRoute;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.navisdk.BaiduNaviManager;
import com.baidu.navisdk.util.common.CoordinateTransformUtil;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.weltevex.R;
import com.weltevex.ui.BaseFragmentUI;
import com.weltevex.ui.MyApplication;

public class RoutePlanUI extends BaseFragmentUI {

    ImageView zoomInButton;
    ImageView zoomOutButton;

    /**
     * Destination in degrees, replaced by extras in onCreate; every GeoPoint built from it scales
     * by 1E6 and truncates to int.
     */
    double longitude = 113.61979;
    double latitude = 34.756452;
    String hospitalName = "示例诊所";

    // 搜索相关
    Button drivingButton = null; // 驾车搜索按钮
    Button transitButton = null; // 公交车搜索按钮
    Button walkingButton = null; // 步行搜索按钮

    int routeCode = -2;

    MKRoute route = null;
    TransitOverlay transitOverlay = null;
    RouteOverlay routeOverlay = null;

    boolean routeReady = false;
    int selectedIndex = -1;

    PopupOverlay popupOverlay = null;
    MapView mapView = null; // 地图View
    MKSearch search = null; // 搜索模块

    /**
     * Clears the previous route and overlays before each search, then builds the start from
     * LocationReceiver.lastPoint and the end from the destination. If v is none of the three
     * buttons, the state is still cleared but no search starts, and the spinner is left as it was.
     */
    final void searchRoute(View v) {
        route = null;
        routeOverlay = null;
        transitOverlay = null;
        // 设置起终点信息
        MKPlanNode stNode = new MKPlanNode();
        stNode.pt = LocationReceiver.lastPoint;
        MKPlanNode enNode = new MKPlanNode();
        enNode.pt = new GeoPoint((int) (latitude * 1E6),
                (int) (longitude * 1E6));

        // View does not override equals, so this is an identity check and v must be the very
        // button instance.
        if (drivingButton.equals(v)) {
            setSupportProgressBarIndeterminateVisibility(true);
            search.drivingSearch(null, stNode, null, enNode);
        } else if (transitButton.equals(v)) {
            setSupportProgressBarIndeterminateVisibility(true);
            // Transit search takes a city name in addition to the two nodes, while the driving and
            // walking searches here pass null for their city arguments.
            search.transitSearch("郑州", stNode, enNode);
        } else if (walkingButton.equals(v)) {
            setSupportProgressBarIndeterminateVisibility(true);
            search.walkingSearch(null, stNode, null, enNode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra("lon") != null) {
                // A missing extra leaves its field default in place; a present one must parse as a
                // number, or parseDouble throws.
                longitude = Double.parseDouble(intent.getStringExtra("lon"));
            }
            if (intent.getStringExtra("lat") != null) {
                latitude = Double.parseDouble(intent.getStringExtra("lat"));
            }
            if (intent.getStringExtra("hospitalname") != null) {
                hospitalName = intent.getStringExtra("hospitalname");
            }
        }

        // Must be requested before setContentView so the progress spinner used by every search can
        // be shown.
        requestWindowFeature((long) com.actionbarsherlock.view.Window.FEATURE_INDETERMINATE_PROGRESS);
        MyApplication.getInstance().getMapManager().start();
        setContentView(R.layout.routeplan);
        setTitle("医院地图导航");

        ActionBar actionbar = getSupportActionBar();
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowHomeEnabled(false);

        setSupportProgressBarIndeterminateVisibility(false);
        // If the location client is not running, only a toast is shown; the driving search below
        // still runs with whatever LocationReceiver.lastPoint holds.
        if (MyApplication.getInstance().locationClient != null
                && MyApplication.getInstance().locationClient.isStarted()) {
            MyApplication.getInstance().locationClient.requestLocation();
        } else {
            Toast.makeText(this, "抱歉，定位服务启动失败", Toast.LENGTH_SHORT).show();
        }

        mapView = (MapView) findViewById(R.id.bmapView);
        mapView.setBuiltInZoomControls(false);
        mapView.regMapViewListener(MyApplication.getInstance().getMapManager(),
                new RoutePlanMapListener(this));
        mapView.getController().setCompassMargin(120, 40);
        mapView.getController().setZoom(15.0f);
        mapView.getController().enableClick(true);
        GeoPoint point = new GeoPoint(
                (int) (latitude * 1E6),
                (int) (longitude * 1E6));
        // The compass overlay marks the destination, not the device position, because its data
        // comes from latitude and longitude.
        MyLocationOverlay overlay = new MyLocationOverlay(mapView);
        overlay.setLocationMode(MyLocationOverlay.LocationMode.COMPASS);
        overlay.enableCompass();
        LocationData locData = new LocationData();
        locData.latitude = latitude;
        locData.longitude = longitude;
        locData.direction = 2.0f;
        overlay.setData(locData);
        mapView.getOverlays().add(overlay);
        mapView.getController().setCenter(point);

        drivingButton = (Button) findViewById(R.id.drive);
        transitButton = (Button) findViewById(R.id.transit);
        walkingButton = (Button) findViewById(R.id.walk);

        zoomInButton = (ImageView) findViewById(R.id.locateButton);
        zoomInButton.setOnClickListener(new RoutePlanZoomInListener(this));
        zoomOutButton = (ImageView) findViewById(R.id.compassButton);
        zoomOutButton.setOnClickListener(new RoutePlanZoomOutListener(this));

        RoutePlanTypeClickListener btnClickListener = new RoutePlanTypeClickListener(
                this);
        drivingButton.setOnClickListener(btnClickListener);
        transitButton.setOnClickListener(btnClickListener);
        walkingButton.setOnClickListener(btnClickListener);

        RoutePlanPopupClickListener popupListener = new RoutePlanPopupClickListener(
                this);
        popupOverlay = new PopupOverlay(mapView, popupListener);

        mapView.regMapTouchListner(new RoutePlanMapTouchListener(this));
        // 初始化搜索模块，注册搜索事件监听
        search = new MKSearch();
        search.init(MyApplication.getInstance().getMapManager(),
                new RoutePlanSearchListener(this));
        // 设置起终点信息
        MKPlanNode stNode = new MKPlanNode();
        stNode.pt = LocationReceiver.lastPoint;
        // Same node setup as the driving branch of searchRoute, so the screen opens with a driving
        // search already under way.
        MKPlanNode enNode = new MKPlanNode();
        enNode.pt = new GeoPoint((int) (latitude * 1E6),
                (int) (longitude * 1E6));
        setSupportProgressBarIndeterminateVisibility(true);
        search.drivingSearch(null, stNode, null, enNode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // These titles also serve as identifiers, because onOptionsItemSelected compares item
        // titles with these exact strings; changing one text means changing the other.
        menu.add("模拟导航").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add("开始导航").setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Releases the map view, then the search, then stops the map manager that onCreate
        // started.
        mapView.destroy();
        if (search != null) {
            search.destory();
        }
        if (MyApplication.getInstance().getMapManager() != null) {
            MyApplication.getInstance().getMapManager().stop();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(
            com.actionbarsherlock.view.MenuItem item) {
        // The superclass result is discarded; every path below returns its own value.
        super.onOptionsItemSelected(item);
        // 尚未定位时没有导航起点
        if (LocationReceiver.lastPoint == null) {
            // Returning true marks the item as handled even though no navigation starts.
            return true;
        }
        // Converts the start point from BD-09 to GCJ-02, passing degrees with longitude first; for
        // example, a longitude E6 value of 113619790 becomes 113.61979. The destination fields are
        // already in degrees and are passed as they are.
        final com.baidu.nplatform.comapi.basestruct.GeoPoint startPoint = CoordinateTransformUtil
                .transferBD09ToGCJ02(
                        LocationReceiver.lastPoint.getLongitudeE6() / 1E6,
                        LocationReceiver.lastPoint.getLatitudeE6() / 1E6);
        final com.baidu.nplatform.comapi.basestruct.GeoPoint endPoint = CoordinateTransformUtil.transferBD09ToGCJ02(
                longitude, latitude);
        boolean result;
        if (item.getTitle().equals("模拟导航")) {
            // Each converted value is divided by 100000.0 and passed latitude first. Only the
            // third argument from the end and the listener differ from the real-navigation call.
            BaiduNaviManager.getInstance().launchNavigator(
                    RoutePlanUI.this,
                    startPoint.getLatitudeE6() / 100000.0, // y
                    startPoint.getLongitudeE6() / 100000.0, // x
                    LocationReceiver.lastAddress, // 起点名称
                    endPoint.getLatitudeE6() / 100000.0, // y
                    endPoint.getLongitudeE6() / 100000.0, // x
                    hospitalName, // 终点名称
                    1, // 算路方式
                    false, // 模拟导航
                    1,
                    new RoutePlanNaviJumpListener(this)); // 跳转监听
            // Returns false after a launch, and true only for an item whose title matches neither
            // string.
            result = false;
        } else if (item.getTitle().equals("开始导航")) {
            BaiduNaviManager.getInstance().launchNavigator(
                    RoutePlanUI.this,
                    startPoint.getLatitudeE6() / 100000.0, // y
                    startPoint.getLongitudeE6() / 100000.0, // x
                    LocationReceiver.lastAddress, // 起点名称
                    endPoint.getLatitudeE6() / 100000.0, // y
                    endPoint.getLongitudeE6() / 100000.0, // x
                    hospitalName, // 终点名称
                    1, // 算路方式
                    true, // 真实导航
                    1,
                    new RoutePlanNaviStartListener(this)); // 跳转监听
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    @Override
    protected void onPause() {
        // Forwarded so the map view pauses and resumes together with the activity.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the map from the state it wrote in onSaveInstanceState.
        mapView.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

}
