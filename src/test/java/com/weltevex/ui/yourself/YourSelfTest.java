/*
 * Robolectric tests of the self-diagnosis flow: a tap on the body map or a row of the body-part
 * list opens SymptomUI, a symptom opens QuestionUI, its answers open IllnessListUI, an illness
 * opens IllnessUI and that opens SubjectForYourselfUI, each test feeding a screen the Intent the
 * previous one started. rows reads a MyListView's item texts, tapRow clicks a row by its text, and
 * tapBody turns fractions of the drawn body picture into touch coordinates. TestSupport.server()
 * is called before each screen is built, and the retry steps rely on a fresh call ending a server
 * failure set through failing. Error cases cover a failing server, a code-zero answer and an
 * expired session.
 */
package com.weltevex.ui.yourself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.TestSupport;
import com.weltevex.stub.Diagnosis;
import com.weltevex.stub.HospitalServer;
import com.weltevex.ui.LoginUI;
import com.weltevex.widgets.MyListView;

@RunWith(RobolectricTestRunner.class)
public class YourSelfTest {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Calling TestSupport.server() here means any failing flag left by an earlier step is gone
        // when the screen loads, which is why the server-fault test builds its screen without this
        // helper.
        TestSupport.server();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(View row) {
        // A row is either a TextView itself or a group whose first child is the TextView holding
        // its text.
        View view = row instanceof TextView ? row : ((ViewGroup) row).getChildAt(0);
        return ((TextView) view).getText().toString();
    }

    /** The texts of a MyListView's rows (without its refresh header and footer). */
    private static List<String> rows(ListView list) {
        // Returned indexes are one less than adapter positions; an adapter holding only the header
        // and footer gives an empty list.
        List<String> texts = new ArrayList<>();
        for (int i = 1; i < list.getAdapter().getCount() - 1; i++) {
            texts.add(text(list.getAdapter().getView(i, null, list)));
        }
        return texts;
    }

