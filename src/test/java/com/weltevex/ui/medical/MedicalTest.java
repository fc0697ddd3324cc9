/*
 * Robolectric tests for the department and doctor screens, run against the stub server from
 * TestSupport. They cover the department list and its introductions, doctor search by name, a
 * department's doctors and a doctor's detail. They also cover rating a doctor or a department,
 * where the rating is checked in the server's stored state. TestSupport.home sets whether a user
 * is logged in; without one, the rating menu items and an expired session both lead to LoginUI.
 * Tap counts the list's refresh header as adapter position 0.
 */
package com.weltevex.ui.medical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.TestSupport;
import com.weltevex.model.Medical;
import com.weltevex.ui.LoginUI;

@RunWith(RobolectricTestRunner.class)
public class MedicalTest {

    /**
     * The intent may be null, which SubjectUI treats as "all departments".
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps row i (0 is the list's refresh header). */
    private static Intent tap(Activity activity, ListView list, int row) {
        // Row + 1 skips the refresh header. A fresh row view with id 0 is passed, so the click
        // does not depend on the list's layout.
        list.performItemClick(list.getAdapter().getView(row + 1, null, list), row + 1, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static MedicalListUI doctors(Intent intent) {
        MedicalListUI ui = open(MedicalListUI.class, intent);
        // The wait only needs a non-empty list; callers check the exact count themselves.
        TestSupport.waitFor(() -> ui.adapter.getCount() > 0);
        return ui;
    }

    @Test
    public void departmentListOpensADepartmentsIntroduction() {
        TestSupport.server();
        // Without an intent, the list titled 科室列表 holds all four departments.
        SubjectUI ui = open(SubjectUI.class, null);
        TestSupport.waitFor(() -> ui.adapter.getCount() > 0);
        assertEquals("科室列表", ui.getTitle());
        assertEquals(4, ui.adapter.getCount());

        // Row 1 is adapter position 2, and that department's subjectid is "2".
        Intent intent = tap(ui, ui.listView, 1);
        assertEquals(SubjectIntroduceUI.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("subjectid"));
        SubjectIntroduceUI intro = open(SubjectIntroduceUI.class, intent);
        // The introduction's title is the department name followed by 科室介绍.
        assertEquals("消化内科科室介绍", intro.getTitle());
        assertTrue(((TextView) intro.findViewById(R.id.introduce)).getText().toString().startsWith("消化内科诊治"));
    }

    @Test
    public void searchByNameFindsMatchingDoctorsAndRefusesAnEmptyField() {
        TestSupport.server();
        SubjectUI ui = open(SubjectUI.class, null);
        // An empty name only shows a toast and starts nothing.
        ui.findViewById(R.id.search_btn).performClick();
        assertEquals("请输入医生姓名", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ui).getNextStartedActivity());

        ui.searchInput.setText("王");
        ui.findViewById(R.id.search_btn).performClick();
        Intent intent = shadowOf(ui).getNextStartedActivity();
        // The typed name travels in the extra named medical.
        assertEquals("王", intent.getStringExtra("medical"));
        MedicalListUI list = doctors(intent);
        // A name search is titled 医生查询, while a department's doctor list is titled 医生列表.
        assertEquals("医生查询", list.getTitle());
        assertEquals(2, list.adapter.getCount());

        // the doctor list's own search box asks again by the new name
        list.searchInput.setText("张");
        list.searchButton.performClick();
        // The list's own search reloads the same screen in place, so the test waits for the count
        // to drop to one.
        TestSupport.waitFor(() -> list.adapter.getCount() == 1);
        assertEquals("张明", ((Medical) list.adapter.getItem(0)).getMedicalName());
    }

    @Test
    public void aDepartmentsDoctorsOpenTheDoctorDetail() {
        TestSupport.server();
        Intent intent = new Intent().putExtra("subjectid", "4").putExtra("subjectname", "骨科");
        // The intent from the 医生一览 menu item carries the department's subjectid on to the doctor
        // list.
        Intent all = TestSupport.menu(open(SubjectIntroduceUI.class, intent), "医生一览");
        assertEquals("4", all.getStringExtra("subjectid"));
        MedicalListUI list = doctors(all);
        assertEquals("医生列表", list.getTitle());
        assertEquals(2, list.adapter.getCount());
        assertEquals("赵丽", ((TextView) list.adapter.getView(0, null, list.listView).findViewById(R.id.medical_name)).getText());

        // The detail intent carries the second doctor's id, name and address as extras.
        Intent detail = tap(list, list.listView, 1);
        assertEquals(MedicalUI.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("medicalid"));
        assertEquals("王磊", detail.getStringExtra("name"));
        assertEquals("门诊楼4层", detail.getStringExtra("address"));
    }

    @Test
    public void doctorDetailShowsTheDoctorAndOffersRatingOnlyWithAnId() {
        // Every field shown comes from these extras; there is no medicalid yet.
        Intent intent = new Intent().putExtra("name", "张明").putExtra("title", "主任医师").putExtra("goodat", "胃肠镜诊疗")
                .putExtra("time", "周四上午").putExtra("address", "门诊楼3层").putExtra("fee", "14元").putExtra("photo", "m3.jpg");
        MedicalUI ui = open(MedicalUI.class, intent);
        assertEquals("张明", ui.getTitle());
        assertEquals("主任医师", ui.titleView.getText());
        assertEquals("周四上午", ui.timeView.getText());
        assertEquals("门诊楼3层", ui.addressView.getText());
        assertEquals("14元", ui.feeView.getText());
        RoboMenu menu = new RoboMenu(ui);
        // With no medicalid, the options menu gets no items, so there is nothing to rate.
        ui.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        assertEquals(0, menu.size());

        // The doctor is then reopened with id 3 and a logged-in home, and the 医生评价 item leads to
        // MedicalFractionUI with that id.
        TestSupport.home(true);
        Intent rate = TestSupport.menu(open(MedicalUI.class, intent.putExtra("medicalid", "3")), "医生评价");
        assertEquals(MedicalFractionUI.class.getName(), rate.getComponent().getClassName());
        assertEquals("3", rate.getStringExtra("medicalid"));
    }

    @Test
    public void ratingADoctorIsStoredAndChangesTheDoctorsScore() {
        TestSupport.home(true);
        MedicalFractionUI ui = open(MedicalFractionUI.class, new Intent().putExtra("medicalid", "5"));
        assertEquals("医生评价", ui.getTitle());
        // Stars are stored on a 100-point scale: 3.5 stars become "70", and 4 stars become "80" in
        // the department test below.
        ui.ratingBar.setRating(3.5f);
        ui.reasonInput.setText("耐心细致");
        ui.submitButton.performClick();
        TestSupport.waitFor(ui::isFinishing);
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());
        // On success the form returns result code 100 and finishes.
        assertEquals(100, shadowOf(ui).getResultCode());
        @SuppressWarnings("unchecked")
        List<Map<String, String>> stored = (List<Map<String, String>>) TestSupport.server().state.get("medicalFractions");
        assertTrue(stored.contains(Map.of("user", TestSupport.USER, "medicalid", "5", "fraction", "70", "fractionreason", "耐心细致")));

        // The new score shows up as the fraction of the first doctor in department 3's list.
        MedicalListUI list = doctors(new Intent().putExtra("subjectid", "3"));
        assertEquals(70f, ((Medical) list.adapter.getItem(0)).getFraction(), 0.01f);
    }

