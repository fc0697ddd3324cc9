/*
 * Shows a map of places of a chosen type around a point, which is the hospital position by
 * default. onCreate lets the lon and lat string extras replace the defaults, starts the shared map
 * manager, and builds the map with a compass overlay at that point. It then starts a nearby place
 * search for the searchType extra, whose results go to NearBySearchListener. zoomToPoiSpan fits
 * the map to a result list plus the centre point. The map view's pause, resume, save and restore
 * steps follow the activity lifecycle, and onDestroy releases the map, the search and the map
 * manager.
 */
package com.weltevex.ui.hospital;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Window;
import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKSearch;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.weltevex.R;
import com.weltevex.ui.BaseActivity;
import com.weltevex.ui.MyApplication;

import java.util.List;

public class NearByUI extends BaseActivity {
    ImageView zoomInButton;
    ImageView zoomOutButton;

    /**
     * Given in degrees, while GeoPoint takes whole millionths of a degree, so each use multiplies
     * by 1E6 and truncates to int; for example 34.756452 becomes 34756452.
     */
    double defaultLongitude = 113.61979;
    double defaultLatitude = 34.756452;

    MapView mapView = null;
    MKSearch search = null;

    /**
     * Marks the centre point with a compass-mode overlay whose data is fixed here, including a
     * constant direction, rather than updated later. It needs mapView to be assigned, so onCreate
     * calls it only after findViewById.
     */
    final void addLocationOverlay() {
        MyLocationOverlay overlay = new MyLocationOverlay(mapView);
        overlay.setLocationMode(MyLocationOverlay.LocationMode.COMPASS);
        overlay.enableCompass();
        LocationData locData = new LocationData();
        locData.latitude = defaultLatitude;
        locData.longitude = defaultLongitude;
        locData.direction = 2.0f;
        overlay.setData(locData);
        mapView.getOverlays().add(overlay);
    }

    // fits the map to the found places together with the hospital position
    static void zoomToPoiSpan(NearByUI ui, List<MKPoiInfo> poiList) {
        // Each bound starts at the opposite extreme in E6 units (latitude ±90e6, longitude
        // ±180e6), so the first place replaces it. With an empty list they stay there, and the min
        // and max against the centre point below shrink the box to that single point, which gives
        // zero spans.
        int maxLatitude = -90000000;
        int minLongitude = 180000000;
        int minLatitude = 90000000;
        int maxLongitude = -180000000;
        for (MKPoiInfo info : poiList) {
            maxLatitude = Math.max(maxLatitude, info.pt.getLatitudeE6());
            minLongitude = Math.min(minLongitude, info.pt.getLongitudeE6());
            minLatitude = Math.min(minLatitude, info.pt.getLatitudeE6());
            maxLongitude = Math.max(maxLongitude, info.pt.getLongitudeE6());
        }
        // Including the centre point keeps it in view with the results. For example, with the
        // default latitude 34756452 and one place at 34760000, top is 34760000, bottom is 34756452
        // and the latitude span is (int)(3548 * 1.1) = 3902.
        int top = Math.max(maxLatitude, (int) (ui.defaultLatitude * 1E6));
        int left = Math.min(minLongitude, (int) (ui.defaultLongitude * 1E6));
        int bottom = Math.min(minLatitude, (int) (ui.defaultLatitude * 1E6));
        int right = Math.max(maxLongitude, (int) (ui.defaultLongitude * 1E6));
        // Integer midpoint of the box. Even two extreme longitudes sum to at most 360e6, which is
        // well inside the int range, so the sum cannot overflow.
        GeoPoint center = new GeoPoint((top + bottom) / 2, (left + right) / 2);
        // The factor 1.1 widens each span by 10%, which leaves a margin around the outermost
        // points.
        int latitudeSpan = (int) (Math.abs(top - bottom) * 1.1);
        int longitudeSpan = (int) (Math.abs(right - left) * 1.1);
        ui.mapView.getController().zoomToSpan(latitudeSpan, longitudeSpan);
        ui.mapView.getController().animateTo(center);
        // Resets the overlook (tilt) angle to 0 after the zoom and move.
        ui.mapView.getController().setOverlooking(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getStringExtra("lon") != null) {
                // The extras are optional strings; parseDouble throws NumberFormatException on
                // text that is not a number, which would end onCreate.
                defaultLongitude = Double.parseDouble(intent
                        .getStringExtra("lon"));
            }
            if (intent.getStringExtra("lat") != null) {
                defaultLatitude = Double.parseDouble(intent
                        .getStringExtra("lat"));
            }
        }

        // requestWindowFeature must come before setContentView. The indeterminate spinner turned
        // on below depends on this request.
        requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);
        // Started before the MapView is inflated, and stopped again in onDestroy.
        MyApplication.getInstance().getMapManager().start();
        ActionBar actionbar = getSupportActionBar();
        actionbar.setHomeButtonEnabled(true);
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setDisplayShowHomeEnabled(false);
        setContentView(R.layout.nearby);

        setSupportProgressBarIndeterminateVisibility(true);
        mapView = (MapView) findViewById(R.id.bmapView);
        mapView.setBuiltInZoomControls(false);
        mapView.regMapViewListener(MyApplication.getInstance().getMapManager(),
                new NearByMapListener(this));

        zoomInButton = (ImageView) findViewById(R.id.locateButton);
        zoomInButton.setOnClickListener(new NearByZoomInListener(this));
        zoomOutButton = (ImageView) findViewById(R.id.compassButton);
        zoomOutButton.setOnClickListener(new NearByZoomOutListener(this));

        MapController mapController = mapView.getController();
        GeoPoint point = new GeoPoint(
                (int) (defaultLatitude * 1E6),
                (int) (defaultLongitude * 1E6));
        // The overlay and the centre use the same coordinates, so the map opens on the marked
        // point.
        addLocationOverlay();
        mapController.setCenter(point);
        mapController.setZoom(12.0f);
        mapController.enableClick(true);
        mapController.setCompassMargin(120, 40);

        search = new MKSearch();
        search.init(MyApplication.getInstance().getMapManager(),
                new NearBySearchListener(this));
        // The title and the search keyword come from the same searchType extra, which
        // NearbySelectorFrag always sets before it starts this activity.
        setTitle("医院周边的“" + getIntent().getStringExtra("searchType") + "”");
        // Searches around the same E6 centre point with the radius argument 500. Results arrive
        // later through the listener given to search.init.
        search.poiSearchNearBy(getIntent().getStringExtra("searchType"),
                new GeoPoint((int) (defaultLatitude * 1E6),
                        (int) (defaultLongitude * 1E6)), 500);
    }

    @Override
    protected void onDestroy() {
        // Releases the map view, then the search, then stops the map manager that onCreate
        // started. Only the search and the manager are null-checked.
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
    protected void onPause() {
        // Forwarded so the map view pauses and resumes together with the activity.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The map restores its own state from the same bundle it wrote into in
        // onSaveInstanceState.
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
