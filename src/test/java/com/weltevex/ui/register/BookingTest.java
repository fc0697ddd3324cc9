/*
 * Robolectric tests for appointment booking: the agreement check on the main screen, department
 * and expert booking from list to confirmation, the payment dialog that a created trade opens,
 * sending a user without a patient id to edit their details and back, a query of past bookings by
 * date range, and failure paths. Booking a slot is checked against the server's own state: count
 * reads the Count of a schedule from the server's "booking.schedules" map, before and after
 * confirming, and expects a drop of one. confirmScreen and confirm chain the usual path: open the
 * department list, tap a department by title, wait for patient info, then press OK and wait for a
 * new alert dialog. Payment results come from the AliPay class's answerPaid switch, which the
 * payment test sets to true and resets in a finally block.
 */
package com.weltevex.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.alipay.android.app.sdk.AliPay;
import com.google.gson.JsonObject;
import com.weltevex.R;
import com.weltevex.TestSupport;
import com.weltevex.model.Dept;
import com.weltevex.stub.Booking;
import com.weltevex.stub.HospitalServer;
import com.weltevex.ui.LoginUI;
import com.weltevex.ui.more.ModifyMyInfoUI;

@RunWith(RobolectricTestRunner.class)
public class BookingTest {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent tap(Activity activity, ListView list, String title) {
        // Skips the refresh header at position 0 and the footer at count - 1, and clicks every
        // data row whose title matches.
        for (int i = 1; i < list.getAdapter().getCount() - 1; i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (title.equals(((TextView) row.findViewById(R.id.list_item_title)).getText().toString())) {
                list.performItemClick(row, i, 0);
            }
        }
        // Returns the activity the click started, or null if no row matched.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count(String schedulId) {
        @SuppressWarnings("unchecked")
        Map<String, JsonObject> slots = (Map<String, JsonObject>) TestSupport.server().state.get("booking.schedules");
        // Reads the slot count straight from the server state, so a created trade shows up here as
        // a drop of one.
        return slots.get(schedulId).get("Count").getAsInt();
    }

