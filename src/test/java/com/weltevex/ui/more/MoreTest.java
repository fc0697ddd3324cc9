/*
 * Robolectric tests for the personal centre, password change and feedback screens, logged in
 * through TestSupport against its stub server. The password test changes the shared test account's
 * password and changes it back in a finally block, so later logins with TestSupport.PASSWORD keep
 * working. The feedback test briefly replaces the feedback route with an HTML page, then
 * reinstalls it, and checks what the server stored.
 */
package com.weltevex.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.weltevex.R;
import com.weltevex.TestSupport;
import com.weltevex.stub.Feedback;
import com.weltevex.stub.HospitalServer;
import com.weltevex.ui.LoginUI;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void centreShowsMyName() {
        TestSupport.login();
        CenterUI ui = Robolectric.buildActivity(CenterUI.class).setup().get();
        // myInfo is only set once the profile has loaded, so the test waits for it before reading
        // the fields.
        TestSupport.waitFor(() -> ui.myInfo != null);
        assertEquals("张三", ui.nameText.getText().toString());
        assertEquals("0001234567", ui.myInfo.getHospitalCard());
    }

    /**
     * Both new-password fields get the same value, so only the old-password check can refuse the
     * change.
     */
    private void changePassword(String oldPwd, String newPwd, String toast) {
        ModifyPwdUI ui = Robolectric.buildActivity(ModifyPwdUI.class).setup().get();
        ui.oldPwdEdit.setText(oldPwd);
        ui.pwdEdit.setText(newPwd);
        ui.pwd2Edit.setText(newPwd);
        ui.findViewById(R.id.btn_ok).performClick();
        TestSupport.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    private void login(String pwd, String toast) {
        Activity ui = Robolectric.buildActivity(LoginUI.class).setup().get();
        ((EditText) ui.findViewById(R.id.edt_username)).setText(TestSupport.USER);
        ((EditText) ui.findViewById(R.id.edt_pwd)).setText(pwd);
        ui.findViewById(R.id.btn_login).performClick();
        // A successful login finishes the screen, while a refused one shows the given toast;
        // either ends the wait.
        TestSupport.waitFor(() -> ui.isFinishing() || toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordChangeRefusesAWrongOldPasswordAndThenTheOldOne() {
        TestSupport.login();
        // The wrong old password is refused and the password stays unchanged.
        changePassword("000000", "654321", "原密码错误");
        changePassword(TestSupport.PASSWORD, "654321", "密码修改成功");
        try {
            // After the change, the old password no longer logs in, and the new one is expected to
            // finish the login screen.
            login(TestSupport.PASSWORD, "登录失败，用户名或密码错误");
            login("654321", "");
        }
        finally {
            // The finally block logs in with the new password and changes it back, whatever failed
            // above.
            TestSupport.login(TestSupport.USER, "654321");
            changePassword("654321", TestSupport.PASSWORD, "密码修改成功");
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void feedbackArrivesWholeAndNeedsATitle() {
        TestSupport.login();
        FeedbackUI ui = Robolectric.buildActivity(FeedbackUI.class).setup().get();
        // The content holds an ampersand, a newline and a hash, which must all arrive unchanged.
        ui.contentEdit.setText("挂号 & 缴费\n#很方便");
        ui.submitButton.performClick();
        // With no title, the form toasts and does not send.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ui.titleEdit.setText("建议&意见");
        // an error page instead of JSON: told, and the screen stays to send again
        HospitalServer server = TestSupport.server();
        // The feedback route now returns an HTML page instead of JSON.
        server.route("feedback.aspx", request -> "<html>维护中</html>");
        try {
            ui.submitButton.performClick();
            TestSupport.waitFor(() -> "发送失败".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(!ui.isFinishing());
        }
        finally {
            // The real feedback route is reinstalled even if the checks above fail.
            Feedback.install(server);
        }
        // The same filled form is sent again against the restored route and now finishes.
        ui.submitButton.performClick();
        TestSupport.waitFor(ui::isFinishing);
        List<JsonObject> feedback = (List<JsonObject>) TestSupport.server().state.get("feedback");
        // The newest stored entry is this submission.
        JsonObject last = feedback.get(feedback.size() - 1);
        assertEquals("建议&意见", last.get("title").getAsString());
        assertEquals("挂号 & 缴费\n#很方便", last.get("content").getAsString());
        // Sending feedback finishes the screen without starting another one.
        assertTrue(shadowOf(ui).getNextStartedActivity() == null);
    }
}
