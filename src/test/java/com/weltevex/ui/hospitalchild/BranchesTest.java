/*
 * Robolectric tests that walk the branch hospital screens against the stub server that
 * TestSupport.server() returns. The helpers do three things: start the next screen from the intent
 * the previous one recorded, tap list rows by data index, and read TextViews. Most tests go from
 * the list to a branch, then to its departments and doctors, and check the text and intent extras
 * passed at each step. The last three tests change the server's answers. Tests that override a
 * route put the branch routes back in a finally block.
 */
package com.weltevex.ui.hospitalchild;

import static com.weltevex.TestSupport.server;
import static com.weltevex.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.stub.Branches;
import com.weltevex.stub.HospitalServer;

/** Branch hospitals: list, detail, departments, doctors, doctor detail, and the shared error paths. */
@RunWith(RobolectricTestRunner.class)
public class BranchesTest {

    /** Starts the screen the intent names, as Android would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The activity class comes from the intent's component name. The unchecked cast means a
        // wrong T only fails when the caller assigns the result. Building the activity with the
        // intent lets onCreate read its extras.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a loaded row of a screen's list and returns the intent it started. */
    private static Intent tapRow(Activity ui, int row) {
        ListView list = (ListView) ui.findViewById(R.id.lvListView);
        // Rows count data items only. Adding the header count gives the adapter position, so with
        // one header, row 1 becomes position 2.
        int position = row + list.getHeaderViewsCount();
        // The list fills asynchronously, so the test waits until the row has been laid out as a
        // child.
        waitFor(() -> list.getChildCount() > position);
        // getChildAt takes an index among the visible children, hence the first visible position
        // is subtracted. performItemClick itself takes the adapter position and its id.
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position,
                list.getItemIdAtPosition(position));
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started.
        return shadowOf(ui).getNextStartedActivity();
    }

    private static String text(Activity ui, int id) {
        return ((TextView) ui.findViewById(id)).getText().toString();
    }

    /** The list of branches, loaded, with row of the branch tapped open as its detail screen. */
    private static HospitalUI branch(int row) throws Exception {
        // The stub server is prepared before the list is built, so the first load reaches it.
        server();
        HospitalListUI list = Robolectric.buildActivity(HospitalListUI.class).setup().get();
        // The stub serves three branches. Row 0 is 东区分院, row 1 is 西区分院, and row 2 is the branch
        // that has no departments.
        waitFor(() -> list.adapter.getCount() == 3);
        return open(tapRow(list, row));
    }

    @Test
    public void branchListFills() {
        server();
        HospitalListUI ui = Robolectric.buildActivity(HospitalListUI.class).setup().get();
        waitFor(() -> ui.adapter.getCount() == 3);
        // A null convertView makes the adapter inflate a fresh row, so the check does not depend
        // on what the ListView has laid out.
        View row = ui.adapter.getView(0, null, ui.listView);
        assertEquals("东区分院", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("示例市东风路12号", ((TextView) row.findViewById(R.id.tvAddress)).getText().toString());
    }

    @Test
    public void tappingABranchShowsItsDetail() throws Exception {
        HospitalUI ui = branch(1);
        assertEquals("西区分院", ui.getTitle().toString());
        assertEquals("西区分院", text(ui, R.id.tvHospitalName));
        assertEquals("示例市建设路88号", text(ui, R.id.tvAddress));
        assertEquals("乘9路公交到建设路站", text(ui, R.id.tvRoute));
        assertEquals("西区分院以康复科和中医科见长。", text(ui, R.id.tvIntro));

        ui.findViewById(R.id.ivCall).performClick();
        Intent call = shadowOf(ui).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dial intent uses ACTION_CALL with a tel: URI built from the branch's phone number.
        assertEquals("tel:055501000012", call.getDataString());

        ui.findViewById(R.id.bRoute).performClick();
        Intent route = shadowOf(ui).getNextStartedActivity();
        assertEquals("com.weltevex.ui.hospital.RoutePlanUI", route.getComponent().getClassName());
        // The coordinates travel as String extras, not as doubles.
        assertEquals("113.5861", route.getStringExtra("lon"));
        assertEquals("34.7512", route.getStringExtra("lat"));
        assertEquals("西区分院", route.getStringExtra("hospitalname"));

        ui.findViewById(R.id.bNearBy).performClick();
        Intent nearby = shadowOf(ui).getNextStartedActivity();
        assertEquals("com.weltevex.ui.hospital.NearBySelectorUI", nearby.getComponent().getClassName());
        assertEquals("113.5861", nearby.getStringExtra("lon"));
    }

    @Test
    public void aBranchShowsItsDepartments() throws Exception {
        HospitalUI branch = branch(0);
        branch.findViewById(R.id.bSubject).performClick();
        // The departments button's intent is opened as the next screen.
        SubjectUI ui = open(shadowOf(branch).getNextStartedActivity());
        waitFor(() -> ui.adapter.getCount() == 3);
        // The title is the branch name followed by 科室列表.
        assertEquals("东区分院科室列表", ui.getTitle().toString());
        View row = ui.adapter.getView(2, null, ui.listView);
        assertEquals("儿科", ((TextView) row.findViewById(R.id.medical_title)).getText().toString());
    }

    @Test
    public void aDepartmentShowsItsDoctors() throws Exception {
        server();
        // The hospitalid and name extras are passed directly, which skips the branch list.
        Intent intent = new Intent().putExtra("hospitalid", "1").putExtra("name", "东区分院");
        SubjectUI subjects = Robolectric.buildActivity(SubjectUI.class, intent).setup().get();
        waitFor(() -> subjects.adapter.getCount() == 3);
        // Tapping the second department passes its id, 102, on to the doctor list.
        Intent doctors = tapRow(subjects, 1);
        assertEquals("102", doctors.getStringExtra("subjectid"));
        MedicalListUI ui = open(doctors);
        waitFor(() -> ui.adapter.getCount() == 1);
        // The doctor list's title comes from the branch name passed in the name extra, not from
        // the department.
        assertEquals("东区分院医生列表", ui.getTitle().toString());
        View row = ui.adapter.getView(0, null, ui.listView);
        assertEquals("赵刚", ((TextView) row.findViewById(R.id.tvName)).getText().toString());
        assertEquals("副主任医师", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("腹腔镜手术", ((TextView) row.findViewById(R.id.tvGoodAt)).getText().toString());
    }

    @Test
    public void aBranchWithoutDepartmentsGoesStraightToItsDoctors() throws Exception {
        HospitalUI branch = branch(2);
        branch.findViewById(R.id.bSubject).performClick();
        Intent intent = shadowOf(branch).getNextStartedActivity();
        // For branch 2, which has no departments, the same button starts MedicalListUI directly
        // instead of SubjectUI.
        assertEquals(MedicalListUI.class.getName(), intent.getComponent().getClassName());
        MedicalListUI ui = open(intent);
        waitFor(() -> ui.adapter.getCount() == 2);
        assertEquals("郑敏", ((TextView) ui.adapter.getView(1, null, ui.listView).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aDoctorShowsDetail() throws Exception {
        server();
        // The subjectid 101 is sent with the branch name as title source.
        Intent intent = new Intent().putExtra("subjectid", "101").putExtra("name", "东区分院");
        MedicalListUI list = Robolectric.buildActivity(MedicalListUI.class, intent).setup().get();
        waitFor(() -> list.adapter.getCount() == 2);
        MedicalUI ui = open(tapRow(list, 0));
        assertEquals("王建华", ui.getTitle().toString());
        assertEquals("王建华", text(ui, R.id.tvName));
        assertEquals("主任医师", text(ui, R.id.tvTitle));
        assertEquals("高血压、糖尿病", text(ui, R.id.tvGoodAt));
        assertEquals("周一上午、周三下午", text(ui, R.id.tvTime));
        assertEquals("门诊楼1楼", text(ui, R.id.tvAddress));
        assertEquals("15元", text(ui, R.id.tvFee));
    }

    /**
     * Hospital id 99 is the case the stub answers with code 0. The list then stays empty and its
     * footer offers 重试.
     */
    @Test
    public void codeZeroShowsTheRetryFooter() {
        server();
        Intent intent = new Intent().putExtra("hospitalid", "99").putExtra("name", "已撤销分院");
        SubjectUI ui = Robolectric.buildActivity(SubjectUI.class, intent).setup().get();
        Button retry = (Button) ui.findViewById(R.id.btn_refresh);
        // The footer only appears after the answer arrives, so the test waits for it.
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("重试", retry.getText().toString());
        assertEquals(0, ui.adapter.getCount());
    }

    @Test
    public void codeTwoOpensTheLoginScreen() {
        HospitalServer server = server();
        // Only the branch list route is replaced, with an answer that reports the user as not
        // logged in.
        server.route("Free/FenYuan/Hospital.aspx", request -> HospitalServer.NOT_LOGGED_IN);
        try {
            HospitalListUI ui = Robolectric.buildActivity(HospitalListUI.class).setup().get();
            // On this answer the list finishes itself and starts LoginUI, which is checked next.
            waitFor(ui::isFinishing);
            assertEquals("com.weltevex.ui.LoginUI", shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
        }
        finally {
            // The branch routes are reinstalled even when an assertion fails, so the override does
            // not stay on the server.
            Branches.install(server);
        }
    }

    @Test
    public void serverFailureToastsAndRetryReloads() {
        // failing is set before the screen is built, so its very first load fails.
        server().failing = true;
        HospitalListUI ui = Robolectric.buildActivity(HospitalListUI.class).setup().get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("服务器故障", ShadowToast.getTextOfLatestToast());
        server().failing = false;
        // Once the server works again, the footer's retry button reloads the list.
        ui.findViewById(R.id.btn_refresh).performClick();
        waitFor(() -> ui.adapter.getCount() == 3);
        // After a successful reload, the retry footer is no longer shown.
        assertTrue(ui.findViewById(R.id.btn_refresh).getVisibility() != View.VISIBLE);
    }
}