    private static String day(int days, String pattern) {
        // Today plus the given number of days, formatted; day(-7, "yyyy-MM-dd") is the date one
        // week ago.
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern(pattern));
    }

    /** The department's confirm screen, reached from the list, its info loaded. */
    private static SubjectConfirmInfoUI confirmScreen(String dept) {
        TestSupport.home(true);
        SubjectSelectSubjectUI list = open(SubjectSelectSubjectUI.class, new Intent());
        // The department list holds four departments once loaded.
        TestSupport.waitFor(() -> list.deptAdapter.getCount() == 4);
        SubjectConfirmInfoUI ui = open(SubjectConfirmInfoUI.class, tap(list, list.listView, dept));
        // The patient id is filled only after the patient info request returns, so this waits for
        // the screen to be ready.
        TestSupport.waitFor(() -> !text(ui, R.id.tv_patientid).isEmpty());
        return ui;
    }

    /** Confirms and waits for the payment dialog the created trade opens. */
    private static AlertDialog confirm(Activity ui) {
        // Remembers the latest dialog so the wait below ends only when a new one has been shown.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ui.findViewById(R.id.btn_ok).performClick();
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void agreementMustBeTickedBeforeBooking() {
        MainUI ui = open(MainUI.class, new Intent());
        ui.findViewById(R.id.btn_subject).performClick();
        // Without the agreement ticked the button only toasts and starts nothing.
        assertEquals("请阅读并同意条款", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ui).getNextStartedActivity());
        ui.agreementCheck.setChecked(true);
        ui.findViewById(R.id.btn_expert).performClick();
        assertEquals(ExpertSelectSubjectUI.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void departmentBookingCreatesTheTrade() {
        SubjectConfirmInfoUI ui = confirmScreen("心血管内科");
        assertEquals("心血管内科", text(ui, R.id.tv_subjectname));
        assertEquals("张三", text(ui, R.id.tv_name));
        // The morning slot of tomorrow is chosen by default; the afternoon radio button switches
        // the shown time.
        assertEquals(day(1, "yyyy年MM月dd日") + " 08:00~12:00", text(ui, R.id.tv_date));
        ui.findViewById(R.id.radioPm).performClick();
        assertEquals(day(1, "yyyy年MM月dd日") + " 14:00~17:30", text(ui, R.id.tv_date));
        int before = count("N12");
        AlertDialog dialog = confirm(ui);
        // Confirming created the trade, which took one place from schedule N12.
        assertEquals(before - 1, count("N12"));
        // The payment dialog's message starts with the department and the chosen date and time.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("挂号科室:心血管内科,就诊日期:" + day(1, "yyyy年MM月dd日") + " 14:00~17:30"));
        assertEquals("长青诊所挂号费", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void expertBookingFromDepartmentToSlot() {
        TestSupport.home(true);
        ExpertSelectSubjectUI depts = open(ExpertSelectSubjectUI.class, new Intent());
        TestSupport.waitFor(() -> depts.adapter.getCount() == 4);
        ExpertListUI experts = open(ExpertListUI.class, tap(depts, depts.listView, "心血管内科"));
        TestSupport.waitFor(() -> experts.adapter.getCount() > 0);
        assertEquals(1, experts.adapter.getCount());
        ExpertSelectExpertUI slots = open(ExpertSelectExpertUI.class, tap(experts, experts.listView, "王建国"));
        TableLayout table = (TableLayout) slots.findViewById(R.id.exp_select_expert_tablelayout);
        ArrayList<View> buttons = new ArrayList<View>();
        // Table children without a select button are skipped, leaving one button per slot.
        for (int i = 0; i < table.getChildCount(); i++) {
            View button = table.getChildAt(i).findViewById(R.id.listitem_exp_select_expert_select);
            if (button != null) {
                buttons.add(button);
            }
        }
        assertEquals(2, buttons.size());
        // The second slot is full: a toast and no new screen.
        buttons.get(1).performClick();
        assertEquals("该专家已预约满。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(slots).getNextStartedActivity());
        buttons.get(0).performClick();
        ExpertConfirmInfoUI ui = open(ExpertConfirmInfoUI.class, shadowOf(slots).getNextStartedActivity());
        // Waits for the patient info, as the department path does.
        TestSupport.waitFor(() -> !text(ui, R.id.exp_confirm_reginfo_patientid).isEmpty());
        assertEquals(day(1, "yyyy年MM月dd日"), text(ui, R.id.exp_confirm_reginfo_date));
        int before = count("E11");
        AlertDialog dialog = confirm(ui);
        // The expert trade took one place from schedule E11.
        assertEquals(before - 1, count("E11"));
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("挂号专家:王建国,就诊日期:"));
    }

    @Test
    public void confirmationWithoutPatientIdGoesToMyInfoAndBack() {
        HospitalServer server = TestSupport.server();
        JsonObject account = new JsonObject();
        account.addProperty("username", "13900000001");
        account.addProperty("pwd", "654321");
        // The new account has a sex field set to false and no patient id, so confirming cannot
        // book yet.
        account.addProperty("Sex", false);
        @SuppressWarnings("unchecked")
        Map<String, JsonObject> accounts = (Map<String, JsonObject>) server.state.get("accounts");
        accounts.put("13900000001", account);
        TestSupport.login("13900000001", "654321");
        ExpertConfirmInfoUI ui = open(ExpertConfirmInfoUI.class, new Intent().putExtra("doctorid", "D3001")
                .putExtra("doctorname", "陈志强").putExtra("regdate", day(2, "yyyyMMdd")).putExtra("begintime", "080000")
                .putExtra("endtime", "113000").putExtra("fee", "14.00").putExtra("schedulid", "E32"));
        // The sex field is shown only after the account's info has loaded.
        TestSupport.waitFor(() -> text(ui, R.id.exp_confirm_reginfo_sex).equals("女"));
        // Without a patient id, OK starts the edit-details screen for a result instead of creating
        // a trade.
        ui.findViewById(R.id.btn_ok).performClick();
        Intent request = shadowOf(ui).getNextStartedActivityForResult().intent;
        assertEquals(ModifyMyInfoUI.class.getName(), request.getComponent().getClassName());
        ModifyMyInfoUI modify = open(ModifyMyInfoUI.class, request);
        ((EditText) modify.findViewById(R.id.edt_name)).setText("李四");
        modify.findViewById(R.id.btn_ok).performClick();
        // The edit screen refuses to save without a phone number.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) modify.findViewById(R.id.edt_phone)).setText("13900000001");
        modify.findViewById(R.id.btn_ok).performClick();
        TestSupport.waitFor(modify::isFinishing);
        assertEquals(100, shadowOf(modify).getResultCode());
        // Hands the edit screen's result intent back, as the framework would when it finishes.
        shadowOf(ui).receiveResult(request, 100, shadowOf(modify).getResultIntent());
        assertEquals("李四", text(ui, R.id.name));
        // After the details come back the confirm screen has a patient id and the trade can be
        // created.
        assertTrue(!text(ui, R.id.exp_confirm_reginfo_patientid).isEmpty());
        int before = count("E32");
        confirm(ui);
        assertEquals(before - 1, count("E32"));
    }

    @Test
    public void paymentAnswersUnpaidUnlessTheTestSetsPaid() {
        SubjectConfirmInfoUI ui = confirmScreen("儿科");
        // By default the payment reports unpaid: a toast beginning with the unpaid message, and
        // the screen stays open.
        confirm(ui).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("支付未完成"));
        assertTrue(!ui.isFinishing());
        // A static switch; the finally block resets it so later tests see unpaid answers again.
        AliPay.answerPaid(true);
        try {
            confirm(ui).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            TestSupport.waitFor(ui::isFinishing);
            assertEquals("挂号费支付成功", ShadowToast.getTextOfLatestToast());
        }
        finally {
            AliPay.answerPaid(false);
        }
    }

    /** Picks a date in the field's date picker. */
    private static void pick(RegInfoQueryUI ui, int field, int days) {
        ui.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        LocalDate date = LocalDate.now().plusDays(days);
        // DatePickerDialog counts months from 0, so May (month value 5) is passed as 4.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted, so the field shows the picked date before the
        // caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void myRecordsForADateRange() {
        TestSupport.home(true);
        RegInfoQueryUI query = open(RegInfoQueryUI.class, new Intent().putExtra("regtype", "normal"));
        query.findViewById(R.id.btn_ok).performClick();
        // Without a start date the query is refused.
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast());
        pick(query, R.id.query_start_date, 0);
        pick(query, R.id.query_end_date, -7);
        assertEquals(day(-7, "yyyy-MM-dd"), text(query, R.id.query_end_date));
        query.findViewById(R.id.btn_ok).performClick();
        // Start today and end a week ago: the start is after the end, so the query is refused.
        assertEquals("开始日期不能大于结束日期", ShadowToast.getTextOfLatestToast());
        pick(query, R.id.query_start_date, -7);
        pick(query, R.id.query_end_date, 0);
        query.findViewById(R.id.btn_ok).performClick();
        RegInfoUI ui = open(RegInfoUI.class, shadowOf(query).getNextStartedActivity());
        TestSupport.waitFor(() -> ui.adapter.getCount() > 0);
        // One booking falls within the last week, made three days ago.
        assertEquals(1, ui.adapter.getCount());
        View row = ui.adapter.getView(0, null, ui.listView);
        assertEquals("门诊流水号:MZ000901", ((TextView) row.findViewById(R.id.tv_mzlsh)).getText().toString());
        assertEquals("挂号日期:" + day(-3, "yyyy-MM-dd"), ((TextView) row.findViewById(R.id.tv_regdate)).getText().toString());
    }

    @Test
    public void errorPaths() {
        HospitalServer server = TestSupport.server();
        // HTTP 500: a toast and the retry footer, whose retry loads the list
        server.failing = true;
        ExpertSelectSubjectUI depts = open(ExpertSelectSubjectUI.class, new Intent());
        TestSupport.waitFor(() -> "服务器故障".equals(ShadowToast.getTextOfLatestToast()));
        server.failing = false;
        ListView list = depts.listView;
        // The footer is the list's last adapter position; its button retries the failed load.
        list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list).findViewById(R.id.btn_refresh).performClick();
        TestSupport.waitFor(() -> depts.adapter.getCount() == 4);
        // a page that is not JSON: each booking list offers its retry
        for (String path : List.of("API/GetDeptList.aspx", "API/GetExpertDeptList.aspx", "API/GetExpertList.aspx")) {
            // Each route now returns HTML instead of JSON for every request.
            server.route(path, request -> "<html>维护中</html>");
        }
        try {
            for (Class<? extends Activity> type : List.of(SubjectSelectSubjectUI.class, ExpertSelectSubjectUI.class, ExpertListUI.class)) {
                // ExpertListUI reads the department id; the other two screens are opened with the
                // same intent.
                Activity broken = open(type, new Intent().putExtra("subjectid", "0101"));
                // footerPrompt reports when the screen's footer offers its retry.
                TestSupport.waitFor(() -> TestSupport.footerPrompt(broken));
            }
        }
        finally {
            // Re-registers the booking handlers on the server, replacing the HTML routes, even if
            // an assertion above fails.
            Booking.install(server);
        }
        // a slot booked out since the list was read: the trade is refused (code 0)
        TestSupport.home(true);
        // A department row built by hand for schedule E12, as if read from the list before the
        // slot filled.
        Dept stale = new Dept();
        stale.setDeptID("0101");
        stale.setDeptName("心血管内科");
        stale.setDate(day(3, "yyyyMMdd"));
        stale.setBeginTime("080000");
        stale.setEndTime("113000");
        stale.setCount("1");
        stale.setFee("14.00");
        stale.setSchedulID("E12");
        ArrayList<Dept> rows = new ArrayList<Dept>();
        rows.add(stale);
        // Passed as the list extra the confirm screen reads its department from, skipping the
        // department list.
        SubjectConfirmInfoUI ui = open(SubjectConfirmInfoUI.class, new Intent().putExtra("deptinfo", rows));
        TestSupport.waitFor(() -> !text(ui, R.id.tv_patientid).isEmpty());
        ui.findViewById(R.id.btn_ok).performClick();
        // The server refuses the trade and the screen reports it with a toast.
        TestSupport.waitFor(() -> "该号已约满".equals(ShadowToast.getTextOfLatestToast()));
        // session gone (code 2): my records open the login screen
        server.clearSessions();
        // Expert records for the last week; dates are passed in yyyyMMdd form.
        RegInfoUI records = open(RegInfoUI.class, new Intent().putExtra("regtype", "expert")
                .putExtra("start_time", day(-7, "yyyyMMdd")).putExtra("end_time", day(0, "yyyyMMdd")));
        TestSupport.waitFor(records::isFinishing);
        assertEquals(LoginUI.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
    }
}
