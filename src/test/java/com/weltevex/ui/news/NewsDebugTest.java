package com.weltevex.ui.news;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import android.content.Intent;
import android.view.MotionEvent;
import com.weltevex.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewsDebugTest {
    static Object f(Object o, String n) throws Exception { java.lang.reflect.Field x = com.weltevex.widgets.MyListView.class.getDeclaredField(n); x.setAccessible(true); return x.get(o); }
    @Test
    public void debug() throws Exception {
        TestSupport.server();
        Intent intent0 = new Intent().putExtra("newsid", "999");
        InformationForPushUI ui0 = Robolectric.buildActivity(InformationForPushUI.class, intent0).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("DBG toast0=" + ShadowToast.getTextOfLatestToast());
        Intent intent = new Intent().putExtra("newsid", "16");
        InformationForPushUI ui = Robolectric.buildActivity(InformationForPushUI.class, intent).setup().get();
        for (int i = 0; i < 300; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); Thread.sleep(10); if (i % 50 == 0) System.out.println("DBG i=" + i + " frag=" + ui.getSupportFragmentManager().findFragmentByTag("tag") + " title=" + ui.title.getText()+ " hits=" + TestSupport.server().hits); }
        System.out.println("DBG title=" + ui.title.getText() + " toast=" + ShadowToast.getTextOfLatestToast() + " hits=" + TestSupport.server().hits);
        Intent i2 = new Intent().putExtra("CategoryID", "1").putExtra("Category", "医院新闻");
        InformationListUI l = Robolectric.buildActivity(InformationListUI.class, i2).setup().get();
        TestSupport.waitFor(() -> l.adapter.getCount() == 10);
        System.out.println("DBG hh=" + f(l.listView, "headerHeight") + " fvi=" + f(l.listView, "firstVisibleItem") + " state=" + f(l.listView, "state") + " en=" + f(l.listView, "refreshEnabled"));
        l.listView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        System.out.println("DBG state=" + f(l.listView, "state") + " pulling=" + f(l.listView, "pulling"));
        l.listView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 5, 0));
        System.out.println("DBG state=" + f(l.listView, "state") + " pulling=" + f(l.listView, "pulling")+ " fvi=" + f(l.listView, "firstVisibleItem"));
        l.listView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, 2000, 0));
        System.out.println("DBG state=" + f(l.listView, "state") + " fvi=" + f(l.listView, "firstVisibleItem"));
        l.listView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 2000, 0));
        System.out.println("DBG state=" + f(l.listView, "state") + " refreshing=" + l.refreshing);
    }
}
