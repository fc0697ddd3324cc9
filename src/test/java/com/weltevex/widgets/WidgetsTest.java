/*
 * Robolectric tests of the custom widgets: ValidEditText built from an attribute set with a valid
 * type and two error texts, MyListView's footer and pull-to-refresh header states, and
 * ProgressDialogFragment's cancel listener. Validation errors are checked through the latest
 * toast, and list actions through the order of names the listeners append to a shared list.
 */
package com.weltevex.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.weltevex.R;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    /**
     * validType picks the check; an empty field reports emptyErrorText and a malformed one
     * validErrorText, each as a toast.
     */
    private ValidEditText field(String type) {
        return new ValidEditText(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.validType, type)
                .addAttribute(R.attr.validErrorText, "格式错误")
                .addAttribute(R.attr.emptyErrorText, "不能为空")
                .build());
    }

    @Test
    public void phoneFieldRefusesEmptyAndMalformedNumbers() {
        ValidEditText phone = field("phone");
        assertFalse(phone.validate());
        assertEquals("不能为空", ShadowToast.getTextOfLatestToast());
        // An 11-digit number beginning 12 is refused, while 13800138000 is accepted.
        phone.setText("12345678901");
        assertFalse(phone.validate());
        assertEquals("格式错误", ShadowToast.getTextOfLatestToast());
        phone.setText("13800138000");
        assertTrue(phone.validate());
    }

    @Test
    public void ageFieldUndoesAnEditOutsideItsRange() {
        ValidEditText age = field("age");
        // Appending 1 to 12 would give 121, above the limit, so the edit is undone to 12 with the
        // format toast; 120 passes, so the upper bound is inclusive.
        age.setText("12");
        age.append("1");
        assertEquals("12", age.getText().toString());
        assertEquals("格式错误", ShadowToast.getTextOfLatestToast());
        age.setText("120");
        assertTrue(age.validate());
    }

    private MyListView list(final List<String> calls) {
        // The list is placed in a created activity so its header and footer views exist and can be
        // clicked.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyListView list = new MyListView(activity, null);
        activity.setContentView(list);
        // setAdapterWithTime receives a one-item adapter; each listener records its name in calls,
        // so the test sees which one fired and in what order.
        list.setAdapterWithTime(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, new String[] { "a" }));
        list.setRetryListener(() -> calls.add("retry"));
        list.setLoadMoreListener(() -> calls.add("loadMore"));
        list.setRefreshListener(() -> calls.add("refresh"));
        return list;
    }

    @Test
    public void footerTapCallsLoadMoreAfterAPromptAndRetryAfterTheButton() {
        List<String> calls = new ArrayList<>();
        MyListView list = list(calls);
        // The same footer button fires loadMore while the prompt was last shown and retry after
        // showFooterButton, giving the order loadMore then retry.
        list.showFooterPrompt();
        assertEquals(View.VISIBLE, list.footerText.getVisibility());
        list.footerButton.performClick();
        list.showFooterButton();
        assertEquals(View.GONE, list.footerText.getVisibility());
        list.footerButton.performClick();
        assertEquals(List.of("loadMore", "retry"), calls);
        // after a tap the footer shows loading
        assertEquals(View.GONE, list.footerButton.getVisibility());
        assertEquals(View.VISIBLE, list.footerProgress.getVisibility());
        // hideFooter also hides the prompt text.
        list.hideFooter();
        assertEquals(View.GONE, list.footerText.getVisibility());
    }

    @Test
    public void pullingTheHeaderFarEnoughRefreshes() {
        List<String> calls = new ArrayList<>();
        MyListView list = list(calls);
        TextView tip = (TextView) list.findViewById(R.id.header_tip_text);
        // onTouchEvent is called directly, bypassing touch dispatch; a 5-pixel pull keeps the 下拉刷新
        // tip, while a 2000-pixel pull passes the threshold and shows the release text.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 5, 0));
        assertEquals("下拉刷新", tip.getText().toString());
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 2000, 0));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.refresh_release), tip.getText().toString());
        // Lifting the finger past the threshold calls refresh once and shows the refreshing text
        // until onRefreshComplete restores the pull tip.
        list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 2000, 0));
        assertEquals(List.of("refresh"), calls);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.refresh_doing), tip.getText().toString());
        list.onRefreshComplete();
        assertEquals("下拉刷新", tip.getText().toString());
    }

    @Test
    public void cancellingTheProgressDialogCallsItsListener() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the anonymous listener record the call from inside its body.
        final boolean[] cancelled = new boolean[1];
        ProgressDialogFragment dialog = ProgressDialogFragment.newInstance(R.string.message_load);
        dialog.setListener(new ProgressDialogCancelListener() {
            @Override
            public void onCancel() {
                cancelled[0] = true;
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "tag");
        // Idling the main looper commits the show transaction, so the dialog's view exists when it
        // is read.
        ShadowLooper.idleMainLooper();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.message_load),
                ((TextView) dialog.getView().findViewById(R.id.dialog_message)).getText().toString());
        dialog.getView().findViewById(R.id.txt_dialog_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(cancelled[0]);
    }
}
