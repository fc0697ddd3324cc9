package com.weltevex.ui;

import android.os.Bundle;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.search.MKPlanNode;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.weltevex.R;
import com.weltevex.ui.hospital.LocationReceiver;

/**
 * 地图：从当前位置到医院的驾车路线（MapSearchListener 画出），可定位、清除。
 */
public class MapUI extends BaseActivity {
    double longitude = 113.61979;
    double latitude = 34.756452;

    MapView mapView;
    MKSearch search;

    final void planDrivingRoute() {
        MKPlanNode stNode = new MKPlanNode();
        stNode.pt = LocationReceiver.lastPoint;
        MKPlanNode enNode = new MKPlanNode();
        enNode.pt = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
        search.drivingSearch(null, stNode, null, enNode);
    }

    // 移到当前位置
    static void moveToMyLocation(MapUI ui) {
        if (LocationReceiver.lastPoint != null) {
            ui.mapView.getController().animateTo(LocationReceiver.lastPoint);
        }
    }

    // 清除路线
    static void clearRoute(MapUI ui) {
        ui.mapView.getOverlays().clear();
        ui.mapView.refresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("lon") != null) {
            longitude = Double.parseDouble(getIntent().getStringExtra("lon"));
        }
        if (getIntent().getStringExtra("lat") != null) {
            latitude = Double.parseDouble(getIntent().getStringExtra("lat"));
        }
        MyApplication.getInstance().getMapManager().start();
        setContentView(R.layout.activity_map);
        mapView = (MapView) findViewById(R.id.bmapsView);
        mapView.getController().setZoom(15.0f);
        mapView.getController().setCenter(new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6)));
        findViewById(R.id.btn_refresh).setOnClickListener(new MapRefreshClickListener(this));
        findViewById(R.id.btn_locate).setOnClickListener(new MapLocateClickListener(this));
        findViewById(R.id.btn_clear).setOnClickListener(new MapClearClickListener(this));

        search = new MKSearch();
        search.init(MyApplication.getInstance().getMapManager(), new MapSearchListener(this));
        planDrivingRoute();
    }

    @Override
    protected void onDestroy() {
        mapView.destroy();
        search.destory();
        MyApplication.getInstance().getMapManager().stop();
        super.onDestroy();
    }
}
