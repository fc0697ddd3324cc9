/*
 * Robolectric tests for the route guidance screen. One test builds it from a bundle of start and
 * end coordinates and names, then waits for the panel's description line to fill. It then uses the
 * panel's two buttons through pick to add a waypoint, replace the end, and cancel a pick, and
 * reads the point count from the RGEngineControl singleton after each step. The other test opens
 * the screen with no extras and expects it to finish by itself.
 */
package com.weltevex.ui.hospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.ui.routeguide.BNavigator;
import com.baidu.navisdk.ui.routeguide.control.RGEngineControl;
import com.weltevex.TestSupport;

/** Guidance lies behind the refused key check: it is opened with the bundle onJumpToNavigator would hand over. */
@RunWith(RobolectricTestRunner.class)
public class NavigatorTest {

    /**
     * Sends a down and an up at the same point with the same timestamp, so the view gets one tap
     * with no movement.
     */
    private static void tap(View map, float x, float y) {
        long now = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Picks a point in pick mode opened by the panel button, then presses confirm or back. */
    private static String pick(BNavigatorActivity nav, View button, String press) {
        // This depends on the layout order inside the content frame's first child: child 0 is the
        // view that gets the taps, and child 3 is cast to the TextView bubble. Reordering that
        // layout breaks these indexes and casts.
        ViewGroup root = (ViewGroup) button.getRootView().findViewById(android.R.id.content);
        root = (ViewGroup) root.getChildAt(0);
        button.performClick();
        // Checking pick mode before the tap means a button that failed to open it fails here, not
        // later at the bubble text.
        assertEquals(View.VISIBLE, nav.findViewById(R.id.nsdk_id_pick_point_top_layout).getVisibility());
        tap(root.getChildAt(0), 200, 100);
        // The bubble is read before confirm or back, because once pick mode closes the bubble is
        // hidden, as checked below.
        String bubble = ((TextView) root.getChildAt(3)).getText().toString();
        nav.findViewById("confirm".equals(press) ? R.id.nsdk_id_pick_point_confirmBtn : R.id.nsdk_id_pick_point_backBtn)
                .performClick();
        // Leaving pick mode makes the top bar INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, nav.findViewById(R.id.nsdk_id_pick_point_top_layout).getVisibility());
        // out of pick mode a map tap shows no bubble
        tap(root.getChildAt(0), 120, 80);
        assertEquals(View.GONE, root.getChildAt(3).getVisibility());
        return bubble;
    }

    @Test
    public void guidanceShowsRoutePicksPointsAndEnds() {
        Bundle config = new Bundle();
        config.putDouble(BNavigator.KEY_START_X, 113.6);
        config.putDouble(BNavigator.KEY_START_Y, 34.746);
        config.putString(BNavigator.KEY_START_NAME, "示例路1号");
        config.putDouble(BNavigator.KEY_END_X, 113.61);
        config.putDouble(BNavigator.KEY_END_Y, 34.75);
        config.putString(BNavigator.KEY_END_NAME, "示例诊所");
        BNavigatorActivity nav = Robolectric.buildActivity(BNavigatorActivity.class, new Intent().putExtras(config))
                .setup().get();
        // The panel is the second child of the content frame's first child. Its child 0 is the
        // description, child 1 is the waypoint button and child 2 is the end-point button.
        ViewGroup panel = (ViewGroup) ((ViewGroup) nav.findViewById(android.R.id.content)).getChildAt(0);
        panel = (ViewGroup) panel.getChildAt(1);
        TextView desc = (TextView) panel.getChildAt(0);
        // The description is filled after setup, so the test waits for text instead of reading it
        // at once.
        TestSupport.waitFor(() -> desc.getText().length() > 0);
        // about 1016 m between the two GCJ-02 points
        String text = desc.getText().toString();
        // The pattern accepts any distance from 1000 to 1039 metres.
        assertTrue(text, text.matches("示例路1号 → 示例诊所，全程10[0-3]\\d米"));

        assertEquals("设为途经点", pick(nav, panel.getChildAt(1), "confirm"));
        // Three points: the start, the new waypoint and the end.
        assertEquals(3, RGEngineControl.getInstance().getRoutePoints().size());
        assertTrue(desc.getText().toString().startsWith("示例路1号 → 途经1点 → 示例诊所"));
        assertEquals(View.VISIBLE, desc.getVisibility());

        assertEquals("设为终点", pick(nav, panel.getChildAt(2), "confirm"));
        // Picking an end keeps the waypoint and shows the picked end as 地图选点 in place of the
        // clinic's name.
        assertTrue(desc.getText().toString().startsWith("示例路1号 → 途经1点 → 地图选点"));

        // back leaves pick mode without a point
        String before = desc.getText().toString();
        pick(nav, panel.getChildAt(1), "back");
        // Back adds no point, so the count stays at three.
        assertEquals(3, RGEngineControl.getInstance().getRoutePoints().size());
        assertEquals(before, desc.getText().toString());
        assertEquals(View.VISIBLE, desc.getVisibility());

        assertFalse(nav.isFinishing());
        nav.onBackPressed();
        assertTrue(nav.isFinishing());
    }

    @Test
    public void guidanceWithoutRouteEnds() {
        // No extras are passed, so the screen has no route to guide along.
        BNavigatorActivity nav = Robolectric.buildActivity(BNavigatorActivity.class).setup().get();
        TestSupport.waitFor(nav::isFinishing);
    }
}