    private static Intent tapRow(Activity activity, ListView list, String text) {
        // indexOf gives -1 for a missing text, which becomes 0 and fails the assertion; otherwise
        // adding 1 turns a rows index back into an adapter position past the header, e.g. index 3
        // becomes position 4.
        int i = rows(list).indexOf(text) + 1;
        assertTrue(text, i > 0);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Taps the body image at a fraction of the shown picture, as a finger would. */
    private static Intent tapBody(YourSelfUI ui, float fx, float fy) {
        // Fractions refer to the picture as drawn, not the view, so scaling and centring of the
        // image do not move the tap.
        ImageView image = (ImageView) ui.findViewById(R.id.img_body);
        Drawable body = image.getDrawable();
        // The drawable's own bounds mapped through the image matrix give where the picture lies in
        // the view; if it maps to left 40 and width 200, fx 0.43 gives x = 40 + 0.43 × 200 = 126.
        RectF shown = new RectF(0, 0, body.getIntrinsicWidth(), body.getIntrinsicHeight());
        image.getImageMatrix().mapRect(shown);
        float x = shown.left + fx * shown.width(), y = shown.top + fy * shown.height();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap rather than a drag.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Runs main-looper tasks due within half a second, so click handling posted with a delay
        // has run before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return shadowOf(ui).getNextStartedActivity();
    }

    private static YourSelfSettingsDialogFragment settings(YourSelfUI ui) {
        // The 设置 menu item shows the dialog under the tag settings; if it was not shown, the
        // lookup gives null and the test fails on first use.
        TestSupport.menu(ui, "设置");
        return (YourSelfSettingsDialogFragment) ui.getSupportFragmentManager().findFragmentByTag("settings");
    }

    @Test
    public void bodyMapTapOpensThatPartsSymptomsForTheChosenSex() {
        YourSelfUI ui = open(YourSelfUI.class, new Intent());
        YourSelfSettingsDialogFragment dialog = settings(ui);
        ((TextView) dialog.getView().findViewById(R.id.edt_age)).setText("30");
        // Age is entered before the sex is chosen; both are applied only when OK is pressed.
        dialog.getView().findViewById(R.id.rbtn_wuman).performClick();
        dialog.getView().findViewById(R.id.dialog_btn_ok).performClick();
        // The dismissal runs on the main looper, so it must be idled before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());

        // After choosing the woman button, Sex is 2; with no settings change it is 1, as the
        // body-part list test shows.
        Intent abdomen = tapBody(ui, 0.50f, 0.40f);
        assertEquals("1", abdomen.getStringExtra("Locationtid"));
        assertEquals("2", abdomen.getStringExtra("Sex"));
        SymptomUI symptoms = open(SymptomUI.class, abdomen);
        TestSupport.waitFor(() -> rows(symptoms.pullListView).size() > 0);
        assertEquals(List.of("腹痛", "腹泻", "痛经", "恶心呕吐"), rows(symptoms.pullListView));

        // the upper abdomen, a foot and the right leg on the front view
        assertEquals("1", tapBody(ui, 0.50f, 0.33f).getStringExtra("Locationtid"));
        // Two different points, a foot and the right leg, both give part 17.
        assertEquals("17", tapBody(ui, 0.43f, 0.86f).getStringExtra("Locationtid"));
        assertEquals("17", tapBody(ui, 0.55f, 0.625f).getStringExtra("Locationtid"));

        // the upper back, on the back view
        TestSupport.menu(ui, "背面");
        // After 背面 the same x fraction maps to back-view parts, so 0.32 and 0.25 of the height
        // both give 5.
        Intent back = tapBody(ui, 0.50f, 0.32f);
        assertEquals("5", back.getStringExtra("Locationtid"));
        assertEquals("2", back.getStringExtra("Sex"));
        assertEquals("5", tapBody(ui, 0.50f, 0.25f).getStringExtra("Locationtid"));
    }

    @Test
    public void settingsDialogRefusesAnEmptyOrImpossibleAge() {
        YourSelfUI ui = open(YourSelfUI.class, new Intent());
        YourSelfSettingsDialogFragment dialog = settings(ui);
        dialog.getView().findViewById(R.id.rbtn_wuman).performClick();
        dialog.getView().findViewById(R.id.dialog_btn_ok).performClick();
        // With no age entered, OK only shows a toast and the dialog stays.
        assertEquals("请输入年龄", ShadowToast.getTextOfLatestToast());

        TextView age = (TextView) dialog.getView().findViewById(R.id.edt_age);
        // The age is checked as it is typed: 150 is past the limit, so the toast appears and the
        // field is emptied without OK being pressed.
        age.setText("150");
        assertEquals("年龄应为1到120的整数", ShadowToast.getTextOfLatestToast());
        assertEquals("", age.getText().toString());
        // OK on the emptied field keeps the dialog open, and isMale stays true although the woman
        // button was clicked, because the choice is applied only by a successful OK.
        dialog.getView().findViewById(R.id.dialog_btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        assertTrue(ui.isMale);

        // Cancel closes the dialog without applying the woman choice.
        dialog.getView().findViewById(R.id.dialog_btn_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertTrue(ui.isMale);
    }

    @Test
    public void bodyPartListOpensThePartsSymptoms() {
        YourSelfUI ui = open(YourSelfUI.class, new Intent());
        // The list tab hides the body panel and shows the part list, which holds 13 parts once
        // loaded.
        ui.listTab.performClick();
        assertEquals(View.GONE, ui.bodyPanel.getVisibility());
        assertEquals(View.VISIBLE, ui.pullListView.getVisibility());
        TestSupport.waitFor(() -> rows(ui.pullListView).size() == 13);
        Intent intent = tapRow(ui, ui.pullListView, "颈部");
        assertEquals("9", intent.getStringExtra("Locationtid"));
        assertEquals("1", intent.getStringExtra("Sex"));
        ui.bodyTab.performClick();
        assertEquals(View.VISIBLE, ui.bodyPanel.getVisibility());
    }

    @Test
    public void symptomsComeInPagesAndOpenTheQuestionnaire() {
        SymptomUI ui = open(SymptomUI.class, new Intent().putExtra("Locationtid", "3").putExtra("Sex", "1"));
        TestSupport.waitFor(() -> rows(ui.pullListView).size() == 10);
        // the next page fails once; its retry shows each symptom once
        TestSupport.server().failing = true;
        // Exactly 12 rows after waiting for at least 12 shows the failed request added nothing;
        // the refresh button being gone afterwards shows no further page is offered.
        ui.findViewById(R.id.btn_refresh).performClick();
        TestSupport.waitFor(() -> TestSupport.footerPrompt(ui));
        TestSupport.server();
        ui.findViewById(R.id.btn_refresh).performClick();
        TestSupport.waitFor(() -> rows(ui.pullListView).size() >= 12);
        assertEquals(12, rows(ui.pullListView).size());
        assertEquals("头胀", rows(ui.pullListView).get(11));
        assertEquals(View.GONE, ui.findViewById(R.id.btn_refresh).getVisibility());
        assertEquals("1", tapRow(ui, ui.pullListView, "头痛").getStringExtra("SymptomID"));
    }

    @Test
    public void questionnaireAnswersGiveTheMatchingIllnesses() {
        // Each 下一步 moves to the next question group, and 完成 returns an Intent with the ids of the
        // ticked rows for each group; a group with nothing ticked gives an empty string, as
        // CircsID shows.
        QuestionUI ui = open(QuestionUI.class, new Intent().putExtra("SymptomID", "1"));
        TextView caption = (TextView) ui.findViewById(R.id.tv_description);
        TestSupport.waitFor(() -> rows(ui.pullListView).size() == 3);
        assertEquals("请勾选伴随症状", caption.getText().toString());
        tapRow(ui, ui.pullListView, "恶心呕吐");
        TestSupport.menu(ui, "下一步");
        assertEquals("请勾选发病诱因", caption.getText().toString());
        assertEquals(List.of("受凉后", "熬夜或劳累后"), rows(ui.pullListView));
        TestSupport.menu(ui, "下一步");
        assertEquals("请勾选病史", caption.getText().toString());
        tapRow(ui, ui.pullListView, "头部外伤史");
        Intent intent = TestSupport.menu(ui, "完成");
        assertEquals("2", intent.getStringExtra("SymptomWithID"));
        assertEquals("", intent.getStringExtra("CircsID"));
        assertEquals("2", intent.getStringExtra("MedicalRecordID"));

        IllnessListUI illnesses = open(IllnessListUI.class, intent);
        TestSupport.waitFor(() -> rows(illnesses.pullListView).size() > 0);
        assertEquals(List.of("脑震荡"), rows(illnesses.pullListView));
    }

    @Test
    public void aQuestionnaireWithOnlyAccompanyingSymptomsFinishesAtOnce() {
        // For symptom 20 the questionnaire has only the accompanying-symptom group, so 完成 works on
        // the first page and opens IllnessListUI.
        QuestionUI ui = open(QuestionUI.class, new Intent().putExtra("SymptomID", "20"));
        TestSupport.waitFor(() -> rows(ui.pullListView).size() == 2);
        assertEquals(IllnessListUI.class.getName(), TestSupport.menu(ui, "完成").getComponent().getClassName());
    }

    @Test
    public void illnessDetailShowsItsTextsAndDepartments() {
        // IllnessListUI is opened here with only a SymptomID, without the questionnaire's answer
        // extras.
        IllnessListUI list = open(IllnessListUI.class, new Intent().putExtra("SymptomID", "13"));
        TestSupport.waitFor(() -> rows(list.pullListView).size() > 0);
        IllnessUI ui = open(IllnessUI.class, tapRow(list, list.pullListView, "急性胃肠炎"));
        assertEquals("急性胃肠炎", ui.getTitle().toString());
        assertEquals("病因：进食不洁食物。", ((TextView) ui.findViewById(R.id.tv_Reason)).getText().toString());
        assertEquals("治疗：补液，对症治疗。", ((TextView) ui.findViewById(R.id.tv_Cure)).getText().toString());

        SubjectForYourselfUI subjects = open(SubjectForYourselfUI.class, TestSupport.menu(ui, "就诊科室"));
        TestSupport.waitFor(() -> rows(subjects.pullListView).size() > 0);
        assertEquals(List.of("消化内科"), rows(subjects.pullListView));
    }

    @Test
    public void codeZeroOffersARetry() {
        // For symptom 999 the test server answers with code zero; the screen offers a retry in the
        // footer and leaves result null.
        QuestionUI ui = open(QuestionUI.class, new Intent().putExtra("SymptomID", "999"));
        TestSupport.waitFor(() -> TestSupport.footerPrompt(ui));
        assertNull(ui.result);
    }

    @Test
    public void anExpiredSessionOpensLoginAndClosesTheScreen() {
        HospitalServer server = TestSupport.server();
        // Every request to the symptom page answers not logged in; the finally block runs
        // Diagnosis.install on the same server even if an assertion fails, so the override does
        // not reach later tests.
        server.route("Free/Symptom.aspx", request -> HospitalServer.NOT_LOGGED_IN);
        try {
            SymptomUI ui = open(SymptomUI.class, new Intent().putExtra("Locationtid", "3").putExtra("Sex", "1"));
            // The screen both starts LoginUI and finishes itself, so the wait is on isFinishing.
            TestSupport.waitFor(ui::isFinishing);
            assertEquals(LoginUI.class.getName(), shadowOf(ui).getNextStartedActivity().getComponent().getClassName());
        }
        finally {
            Diagnosis.install(server);
        }
    }

    @Test
    public void aServerFaultIsToldAndOffersARetry() {
        TestSupport.server().failing = true;
        // Built directly rather than through open, whose call to TestSupport.server() would end
        // the failing state before the first load.
        YourSelfUI ui = Robolectric.buildActivity(YourSelfUI.class).setup().get();
        TestSupport.waitFor(() -> TestSupport.footerPrompt(ui));
        assertEquals("服务器故障", ShadowToast.getTextOfLatestToast());
        // A fresh TestSupport.server() ends the failure, so the retry button reloads the 13 parts.
        TestSupport.server();
        ui.findViewById(R.id.btn_refresh).performClick();
        TestSupport.waitFor(() -> rows(ui.pullListView).size() == 13);
    }
}
