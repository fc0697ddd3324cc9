/*
 * Covers sign-up, login, the welcome screen's auto-login, logout, the double-back exit and the
 * home news slideshow against HospitalServer. Screens are built with Robolectric and chained
 * through next, which reads the intent the previous screen started. Because each activity is built
 * on its own, results are handed back by hand with receiveResult. Outcomes are read from toasts,
 * finishing state, saved user data and the server's hits and accounts. Anything that waits on an
 * HTTP answer goes through TestSupport.waitFor.
 */
package com.weltevex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weltevex.R;
import com.weltevex.TestSupport;
import com.weltevex.helper.AppPrefs;
import com.weltevex.helper.UserDataStore;
import com.weltevex.stub.Accounts;
import com.weltevex.ui.more.StatementUI;
import com.weltevex.ui.news.InformationUI;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Asserts the started class first, so a wrong screen fails with a clear message, then builds
     * that class with the same intent so its extras arrive.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * One idle runs posted work but does not wait for the server; steps that need an answer follow
     * with waitFor.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signUpWithTheCodeFromTheImageThenLogIn() {
        TestSupport.server();
        LoginUI login = Robolectric.buildActivity(LoginUI.class).setup().get();
        click(login, R.id.btn_regist);
        RegistSmscodeUI step1 = next(login, RegistSmscodeUI.class);
        click(step1, R.id.tv_licence);
        next(step1, StatementUI.class);

        type(step1, R.id.edt_phone, "13900139000");
        click(step1, R.id.btn_getsmscode);
        // Asking for the code first loads a captcha image, so the test waits until the ImageView
        // has a drawable.
        TestSupport.waitFor(() -> step1.captchaImage.getDrawable() != null);
        type(step1, R.id.edt_smscode, Accounts.validCode(TestSupport.server(), "13900139000"));
        click(step1, R.id.btn_next);
        // Next before ticking the agreement box gives the "please read and agree to the terms"
        // toast.
        assertEquals("请阅读并同意注册条款", ShadowToast.getTextOfLatestToast());
        step1.agreeCheckBox.setChecked(true);
        click(step1, R.id.btn_next);

        RegistUI step2 = next(step1, RegistUI.class);
        type(step2, R.id.edt_pwd, "secret1");
        type(step2, R.id.edt_pwd2, "secret2");
        click(step2, R.id.btn_reg);
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(step2, R.id.edt_pwd2, "secret1");
        click(step2, R.id.btn_reg);
        TestSupport.waitFor(step2::isFinishing);
        // RegistUI finishes with result code 100 on success, and the same code is fed back below.
        assertEquals(100, shadowOf(step2).getResultCode());

        // Given result 100, step1 finishes and LoginUI then shows the new phone as its user name.
        shadowOf(step1).receiveResult(new Intent(step1, RegistUI.class), 100, null);
        assertTrue(step1.isFinishing());
        shadowOf(login).receiveResult(new Intent(login, RegistSmscodeUI.class), 100, null);
        assertEquals("13900139000", login.userNameInput.getText().toString());
        type(login, R.id.edt_pwd, "secret1");
        click(login, R.id.btn_login);
        TestSupport.waitFor(login::isFinishing);
    }

    @Test
    public void signUpRefusesAKnownPhoneAndAWrongCode() {
        TestSupport.server();
        // The default account's phone, so the first attempt meets the existing-user error; "0000"
        // is then refused as a wrong code.
        Intent intent = new Intent().putExtra("phone", TestSupport.USER).putExtra("smscode", "0000");
        RegistUI regist = Robolectric.buildActivity(RegistUI.class, intent).setup().get();
        type(regist, R.id.edt_pwd, "secret");
        type(regist, R.id.edt_pwd2, "secret");
        click(regist, R.id.btn_reg);
        TestSupport.waitFor(() -> "注册用户已存在，请改用其他手机号码".equals(ShadowToast.getTextOfLatestToast()));
        // Setting the field switches to an unused phone without rebuilding the screen.
        regist.phone = "13700137000";
        click(regist, R.id.btn_reg);
        TestSupport.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(regist.isFinishing());
    }

    @Test
    public void logInWithEmptyWrongAndRightPassword() {
        // Home is built logged out first so the test can see the login change its state.
        Main3UI home = TestSupport.home(false);
        LoginUI login = Robolectric.buildActivity(LoginUI.class).setup().get();
        type(login, R.id.edt_username, TestSupport.USER);
        click(login, R.id.btn_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edt_pwd, "wrong");
        click(login, R.id.btn_login);
        TestSupport.waitFor(() -> "登录失败，用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(home.isLoggedIn());

        type(login, R.id.edt_pwd, TestSupport.PASSWORD);
        // The push id is saved before login; the login screen is expected to start a service
        // carrying it, which the test then runs by hand with buildService and startCommand.
        AppPrefs.setPushUserId(login, "push-42");
        login.savePwdCheck.setChecked(true);
        login.autoLoginCheck.setChecked(true);
        click(login, R.id.btn_login);
        TestSupport.waitFor(login::isFinishing);
        assertTrue(home.isLoggedIn());
        Intent upload = shadowOf(login).getNextStartedService();
        Robolectric.buildService(AddUpdateAppUserIdService.class, upload).create().startCommand(0, 1);
        // The server keeps accounts keyed by phone; the upload is done once the default account's
        // entry gains AppUserId.
        Map<?, ?> accounts = (Map<?, ?>) TestSupport.server().state.get("accounts");
        TestSupport.waitFor(() -> ((JsonObject) accounts.get(TestSupport.USER)).has("AppUserId"));
        assertEquals("push-42", ((JsonObject) accounts.get(TestSupport.USER)).get("AppUserId").getAsString());
        // Ticking save-password and auto-login stores the password and "true".
        assertEquals(TestSupport.PASSWORD, UserDataStore.getUserData(login, "pwd"));
        assertEquals("true", UserDataStore.getUserData(login, "is_auto_login"));
        // A new LoginUI refills the user name and the auto-login box from the stored data.
        LoginUI again = Robolectric.buildActivity(LoginUI.class).setup().get();
        assertEquals(TestSupport.USER, again.userNameInput.getText().toString());
        assertTrue(again.autoLoginCheck.isChecked());
    }

    @Test
    public void splashLogsInWithTheSavedAccount() {
        // With sessions cleared, the saved name, password and auto-login flag make WelcomeUI log
        // in and then open a logged-in Main3UI.
        TestSupport.server().clearSessions();
        Context context = RuntimeEnvironment.getApplication();
        UserDataStore.setUserData(context, "user_name", TestSupport.USER);
        UserDataStore.setUserData(context, "pwd", TestSupport.PASSWORD);
        UserDataStore.setUserData(context, "is_auto_login", "true");
        WelcomeUI welcome = Robolectric.buildActivity(WelcomeUI.class).setup().get();
        TestSupport.waitFor(welcome::isFinishing);
        Main3UI home = next(welcome, Main3UI.class);
        assertTrue(home.isLoggedIn());
    }

    @Test
    public void splashGoesHomeLoggedOutAfterAServerErrorOrTheDelay() {
        // With the server failing, auto-login shows the server-error toast and the welcome screen
        // still opens a logged-out home.
        TestSupport.server().failing = true;
        Context context = RuntimeEnvironment.getApplication();
        UserDataStore.setUserData(context, "user_name", TestSupport.USER);
        UserDataStore.setUserData(context, "pwd", TestSupport.PASSWORD);
        UserDataStore.setUserData(context, "is_auto_login", "true");
        WelcomeUI welcome = Robolectric.buildActivity(WelcomeUI.class).setup().get();
        TestSupport.waitFor(welcome::isFinishing);
        assertEquals("自动登录失败，服务器故障", ShadowToast.getTextOfLatestToast());
        assertFalse(next(welcome, Main3UI.class).isLoggedIn());

        UserDataStore.setUserData(context, "is_auto_login", "false");
        WelcomeUI plain = Robolectric.buildActivity(WelcomeUI.class).setup().get();
        // Without auto-login the welcome screen moves on after a delay; 2 s of looper time is
        // enough.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(next(plain, Main3UI.class).isLoggedIn());

        WelcomeUI left = Robolectric.buildActivity(WelcomeUI.class).setup().get();
        // Pressing back during the delay leaves nothing started once the delay has passed.
        left.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void logoutAfterConfirming() {
        Main3UI home = TestSupport.home(true);
        // The count before the logout; getOrDefault gives 0 if logout.aspx was never hit.
        int logouts = TestSupport.server().hits.getOrDefault("logout.aspx", 0);
        shadowOf(home).clickMenuItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Menu item 1 opens a confirm fragment tagged "confirm", and clicking its OK view triggers
        // the logout, counted as exactly one more request.
        DialogFragment confirm = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("confirm");
        confirm.getView().findViewById(R.id.txt_dialog_ok).performClick();
        TestSupport.waitFor(() -> !home.isLoggedIn());
        assertEquals(logouts + 1, (int) TestSupport.server().hits.get("logout.aspx"));
    }

    @Test
    public void backTwiceToExit() {
        Main3UI home = TestSupport.home(true);
        // The first back only shows the exit tip and sets exitPending, which clears on its own
        // after a while.
        home.onBackPressed();
        assertEquals(home.getString(R.string.tips_exit), ShadowToast.getTextOfLatestToast());
        assertTrue(home.exitPending);
        TestSupport.waitFor(() -> !home.exitPending);

        // With the server failing, two quick backs try to log out; the failed logout shows the
        // network-error toast and the home screen stays logged in.
        TestSupport.server().failing = true;
        home.onBackPressed();
        home.onBackPressed();
        TestSupport.waitFor(() -> "注销失败,网络错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(home.isLoggedIn());
    }

    @Test
    public void newsSlideshowFillsFromTheServer() {
        Main3UI home = TestSupport.home(false);
        // The slideshow fills asynchronously; the pager pages and indicator dots match pageViews,
        // and the title follows the current page.
        TestSupport.waitFor(() -> home.pageViews.size() > 0);
        ViewPager pager = (ViewPager) home.findViewById(R.id.viewPager);
        assertEquals(home.pageViews.size(), pager.getAdapter().getCount());
        assertEquals(home.pageViews.size(), home.indicatorContainer.getChildCount());
        assertEquals(home.pageTitles.get(0), home.titleView.getText().toString());

        pager.setCurrentItem(1);
        assertEquals(home.pageTitles.get(1), home.titleView.getText().toString());
        // Clicking a page opens InformationUI with that page's title.
        home.pageViews.get(1).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(InformationUI.class.getName(), intent.getComponent().getClassName());
        assertEquals(home.pageTitles.get(1), intent.getStringExtra("title"));
    }
}
