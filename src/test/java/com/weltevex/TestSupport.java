package com.weltevex;

import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenu;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.weltevex.R;
import com.weltevex.helper.HttpHelper;
import com.weltevex.stub.HospitalServer;
import com.weltevex.ui.Main3UI;
import com.weltevex.ui.MyApplication;
import com.weltevex.widgets.MyListView;

/** Starts the stand-in server once and waits on the main looper for loopj's answers. */
public final class TestSupport {

    public static final String USER = "13800138000";
    public static final String PASSWORD = "123456";

    private static HospitalServer server;

    /** The stand-in server; the app's server.url and the picture proxy point at it. */
    public static synchronized HospitalServer server() {
        if (server == null) {
            try {
                // Port 0 lets the OS pick a free port; port() reads it back.
                server = HospitalServer.start(0);
            }
            catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Set only on the first call, before app code reads them; later calls reuse the same
            // server and properties.
            System.setProperty("server.url", server.baseUrl());
            // the image loader's picture hosts (news.example ...) reach the stand-in as a proxy
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        // Reset on every call, so a test that left the server failing does not carry that into the
        // next one.
        server.failing = false;
        return server;
    }

    /** Idles the main looper until done holds; fails after 30 s. */
    public static void waitFor(BooleanSupplier done) {
        // Wall-clock deadline. Each pass idles the main looper, then sleeps 10 ms so loopj's
        // worker threads can post their answers.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            }
            catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One last idle runs whatever was posted between the final check and returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the app's HTTP session in on the stand-in server. */
    public static void login(String user, String password) {
        // Starts with no sessions, so the login below is the only one the server holds.
        server().clearSessions();
        RequestParams params = new RequestParams();
        params.put("username", user);
        params.put("pwd", password);
        // One-element array because the lambda and the anonymous handler need a final holder.
        final boolean[] done = new boolean[1];
        HttpHelper.postWithParams(MyApplication.getInstance(), "login.aspx", params, new AsyncHttpResponseHandler() {
            @Override
            public void onFinish() {
                // onFinish runs after success and failure alike, so a refused login still ends the
                // wait. Nothing here checks the result.
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
    }

    /** Builds the screen's action menu, taps the item with this title and returns what it started, or null. */
    public static Intent menu(Activity activity, String title) {
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        // Every item with a matching title is selected, not only the first. With no match nothing
        // is tapped, and the result is any activity started earlier, or null.
        for (int i = 0; i < menu.size(); i++) {
            if (title.equals(menu.getItem(i).getTitle())) {
                activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Drags a list's pull header down and lets go, as a finger would. */
    public static void pull(MyListView list) {
        // A short move starts the drag, then a move to y 2000 pulls the header far down before the
        // finger lifts.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 5, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 2000, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 2000, 0));
    }

    /** Whether the screen's list footer offers its retry (prompt text and button both shown). */
    public static boolean footerPrompt(Activity activity) {
        return activity.findViewById(R.id.list_footer_text).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.btn_refresh).getVisibility() == View.VISIBLE;
    }

    /** Logs the default account in. */
    public static void login() {
        login(USER, PASSWORD);
    }

    /** The home screen, logged in (the default account) or not; other screens read the state from it. */
    public static Main3UI home(boolean loggedIn) {
        server();
        if (loggedIn) {
            login();
        }
        // The login above runs first, so the server already holds the session when the screen
        // starts its requests.
        Main3UI home = Robolectric.buildActivity(Main3UI.class).setup().get();
        home.setLoggedIn(loggedIn);
        return home;
    }
}
