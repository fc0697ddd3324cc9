/*
 * Exercises the hospital-info, route, nearby, campus-map and building screens with a location fed
 * through system properties. fix sets those properties before each test and noFix clears them
 * after it. locate clears LocationReceiver's last point, asks the application's location client
 * for a fix and waits until a new one is recorded, so route tests start from a known point.
 * Results are read from started intents, map overlays, toasts and adapters, and HospitalServer's
 * failing flag drives the error cases.
 */
package com.weltevex.ui.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.weltevex.R;
import com.weltevex.TestSupport;
import com.weltevex.ui.Main3UI;
import com.weltevex.ui.MapUI;
import com.weltevex.ui.MyApplication;

import uk.co.senab.photoview.PhotoViewAttacher;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /** The hospital RoutePlanUI and NearByUI default to (BD09 degrees). */
    static final double LAT = 34.756452, LON = 113.61979;

    @Before
    public void fix() {
        TestSupport.server();
        // the device is about 2.1 km south-west of the hospital
        System.setProperty("location.latitude", "34.746");
        System.setProperty("location.longitude", "113.6");
        // The address is expected back unchanged in LocationReceiver.lastAddress.
        System.setProperty("location.address", "示例路1号");
    }

    @After
    public void noFix() {
        // Cleared so later tests get no fix unless they set one.
        System.clearProperty("location.latitude");
        System.clearProperty("location.longitude");
        System.clearProperty("location.address");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Returns the intent the click started, or null if none.
     */
    private static Intent clicked(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Down and up at the same point 50 ms apart, then 500 ms of looper time so touch handling
     * scheduled for later has run before the caller checks.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static void locate() {
        // lastPoint is static, so it is reset first; otherwise a fix from an earlier test would
        // end the wait at once.
        LocationReceiver.lastPoint = null;
        MyApplication.getInstance().locationClient.requestLocation();
        TestSupport.waitFor(() -> LocationReceiver.lastPoint != null);
    }

    @Test
    public void hospitalInfoOpensRouteCampusMapNearbyAndDials() {
        HospitalInfoUI ui = open(HospitalInfoUI.class, null);
        assertEquals(RoutePlanUI.class.getName(), clicked(ui, R.id.btRoute).getComponent().getClassName());
        assertEquals(BuildingMapUI.class.getName(), clicked(ui, R.id.btMap).getComponent().getClassName());
        assertEquals(NearBySelectorUI.class.getName(), clicked(ui, R.id.btNearby).getComponent().getClassName());
        Intent call = clicked(ui, R.id.ivcalloutpatient);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:055501000001", call.getDataString());
    }

    @Test
    public void locationFixReachesReceiver() {
        locate();
        // The fix arrives in micro-degrees: 34.746 times 1E6 gives 34746000, and 113.6 gives
        // 113600000.
        assertEquals(34746000, LocationReceiver.lastPoint.getLatitudeE6());
        assertEquals(113600000, LocationReceiver.lastPoint.getLongitudeE6());
        assertEquals("示例路1号", LocationReceiver.lastAddress);
    }

    @Test
    public void routeFromFixToHospitalInEachMode() {
        locate();
        RoutePlanUI ui = open(RoutePlanUI.class, null);
        TestSupport.waitFor(() -> ui.route != null);
        // haversine from (34.746, 113.6) to the hospital: about 2149 m
        int meters = ui.route.getDistance();
        // Accepts 2120 to 2180 m, a margin of about 30 m either way; the value goes in the failure
        // message.
        assertTrue(String.valueOf(meters), meters > 2120 && meters < 2180);
        assertTrue(ui.mapView.getOverlays().contains(ui.routeOverlay));
        // Overlay spans are hospital minus fix in micro-degrees, about 10452 for latitude and
        // about 19790 for longitude.
        assertEquals((int) (LAT * 1E6) - 34746000, ui.routeOverlay.getLatSpanE6());
        assertEquals((int) (LON * 1E6) - 113600000, ui.routeOverlay.getLonSpanE6());

        // Transit sets selectedIndex to 1 and adds its own overlay; walking sets it to 2 and
        // should report the first route's distance again.
        ui.transitButton.performClick();
        TestSupport.waitFor(() -> ui.transitOverlay != null);
        assertEquals(1, ui.selectedIndex);
        assertTrue(ui.mapView.getOverlays().contains(ui.transitOverlay));
        assertEquals((int) (LON * 1E6) - 113600000, ui.transitOverlay.getLonSpanE6());

        ui.walkingButton.performClick();
        TestSupport.waitFor(() -> ui.routeOverlay != null);
        assertEquals(2, ui.selectedIndex);
        assertEquals(meters, ui.route.getDistance());
    }

    @Test
    public void withoutFixRouteSearchFailsAndNavigationDoesNotCrash() {
        // Only latitude is cleared and lastPoint is null, so the route search has no start: it
        // toasts the no-result text, leaves route null, and the navigation menu item starts
        // nothing.
        System.clearProperty("location.latitude");
        LocationReceiver.lastPoint = null;
        RoutePlanUI ui = open(RoutePlanUI.class, null);
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
        assertNull(ui.route);
        assertNull(TestSupport.menu(ui, "开始导航"));
    }

    @Test
    public void navigationRefusedBecauseKeyCheckRefuses() {
        Main3UI home = open(Main3UI.class, null);
        // Building Main3UI runs the navigation key check, whose refusal toast comes first;
        // afterwards neither navigation item starts anything and the home screen stays open.
        TestSupport.waitFor(() -> "导航key校验失败".equals(ShadowToast.getTextOfLatestToast()));
        locate();
        RoutePlanUI ui = open(RoutePlanUI.class, null);
        assertNull(TestSupport.menu(ui, "模拟导航"));
        assertNull(TestSupport.menu(ui, "开始导航"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void keywordGridOpensNearbyMapWithPlacesInRadius() {
        NearBySelectorUI selector = open(NearBySelectorUI.class, null);
        // The bank tile is found by tag "tv1" inside its button group, and its click passes "银行"
        // as searchType.
        View bank = selector.findViewById(R.id.btyinhang).findViewWithTag("tv1");
        bank.performClick();
        Intent intent = shadowOf(selector).getNextStartedActivity();
        assertEquals("银行", intent.getStringExtra("searchType"));

        NearByUI ui = open(NearByUI.class, intent);
        assertEquals("医院周边的“银行”", ui.getTitle().toString());
        // Two overlays are expected, with the POI overlay at index 0; two places fall in the
        // radius, so getPoi(2) is null.
        TestSupport.waitFor(() -> ui.mapView.getOverlays().size() == 2);
        PoiSearchOverlay pois = (PoiSearchOverlay) ui.mapView.getOverlays().get(0);
        assertEquals("中国银行ATM", pois.getPoi(0).name);
        assertEquals("工商银行示例支行", pois.getPoi(1).name);
        assertNull(pois.getPoi(2));
    }

    @Test
    public void nearbySearchWithNothingInRadiusToasts() {
        // the place list has a railway station, but 4 km away
        NearByUI ui = open(NearByUI.class, new Intent().putExtra("searchType", "火车站"));
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("抱歉，未找到结果", ShadowToast.getTextOfLatestToast());
        // Only one overlay is left, so no POI overlay was added.
        assertEquals(1, ui.mapView.getOverlays().size());
    }

    @Test
    public void mapScreenPlansAndClears() {
        locate();
        MapUI ui = Robolectric.buildActivity(MapUI.class).setup().get();
        MapView map = (MapView) ui.findViewById(R.id.bmapsView);
        // The plan adds one overlay; clear removes every overlay, and refresh plans again.
        TestSupport.waitFor(() -> map.getOverlays().size() == 1);
        ui.findViewById(R.id.btn_clear).performClick();
        assertEquals(0, map.getOverlays().size());
        ui.findViewById(R.id.btn_refresh).performClick();
        TestSupport.waitFor(() -> map.getOverlays().size() == 1);
    }

    @Test
    public void campusMapTapOpensBuildingWithFloorsFromServer() throws Exception {
        BuildingMapUI map = open(BuildingMapUI.class, null);
        // photoViewAttacher is private, so reflection reads it; its display rect gives the image's
        // screen bounds, so taps can be placed as fractions of the image, such as half the width
        // and 0.9 of the height.
        java.lang.reflect.Field field = BuildingMapUI.class.getDeclaredField("photoViewAttacher");
        field.setAccessible(true);
        RectF image = ((PhotoViewAttacher) field.get(map)).getDisplayRect();
        View view = map.findViewById(R.id.Mapview);
        // outside every building
        tap(view, image.left + image.width() * 0.5f, image.top + image.height() * 0.9f);
        assertNull(shadowOf(map).getNextStartedActivity());
        // inside building 1's main block
        tap(view, image.left + image.width() * 0.75f, image.top + image.height() * 0.3f);
        Intent intent = shadowOf(map).getNextStartedActivity();
        assertEquals("1", intent.getStringExtra("BuildingID"));

        BuildingDetailUI detail = open(BuildingDetailUI.class, intent);
        // The floor list loads from the server; building 1 has three floors, and row 1 shows the
        // second floor with its departments.
        TestSupport.waitFor(() -> detail.adapter.getCount() > 0);
        assertEquals("门诊楼", detail.getTitle().toString());
        assertEquals(3, detail.adapter.getCount());
        View row = detail.adapter.getView(1, null, detail.listView);
        assertEquals("二楼", ((TextView) row.findViewById(R.id.floor_name)).getText().toString());
        assertEquals("内科、儿科", ((TextView) row.findViewById(R.id.floor_subject)).getText().toString());
    }

    @Test
    public void buildingDetailErrors() {
        // With failing set, the detail screen toasts the server-error text; the flag is cleared
        // right after for the next case.
        TestSupport.server().failing = true;
        open(BuildingDetailUI.class, new Intent().putExtra("BuildingID", "1"));
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("服务器故障", ShadowToast.getTextOfLatestToast());
        TestSupport.server().failing = false;
        // an unknown building: code 0, the list stays empty and offers a retry
        BuildingDetailUI unknown = open(BuildingDetailUI.class, new Intent().putExtra("BuildingID", "9"));
        TextView footer = (TextView) unknown.listView.findViewById(R.id.list_footer_text);
        String retry = unknown.getString(R.string.message_retry);
        // Waits until the footer shows the retry text; the adapter stays empty and the screen
        // stays open.
        TestSupport.waitFor(() -> retry.equals(footer.getText().toString()));
        assertEquals(0, unknown.adapter.getCount());
        assertFalse(unknown.isFinishing());
    }
}
