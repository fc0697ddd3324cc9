package com.weltevex.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import android.support.v4.app.FragmentActivity;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void cancellingTheProgressDialogCallsItsListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        final boolean[] cancelled = new boolean[1];
        ProgressDialogFragment dialog = ProgressDialogFragment.newInstance(com.weltevex.R.string.message_load);
        dialog.setListener(new ProgressDialogCancelListener() {
            @Override
            public void onCancel() {
                cancelled[0] = true;
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "tag");
        ShadowLooper.idleMainLooper();
        dialog.getView().findViewById(com.weltevex.R.id.txt_dialog_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled[0]);
    }
}
