/*
 * Boots the app the way a launcher would and follows it to the home screen. It starts
 * HospitalServer through TestSupport, resolves this package's launcher activity and builds it. It
 * then keeps advancing the main looper and builds whatever activity the current screen started,
 * until a Main3UI appears. Next it waits for the home screen's circle-image layout to get children
 * and prints the visible texts of the first and last screens. Nothing is asserted; if the chain
 * never reaches Main3UI, the cast after the loop throws ClassCastException.
 */
package com.weltevex;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltevex.ui.Main3UI;

/** Starts the app under Robolectric: the stand-in server, then the launcher screen, up to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {

    @Test
    public void launch() throws Exception {
        // Starting the server here sets server.url and the proxy properties before the first
        // activity is built.
        System.out.println("Stand-in server: " + TestSupport.server().baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        Intent intent = launcher.setClassName(RuntimeEnvironment.getApplication(), name);
        Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        print(screen);
        // At most 300 rounds of 100 ms, about 30 s of looper time; an activity started in a round
        // is built with its own intent and becomes the screen polled next.
        for (int i = 0; i < 300 && !(screen instanceof Main3UI); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
        }
        Main3UI home = (Main3UI) screen;
        TestSupport.waitFor(() -> ((ViewGroup) home.findViewById(R.id.layout_circle_images)).getChildCount() > 0);
        print(home);
    }

    private static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + screen.getTitle() + texts);
    }

    /**
     * Depth-first; a view that is not VISIBLE is skipped with its whole subtree, and each
     * non-empty TextView text, button labels included, goes on its own indented line.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
