/*
 * Robolectric tests for online consultation: the department list, a department's introduction with
 * menu items leading to the expert list and the online doctor list, a doctor's profile with
 * evaluation and question tabs that load page by page, a user's question history with replies,
 * asking a question, and paths for logged-out users, server faults and lost sessions. Helpers
 * count rows in each MyListView's full adapter, which wraps the data between a refresh header at
 * position 0 and a footer at the last position. row(list, i) reads position i + 1, rows gives the
 * count without header and footer, and footerButton reaches the footer as row(list, rows(list)).
 * profile logs in before opening a doctor's page because both of its lists request data as soon as
 * the screen is created. State is kept on the server object from TestSupport.server(): accounts,
 * sessions and the failing flag.
 */
package com.weltevex.ui.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weltevex.R;
import com.weltevex.TestSupport;
import com.weltevex.ui.LoginUI;
import com.weltevex.ui.medical.MedicalUI;
import com.weltevex.ui.more.MyOnlineQuestionUI;

@RunWith(RobolectricTestRunner.class)
public class OnlineTest {

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its initial requests
        // have started when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Row i of a MyListView (0 is its refresh header). */
    private static View row(ListView list, int i) {
        return list.getAdapter().getView(i + 1, null, list);
    }

    private static Intent tap(Activity activity, ListView list, int i) {
        // Clicks the row at adapter position i + 1 with item id 0, then returns whatever activity
        // that click started.
        list.performItemClick(row(list, i), i + 1, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static int rows(ListView list) {
        // Subtracts header and footer: a full adapter of 12 entries holds 10 data rows.
        return list.getAdapter().getCount() - 2;
    }

    private static View footerButton(ListView list) {
        // row(list, rows(list)) is position rows + 1, which is count - 1: with 12 entries, rows is
        // 10 and the footer sits at position 11.
        return row(list, rows(list)).findViewById(R.id.btn_refresh);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** A doctor's profile; its two lists load at once, so the session cookie is set first (login). */
    private static MedicalOnlineUI profile(String medicalId) {
        TestSupport.login();
        MedicalOnlineUI ui = open(MedicalOnlineUI.class, new Intent().putExtra("MedicalID", medicalId)
                .putExtra("name", "王建国").putExtra("fraction", "92.0"));
        // Both adapters must be non-empty, since the tests below read the first rows of either
        // list.
        TestSupport.waitFor(() -> ui.fractionAdapter.getCount() > 0 && ui.questionAdapter.getCount() > 0);
        return ui;
    }

    @Test
    public void departmentLeadsToIntroExpertsAndOnlineDoctors() {
        TestSupport.server();
        SubjectForExpertOnlineUI subjects = open(SubjectForExpertOnlineUI.class, new Intent());
        TestSupport.waitFor(() -> subjects.adapter.getCount() > 0);
        // rows() counts the full adapter, while the fault test at the end waits on the activity's
        // own adapter reaching 3; that one holds data rows only.
        assertEquals(3, rows(subjects.listView));
        Intent intro = tap(subjects, subjects.listView, 0);
        assertEquals("1", intro.getStringExtra("subjectid"));

        SubjectIntroduceUI introduce = open(SubjectIntroduceUI.class, intro);
        assertEquals("内科科室介绍", introduce.getTitle().toString());
        assertTrue(((TextView) introduce.findViewById(R.id.introduceView)).getText().toString().startsWith("内科主要诊治"));
        // TestSupport.menu returns the intent started by the menu item with the given title, as
        // the class-name checks below use it.
        Intent experts = TestSupport.menu(introduce, "名医一览");
        assertEquals(MedicalListForExpertUI.class.getName(), experts.getComponent().getClassName());
        Intent online = TestSupport.menu(introduce, "在线咨询");
        assertEquals(MedicalListOnlineUI.class.getName(), online.getComponent().getClassName());

        MedicalListForExpertUI expertList = open(MedicalListForExpertUI.class, experts);
        TestSupport.waitFor(() -> expertList.adapter.getCount() > 0);
        assertEquals(2, rows(expertList.listView));
        Intent doctor = tap(expertList, expertList.listView, 0);
        assertEquals(MedicalUI.class.getName(), doctor.getComponent().getClassName());
        assertEquals("王建国", doctor.getStringExtra("name"));
        assertEquals("门诊楼2楼", doctor.getStringExtra("address"));

        MedicalListOnlineUI onlineList = open(MedicalListOnlineUI.class, online);
        TestSupport.waitFor(() -> onlineList.adapter.getCount() > 0);
        assertEquals(3, rows(onlineList.listView));
        // Ratings are floats, so they are compared with a tolerance of 0.01.
        assertEquals(4.5f, ((RatingBar) row(onlineList.listView, 0).findViewById(R.id.medicalRatingBar)).getRating(), 0.01f);
        Intent profile = tap(onlineList, onlineList.listView, 0);
        assertEquals(MedicalOnlineUI.class.getName(), profile.getComponent().getClassName());
        assertEquals("101", profile.getStringExtra("MedicalID"));
    }

    @Test
    public void profileTabsPageEvaluationsAndQuestions() {
        MedicalOnlineUI ui = profile("101");
        assertEquals("王建国", ui.getTitle().toString());
        assertEquals(4.5f, ((RatingBar) ui.findViewById(R.id.ratingBar)).getRating(), 0.01f);
        // The first page of evaluations holds ten rows.
        assertEquals(10, rows(ui.fractionList));
        View first = row(ui.fractionList, 0);
        assertEquals("138****8000", text(first, R.id.name));
        assertEquals("很好", text(first, R.id.evaluation_item_reason));
        // the next page fails once; its retry shows each evaluation once
        TestSupport.server().failing = true;
        footerButton(ui.fractionList).performClick();
        // Both the footer's prompt text and its button are visible once the failed page has come
        // back in retry mode.
        TestSupport.waitFor(() -> row(ui.fractionList, rows(ui.fractionList)).findViewById(R.id.list_footer_text).getVisibility() == View.VISIBLE
                && footerButton(ui.fractionList).getVisibility() == View.VISIBLE);
        // Called again before the retry, which is expected to succeed.
        TestSupport.server();
        footerButton(ui.fractionList).performClick();
        TestSupport.waitFor(() -> ui.fractionAdapter.getCount() >= 11);
        // Exactly 11 means the retry appended the one missing evaluation once; 10 plus a page
        // added twice would give more.
        assertEquals(11, ui.fractionAdapter.getCount());
        // After the retry the footer button is hidden, so no further page is offered.
        assertEquals(View.GONE, footerButton(ui.fractionList).getVisibility());

        // Switching tabs shows the question list and hides the evaluation layout; both lists were
        // loaded when the profile opened.
        ui.questionTab.performClick();
        assertEquals(View.VISIBLE, ui.questionList.getVisibility());
        assertEquals(View.GONE, ui.fractionLayout.getVisibility());
        assertEquals(10, rows(ui.questionList));
        footerButton(ui.questionList).performClick();
        // Twelve questions after one load-more from the first ten.
        TestSupport.waitFor(() -> ui.questionAdapter.getCount() == 12);
        assertEquals("高血压能喝酒吗？", text(row(ui.questionList, 3), R.id.question_item_question));
    }

    @Test
    public void questionRowOpensThatUsersHistoryWithReplies() {
        MedicalOnlineUI ui = profile("101");
        // The intent names both the doctor and the user who asked, and the history screen lists
        // that user's questions to that doctor.
        Intent history = tap(ui, ui.questionList, 0);
        assertEquals("101", history.getStringExtra("MedicalID"));
        assertEquals("13912345678", history.getStringExtra("RegUserName"));

        OnlineQuestionHistoryUI list = open(OnlineQuestionHistoryUI.class, history);
        TestSupport.waitFor(() -> list.adapter.getCount() > 0);
        assertEquals(5, rows(list.listView));
        // The first question has no reply, so its reply view is hidden; the second has one and
        // shows reply text, the doctor's name and the reply time.
        assertEquals(View.GONE, row(list.listView, 0).findViewById(R.id.replyView).getVisibility());
        View answered = row(list.listView, 1);
        assertEquals("建议戒酒。", text(answered, R.id.replyView));
        assertEquals("王建国", text(answered, R.id.medicalNameView));
        assertEquals("2014-06-09 16:00:00", text(answered, R.id.replyTimeView));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void askingAQuestionShowsItInTheProfileAndHistory() {
        TestSupport.home(true);
        MedicalOnlineUI ui = profile("102");
        // asked by a user whose name is shorter than a phone number
        JsonObject account = new JsonObject();
        account.addProperty("username", "zhang");
        account.addProperty("pwd", "123456");
        ((Map<String, JsonObject>) TestSupport.server().state.get("accounts")).put("zhang", account);
        // Logging in after the profile opened switches the session to the new account; the
        // question is asked by it.
        TestSupport.login("zhang", "123456");
        // Question count before asking; after the result comes back it must grow by exactly one.
        int before = ui.questionAdapter.getCount();
        Intent ask = TestSupport.menu(ui, "免费提问");
        assertEquals("102", ask.getStringExtra("MedicalID"));
        OnlineQuestionUI form = open(OnlineQuestionUI.class, ask);
        View submit = form.findViewById(R.id.submitButton);
        // An empty question is rejected with a toast before any request is sent.
        submit.performClick();
        assertEquals("请输入咨询内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.questionInput)).setText("咳嗽两周了需要拍片吗？");
        // With text but without the agreement ticked the form still refuses.
        submit.performClick();
        assertEquals("请阅读并同意相关的条款", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.agreementLink).performClick();
        assertEquals(NoteUI.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        ((CheckBox) form.findViewById(R.id.checkBoxForAgree)).setChecked(true);
        submit.performClick();
        TestSupport.waitFor(() -> form.successDialog.getView() != null);
        // Dismissing the success dialog finishes the form with result code 100.
        form.successDialog.getView().findViewById(R.id.txt_dialog_cancel).performClick();
        assertEquals(100, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());

        // Passes result 100 back to the profile as if the form had returned; the profile then
        // reloads its questions and shows the new one first.
        shadowOf(ui).receiveResult(ask, 100, null);
        TestSupport.waitFor(() -> ui.questionAdapter.getCount() == before + 1);
        assertEquals("咳嗽两周了需要拍片吗？", text(row(ui.questionList, 0), R.id.question_item_question));
        // The new row shows the short account name, which is what this test checks.
        assertEquals("zhang", text(row(ui.questionList, 0), R.id.name));
        // The question row must still open a working history for this account.
        OnlineQuestionHistoryUI history = open(OnlineQuestionHistoryUI.class, tap(ui, ui.questionList, 0));
        TestSupport.waitFor(() -> history.adapter.getCount() > 0);
        assertEquals("咳嗽两周了需要拍片吗？", text(row(history.listView, 0), R.id.questionView));
    }

    @Test
    public void askingOrMyQuestionsWhenLoggedOutOpensLogin() {
        TestSupport.home(false);
        MedicalOnlineUI ui = profile("101");
        assertEquals(LoginUI.class.getName(), TestSupport.menu(ui, "免费提问").getComponent().getClassName());
        // Both menu items lead to the login screen here.
        assertEquals(LoginUI.class.getName(), TestSupport.menu(ui, "我的提问").getComponent().getClassName());
    }

    @Test
    public void myQuestionsInTwoTabs() {
        TestSupport.home(true);
        Intent mine = TestSupport.menu(profile("102"), "我的提问");
        assertEquals("102", mine.getStringExtra("MedicalID"));
        ListView open = (ListView) open(MyOnlineQuestionUI.class, mine).findViewById(R.id.listViewForMedical);
        TestSupport.waitFor(() -> rows(open) > 0);
        // The oldest question is the last data row; it has no reply yet.
        View oldest = row(open, rows(open) - 1);
        assertEquals("饭后胃痛是胃炎吗？", text(oldest, R.id.questionView));
        assertEquals(View.GONE, oldest.findViewById(R.id.replyView).getVisibility());

        // Opened with no doctor id, unlike the screen above.
        MyOnlineQuestionUI all = open(MyOnlineQuestionUI.class, new Intent());
        ListView list = (ListView) all.findViewById(R.id.listViewForMedical);
        // Selects the second navigation item (index 1) in the action bar.
        all.getSupportActionBar().setSelectedNavigationItem(1);
        // Waiting for this particular text makes sure the list shows the second tab's content
        // before the counts are checked.
        TestSupport.waitFor(() -> rows(list) > 0 && text(row(list, 0), R.id.questionView).equals("体检发现血压偏高怎么办？"));
        assertEquals(1, rows(list));
        assertEquals("先改善生活方式，一个月后复查。", text(row(list, 0), R.id.replyView));
    }

    @Test
    public void serverFaultThenRetryAndSessionGoneAndRefusedQuestion() {
        TestSupport.server().failing = true;
        SubjectForExpertOnlineUI subjects = open(SubjectForExpertOnlineUI.class, new Intent());
        // With the failing flag set, opening the list reports the server fault with a toast.
        TestSupport.waitFor(() -> "服务器故障".equals(ShadowToast.getTextOfLatestToast()));
        TestSupport.server().failing = false;
        // The retry footer reloads the list once the flag is cleared.
        footerButton(subjects.listView).performClick();
        TestSupport.waitFor(() -> subjects.adapter.getCount() == 3);

        TestSupport.home(true);
        // Opened without a doctor id, so the submission below is refused with a toast.
        OnlineQuestionUI form = open(OnlineQuestionUI.class, new Intent());
        ((EditText) form.findViewById(R.id.questionInput)).setText("没有选医生");
        ((CheckBox) form.findViewById(R.id.checkBoxForAgree)).setChecked(true);
        form.findViewById(R.id.submitButton).performClick();
        TestSupport.waitFor(() -> "咨询提交失败。".equals(ShadowToast.getTextOfLatestToast()));

        // Dropping server sessions makes the next request report a lost session; the screen then
        // finishes and opens login.
        TestSupport.server().clearSessions();
        MyOnlineQuestionUI mine = open(MyOnlineQuestionUI.class, new Intent());
        TestSupport.waitFor(mine::isFinishing);
        assertEquals(LoginUI.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
    }
}
