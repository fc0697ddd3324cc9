/*
 * Checks pull-to-refresh on the list screens. The first test loads each department list, pulls its
 * header, waits until the header tip is back to its idle text and taps a row. It then checks the
 * id in the started intent, which shows the rows still map to the refreshed data. The second test
 * makes HospitalServer fail during a pull and waits for the footer's retry prompt. It then clears
 * the failure, taps retry and checks that the footer's progress view ends up GONE.
 */
package com.weltevex.ui;

import static com.weltevex.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.TestSupport;
import com.weltevex.model.Dept;
import com.weltevex.model.Doctor;
import com.weltevex.stub.HospitalServer;
import com.weltevex.widgets.MyListView;

/** Pull-to-refresh on the list screens: rows rebound after a refresh, and a retry after a failed refresh. */
@RunWith(RobolectricTestRunner.class)
public class ListRefreshTest {

    private static Activity open(Class<? extends Activity> type, Intent intent) {
        // a finger on the screen: touch mode, so the list keeps its top row (the pull header) in view
        new Instrumentation().setInTouchMode(true);
        // setup takes the activity through create, start and resume and makes it visible, so it
        // can be touched right away.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first search that returns the first MyListView, or null; the loop condition stops at
     * once on views that are not ViewGroups.
     */
    private static MyListView list(View view) {
        if (view instanceof MyListView) {
            return (MyListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MyListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Refreshes the loaded list, then taps the laid-out row and returns what it started. */
    private static Intent refreshAndTap(Activity ui, int row) {
        MyListView list = list(ui.getWindow().getDecorView());
        // The pull header is child 0, so the row sits at child row + 1; more than row + 2 children
        // means that for row 1 at least four children, indices 0 to 3, are laid out.
        waitFor(() -> list.getChildCount() > row + 2);
        TextView tip = (TextView) list.findViewById(R.id.header_tip_text);
        TestSupport.pull(list);
        // The test takes the tip's return to "下拉刷新" as the end of the refresh started by the pull.
        waitFor(() -> "下拉刷新".equals(tip.getText().toString()));
        // Both the child index and the position are row + 1 because the header takes position 0.
        list.performItemClick(list.getChildAt(row + 1), row + 1, 0);
        // Null if the tap started nothing, which makes the callers' getStringExtra throw.
        return shadowOf(ui).getNextStartedActivity();
    }

    @Test
    public void departmentListsRefreshAndOpenTheTappedDepartment() {
        // server() also resets failing to false, so a failure left by another test cannot reach
        // these loads.
        TestSupport.server();
        assertEquals("2", refreshAndTap(open(com.weltevex.ui.medical.SubjectUI.class, null), 1).getStringExtra("subjectid"));
        Intent branch = new Intent().putExtra("hospitalid", "1").putExtra("name", "东区分院");
        assertEquals("102", refreshAndTap(open(com.weltevex.ui.hospitalchild.SubjectUI.class, branch), 1).getStringExtra("subjectid"));
        // The register screens run after a login; home(true) logs the default account in and marks
        // the home screen logged in, which they read.
        TestSupport.home(true);
        Intent booking = refreshAndTap(open(com.weltevex.ui.register.SubjectSelectSubjectUI.class, null), 1);
        assertEquals("0102", ((Dept) ((ArrayList<?>) booking.getSerializableExtra("deptinfo")).get(0)).getDeptID());
        Intent experts = refreshAndTap(open(com.weltevex.ui.register.ExpertSelectSubjectUI.class, null), 1);
        assertEquals("0102 消化内科", experts.getStringExtra("subjectid") + " " + experts.getStringExtra("subjectname"));
        // ExpertListUI is opened with the intent from the previous tap, so it receives that
        // department's subjectid and subjectname.
        Intent expert = refreshAndTap(open(com.weltevex.ui.register.ExpertListUI.class, experts), 0);
        assertEquals("D2001 消化内科", ((Doctor) ((ArrayList<?>) expert.getSerializableExtra("doctorinfo")).get(0)).getDortorID()
                + " " + expert.getStringExtra("subjectname"));
        Intent online = refreshAndTap(open(com.weltevex.ui.online.SubjectForExpertOnlineUI.class, null), 1);
        assertEquals("2 外科", online.getStringExtra("subjectid") + " " + online.getStringExtra("subjectname"));
        assertTrue(online.getStringExtra("introduce").startsWith("外科开展"));
    }

    @Test
    public void aRetryAfterAFailedRefreshStopsTheFootersSpinner() {
        HospitalServer server = TestSupport.server();
        Intent subject = new Intent().putExtra("subjectid", "1");
        Object[][] screens = {
            { com.weltevex.ui.hospitalchild.HospitalListUI.class, null },
            { com.weltevex.ui.hospitalchild.SubjectUI.class, new Intent().putExtra("hospitalid", "1") },
            { com.weltevex.ui.hospitalchild.MedicalListUI.class, new Intent().putExtra("subjectid", "101") },
            { com.weltevex.ui.medical.SubjectUI.class, null },
            { com.weltevex.ui.medical.MedicalListUI.class, subject },
            { com.weltevex.ui.online.MedicalListOnlineUI.class, subject },
            { com.weltevex.ui.yourself.SymptomUI.class, new Intent().putExtra("Locationtid", "3").putExtra("Sex", "1") },
            { com.weltevex.ui.yourself.IllnessListUI.class, new Intent().putExtra("SymptomID", "13") },
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity ui = open((Class<? extends Activity>) screen[0], (Intent) screen[1]);
            MyListView list = list(ui.getWindow().getDecorView());
            View button = list.findViewById(R.id.btn_refresh);
            View text = list.findViewById(R.id.list_footer_text);
            // The first load must fill more than two items and hide the footer text, so the
            // VISIBLE check after the pull can only come from the failed refresh.
            waitFor(() -> list.getAdapter().getCount() > 2 && text.getVisibility() == View.GONE);
            server.failing = true;
            TestSupport.pull(list);
            waitFor(() -> text.getVisibility() == View.VISIBLE && button.getVisibility() == View.VISIBLE);
            // Cleared before the tap so the retry gets a good answer.
            server.failing = false;
            button.performClick();
            waitFor(() -> text.getVisibility() == View.GONE);
            // The message names the screen class, so a failure shows which screen's spinner stayed
            // up.
            assertEquals(screen[0].toString(), View.GONE, list.findViewById(R.id.list_footer_progress).getVisibility());
        }
    }
}
