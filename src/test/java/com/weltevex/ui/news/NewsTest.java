/*
 * Robolectric tests that drive the news screens and check what they show and which screens they
 * start: the category list, one category's paged list with footer load-more and pull-to-refresh,
 * the article screen, the screen opened from a pushed news id, and failed loads. Before each test
 * the server object from TestSupport.server() is set up; tests read its request counters and set
 * its failing flag. The list adapter the view holds has a refresh header at position 0 and a
 * footer at the last position, so tapRow and tapFooter turn row numbers into those positions.
 * Loads finish asynchronously, so each step waits on a condition with TestSupport.waitFor before
 * asserting.
 */
package com.weltevex.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.TestSupport;
import com.weltevex.model.Information;
import com.weltevex.widgets.MyListView;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Before
    public void server() {
        // Only the side effect is wanted here; tests that need the server object call the same
        // method again to get it.
        TestSupport.server();
    }

    /** Taps row `row` (0 = first item, after the refresh header). */
    private static void tapRow(MyListView list, int row) {
        ListAdapter adapter = list.getAdapter();
        // Adapter positions are shifted by one for the header, so tapRow(list, 1) clicks position
        // 2; the row number itself is passed as the item id.
        list.performItemClick(adapter.getView(row + 1, null, list), row + 1, row);
    }

    /** Taps the footer button (load more, or retry after a failure). */
    private static void tapFooter(MyListView list) {
        ListAdapter adapter = list.getAdapter();
        // The footer is always the last adapter position, and its btn_refresh serves both "load
        // more" and "retry".
        View footer = adapter.getView(adapter.getCount() - 1, null, list);
        footer.findViewById(R.id.btn_refresh).performClick();
    }

    private static InformationListUI hospitalNews() {
        // The list screen reads both extras: the id selects which news it requests, and the name
        // becomes the activity title (the first list test asserts it).
        Intent intent = new Intent().putExtra("CategoryID", "1").putExtra("Category", "医院新闻");
        InformationListUI ui = Robolectric.buildActivity(InformationListUI.class, intent).setup().get();
        // Ten rows is the first page; tests that call this helper start from that state.
        TestSupport.waitFor(() -> ui.adapter.getCount() == 10);
        return ui;
    }

    @Test
    public void categoriesListAndATapOpensThatCategory() {
        InformationCategoryUI ui = Robolectric.buildActivity(InformationCategoryUI.class).setup().get();
        TestSupport.waitFor(() -> ui.adapter.getCount() == 3);
        // Row 1 is the second category, so the started intent must carry id "2" and that
        // category's name.
        tapRow(ui.listView, 1);
        Intent next = shadowOf(ui).getNextStartedActivity();
        assertEquals(InformationListUI.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("CategoryID"));
        assertEquals("健康知识", next.getStringExtra("Category"));
    }

    @Test
    public void firstPageThenLoadMoreThenPullReloadsAllShown() {
        // a finger on the screen: touch mode, so the list keeps its top row (the pull header) in view
        new Instrumentation().setInTouchMode(true);
        InformationListUI ui = hospitalNews();
        assertEquals("医院新闻", ui.getTitle().toString());
        // newest first
        assertEquals("医院获评平安医院", ((Information) ui.adapter.getItem(0)).getTitle());
        tapFooter(ui.listView);
        // Ten rows from the first page plus three from the next page gives 13.
        TestSupport.waitFor(() -> ui.adapter.getCount() == 13);
        assertEquals("新门诊楼正式启用", ((Information) ui.adapter.getItem(12)).getTitle());
        // The request count is taken just before the pull, so the check below shows the pull
        // reloads all 13 shown rows in a single request and not page by page.
        int hits = TestSupport.server().hits.get("Free/Information.aspx");
        TestSupport.pull(ui.listView);
        // The refreshing flag drops when the pull's reload has been applied.
        TestSupport.waitFor(() -> !ui.refreshing);
        assertEquals(hits + 1, (int) TestSupport.server().hits.get("Free/Information.aspx"));
        assertEquals(13, ui.adapter.getCount());
    }

    @Test
    public void tappingANewsRowShowsTheArticle() {
        InformationListUI ui = hospitalNews();
        tapRow(ui.listView, 0);
        Intent next = shadowOf(ui).getNextStartedActivity();
        // The article is built from the intent the list started, so it shows only what the list
        // passed in its extras.
        InformationUI article = Robolectric.buildActivity(InformationUI.class, next).setup().get();
        assertEquals("医院新闻", article.getTitle().toString());
        assertEquals("医院获评平安医院", article.title.getText().toString());
        assertEquals("2014-05-13", article.date.getText().toString());
        assertEquals("医院获评平安医院。详细内容请到医院官网查看。", article.content.getText().toString());
    }

    @Test
    public void articlePictureIsLoadedFromTheStandIn() {
        Intent intent = new Intent().putExtra("pic", "news.png");
        InformationUI article = Robolectric.buildActivity(InformationUI.class, intent).setup().get();
        // The picture loads in the background; its drawable stays null until the bitmap arrives.
        TestSupport.waitFor(() -> article.picture.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) article.picture.getDrawable()).getBitmap();
        // news.png: a blue rectangle on white, 160 x 90
        assertEquals(160, bitmap.getWidth());
        // (80, 45) is the centre of the 160 x 90 image.
        assertEquals(0xff216ec8, bitmap.getPixel(80, 45));
    }

    @Test
    public void pushedNewsIdOpensThatArticle() {
        Intent intent = new Intent().putExtra("newsid", "16");
        InformationForPushUI ui = Robolectric.buildActivity(InformationForPushUI.class, intent).setup().get();
        // The title is filled only once the article for the pushed id has loaded, so non-empty
        // text marks the end of the load.
        TestSupport.waitFor(() -> ui.title.getText().length() > 0);
        assertEquals("五一假期门诊安排", ui.getTitle().toString());
        assertEquals("2014-04-28", ui.date.getText().toString());
        assertEquals("五一期间急诊照常，普通门诊5月1日至3日休息。", ui.content.getText().toString());
        assertNull(ui.getSupportFragmentManager().findFragmentByTag("tag"));
    }

    @Test
    public void pushedUnknownNewsIdSaysTheRequestFailed() {
        // Clears toasts left by earlier tests, so the wait below can end only on this test's
        // toast.
        ShadowToast.reset();
        Intent intent = new Intent().putExtra("newsid", "999");
        InformationForPushUI ui = Robolectric.buildActivity(InformationForPushUI.class, intent).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败", ShadowToast.getTextOfLatestToast());
        // After the failed request the title view is left empty.
        assertEquals("", ui.title.getText().toString());
    }

    /**
     * A set drops repeated ids, so a set size equal to the adapter count means no row appears
     * twice.
     */
    private static Set<Integer> ids(InformationListUI ui) {
        Set<Integer> ids = new HashSet<>();
        for (int i = 0; i < ui.adapter.getCount(); i++) {
            ids.add(((Information) ui.adapter.getItem(i)).getInformationID());
        }
        return ids;
    }

    @Test
    public void failedLoadMoreToastsAndItsRetryShowsEachRowOnce() {
        // a pull after a failed load-more shows each row once too
        new Instrumentation().setInTouchMode(true);
        InformationListUI pulled = hospitalNews();
        TestSupport.server().failing = true;
        tapFooter(pulled.listView);
        // Ends once the failed request has come back (footer progress hidden) while the
        // loadingMore flag still reads true; the pull below must start from that state.
        TestSupport.waitFor(() -> pulled.loadingMore && pulled.listView.findViewById(R.id.list_footer_progress).getVisibility() == View.GONE);
        // The same call the @Before method makes; from here the test expects requests to succeed
        // again.
        TestSupport.server();
        TestSupport.pull(pulled.listView);
        TestSupport.waitFor(() -> !pulled.refreshing);
        assertEquals(13, pulled.adapter.getCount());
        assertEquals(13, ids(pulled).size());

        // A fresh list for the second case: a failed load-more followed by a tap on its retry
        // footer.
        InformationListUI ui = hospitalNews();
        ShadowToast.reset();
        TestSupport.server().failing = true;
        tapFooter(ui.listView);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("服务器故障", ShadowToast.getTextOfLatestToast());
        TestSupport.server();
        // A newly requested footer view shows the retry message, so the failure has switched the
        // footer into retry mode.
        TextView prompt = (TextView) ui.listView.getAdapter().getView(ui.listView.getAdapter().getCount() - 1, null, ui.listView)
                .findViewById(R.id.list_footer_text);
        assertEquals(ui.getString(R.string.message_retry), prompt.getText().toString());
        tapFooter(ui.listView);
        // Waits for at least 13 rows with no load in progress; the exact-count checks below then
        // catch a page appended twice.
        TestSupport.waitFor(() -> ui.adapter.getCount() >= 13 && !ui.loadingMore);
        assertEquals(13, ui.adapter.getCount());
        assertEquals(13, ids(ui).size());
        // The prompt was fetched before the retry, so this check relies on getView returning the
        // same footer view each time.
        assertEquals(View.GONE, prompt.getVisibility());
    }
}
