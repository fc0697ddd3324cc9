package com.weltevex.ui.online;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import android.content.Intent;
import com.weltevex.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class ScratchOnlineDebug {
    @Test
    public void debug() {
        TestSupport.server();
        MedicalOnlineUI ui = Robolectric.buildActivity(MedicalOnlineUI.class, new Intent().putExtra("MedicalID", "101")
                .putExtra("name", "王建国").putExtra("fraction", "92.0")).setup().get();
        long t = System.currentTimeMillis();
        try {
            TestSupport.waitFor(() -> ui.fractionAdapter.getCount() > 0 && ui.questionAdapter.getCount() > 0);
        } finally {
            for (java.util.Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) { if (e.getKey().getName().contains("pool") || e.getKey().getName().contains("Queued")) { System.out.println("DBG thread " + e.getKey().getName()); for (int i = 0; i < Math.min(14, e.getValue().length); i++) System.out.println("DBG    " + e.getValue()[i]); } }
            System.out.println("DBG after " + (System.currentTimeMillis() - t) + " hits=" + TestSupport.server().hits
                + " f=" + ui.fractionAdapter.getCount() + " q=" + ui.questionAdapter.getCount() + " footer=" + ((android.widget.TextView) ui.fractionList.getAdapter().getView(ui.fractionList.getAdapter().getCount()-1, null, ui.fractionList).findViewById(com.weltevex.R.id.list_footer_text)).getText());
        }
    }
}
