/*
 * Robolectric tests of the report screens: query fills InputUI's report-type and query-type
 * spinners and its text field, then presses OK, and open waits for the result list to fill, taps a
 * row and returns the Intent that tap started. The detail tests build ReportDetailUI from that
 * Intent, so the list and the detail screen are checked as one path. Each test logs in through
 * TestSupport first, and server answers arrive later, so assertions wait through
 * TestSupport.waitFor.
 */
package com.weltevex.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.TestSupport;
import com.weltevex.ui.LoginUI;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    private InputUI query(int type, int by, String value) {
        InputUI ui = Robolectric.buildActivity(InputUI.class).setup().get();
        ui.reportTypeSpinner.setSelection(type);
        ui.queryTypeSpinner.setSelection(by);
        ui.queryInput.setText(value);
        ui.findViewById(R.id.btn_ok).performClick();
        return ui;
    }

    private Intent open(InputUI ui, int row) {
        ListView list = ui.reportList;
        // The list fills only after the server answers, so a row can be clicked only once the
        // adapter holds more than row items.
        TestSupport.waitFor(() -> list.getAdapter().getCount() > row);
        shadowOf(list).performItemClick(row);
        // getNextStartedActivity removes the Intent from the shadow's queue, so each started
        // screen can be taken only once.
        return shadowOf(ui).getNextStartedActivity();
    }

    @Test
    public void labReportsByHospitalCardAndTheirDetails() {
        TestSupport.login();
        InputUI ui = query(0, 0, "0001234567");
        Intent detail = open(ui, 0);
        assertEquals(2, ui.reportList.getAdapter().getCount());
        assertEquals("血常规", detail.getStringExtra("title"));
        ReportDetailUI detailUi = Robolectric.buildActivity(ReportDetailUI.class, detail).setup().get();
        TableLayout table = (TableLayout) detailUi.findViewById(R.id.table);
        // Row 1 is read below, so the item being checked sits after row 0 and two children must be
        // present.
        TestSupport.waitFor(() -> table.getChildCount() == 2);
        assertEquals("血红蛋白", ((TextView) table.getChildAt(1).findViewById(R.id.tv_itemname)).getText().toString());
    }

    @Test
    public void imagingReportByIdCard() {
        TestSupport.login();
        Intent detail = open(query(1, 1, "110101199001011234"), 0);
        ReportDetailUI detailUi = Robolectric.buildActivity(ReportDetailUI.class, detail).setup().get();
        TextView tip = (TextView) detailUi.findViewById(R.id.tv_ristip);
        TestSupport.waitFor(() -> tip.getText().length() > 0);
        assertEquals("胸部未见明显异常。", tip.getText().toString());
    }

    @Test
    public void unknownPatientEmptyFieldAndNoSession() {
        TestSupport.login();
        // An empty query is refused at once with a toast, with no wait, unlike the unknown number
        // 999, whose answer comes from the server.
        InputUI ui = query(0, 0, "");
        assertEquals("请输入查询内容", ShadowToast.getTextOfLatestToast());
        ui.queryInput.setText("999");
        ui.findViewById(R.id.btn_ok).performClick();
        TestSupport.waitFor(() -> "没有该患者的信息".equals(ShadowToast.getTextOfLatestToast()));
        // With the sessions cleared, the same query that worked before now starts LoginUI and
        // leaves the result list empty.
        TestSupport.server().clearSessions();
        InputUI loggedOut = query(0, 0, "0001234567");
        // peekNextStartedActivity leaves the Intent in the queue, so the next line can still take
        // it.
        TestSupport.waitFor(() -> shadowOf(loggedOut).peekNextStartedActivity() != null);
        assertEquals(LoginUI.class.getName(), shadowOf(loggedOut).getNextStartedActivity().getComponent().getClassName());
        assertTrue(loggedOut.reportList.getAdapter().getCount() == 0);
    }
}