    @Test
    public void ratingWithoutLoginOpensTheLoginScreen() {
        TestSupport.home(false);
        // When logged out, both rating menu items start LoginUI instead of a rating form.
        Intent login = TestSupport.menu(open(MedicalUI.class, new Intent().putExtra("medicalid", "1")), "医生评价");
        assertEquals(LoginUI.class.getName(), login.getComponent().getClassName());
        assertEquals(LoginUI.class.getName(), TestSupport.menu(open(SubjectIntroduceUI.class, new Intent().putExtra("subjectid", "1")), "科室评价")
                .getComponent().getClassName());

        // a session that ran out: the server answers code 2, the login screen opens over the form
        TestSupport.server().clearSessions();
        MedicalFractionUI ui = open(MedicalFractionUI.class, new Intent().putExtra("medicalid", "1"));
        ui.reasonInput.setText("很好");
        ui.submitButton.performClick();
        // peek waits without removing the intent, so the next line can still take it.
        TestSupport.waitFor(() -> shadowOf(ui).peekNextStartedActivity() != null);
        assertEquals(LoginUI.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
        // The form stays open under the login screen so the rating can be sent again.
        assertFalse(ui.isFinishing());
    }

    @Test
    public void ratingADepartmentIsStored() {
        TestSupport.home(true);
        Intent rate = TestSupport.menu(open(SubjectIntroduceUI.class, new Intent().putExtra("subjectid", "1")), "科室评价");
        assertEquals(SubjectFractionUI.class.getName(), rate.getComponent().getClassName());
        SubjectFractionUI ui = open(SubjectFractionUI.class, rate);
        assertEquals("科室评价", ui.getTitle());
        // With no reason typed, submitting only toasts and sends nothing.
        ui.submitButton.performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ui.ratingBar.setRating(4f);
        ui.reasonInput.setText("环境整洁");
        ui.submitButton.performClick();
        TestSupport.waitFor(ui::isFinishing);
        assertEquals("评分成功", ShadowToast.getTextOfLatestToast());
        // The stored list is checked through its toString, which contains the map entry
        // fraction=80 for 4 stars.
        assertTrue(TestSupport.server().state.get("subjectFractions").toString().contains("fraction=80"));
    }

    @Test
    public void aServerFaultIsToldAndTheListOffersARetry() {
        // failing is set before opening, so the first department load fails.
        TestSupport.server().failing = true;
        SubjectUI ui = open(SubjectUI.class, null);
        TestSupport.waitFor(() -> "服务器故障".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the adapter holds nothing.
        assertEquals(0, ui.adapter.getCount());
        TestSupport.server().failing = false;
        ui.loadSubjects(); // what the footer's retry button does
        // After the retry the full four departments load.
        TestSupport.waitFor(() -> ui.adapter.getCount() == 4);
    }
}
