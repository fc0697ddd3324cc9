/*
 * Drives the home screen's eight navigation tiles and its side menu. Tiles are clicked directly
 * and the class each one starts is recorded. Menu rows are tapped through the ListView inside the
 * menu_frame fragment, with the main looper idled around each tap. The update-check and share
 * tests steer the app with system properties, which clearSettings removes after every test so none
 * carries into the next.
 */
package com.weltevex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.weltevex.R;
import com.weltevex.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MenuAndTilesTest {

    @After
    public void clearSettings() {
        System.clearProperty("umeng.version");
        System.clearProperty("wechat.api");
    }

    /**
     * Clicks the tiles in a fixed order and reads the next started activity after each click, so
     * each result is consumed once; a tile that starts nothing makes the chained getComponent call
     * throw.
     */
    private List<String> openEachTile(Main3UI home) {
        List<String> opened = new ArrayList<String>();
        for (View tile : new View[] { home.navItemOne, home.navItemTwo, home.navItemThree, home.navItemFour,
                home.navItemFive, home.navItemSix, home.navItemSeven, home.navItemEight }) {
            tile.performClick();
            opened.add(shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        return opened;
    }

    @Test
    public void eachTileOpensItsScreenAndReportsNeedALogin() {
        List<String> opened = openEachTile(TestSupport.home(true));
        assertEquals(List.of("com.weltevex.ui.register.MainUI", "com.weltevex.ui.report.InputUI",
                "com.weltevex.ui.online.SubjectForExpertOnlineUI", "com.weltevex.ui.yourself.YourSelfUI",
                "com.weltevex.ui.hospital.HospitalInfoUI", "com.weltevex.ui.medical.SubjectUI",
                "com.weltevex.ui.news.InformationCategoryUI", "com.weltevex.ui.hospitalchild.HospitalListUI"), opened);
        // Logged out, only the second tile is checked: it opens LoginUI instead of the report
        // screen.
        assertEquals("com.weltevex.ui.LoginUI", openEachTile(TestSupport.home(false)).get(1));
    }

    private ListView menu(Main3UI home) {
        // Idles first so pending fragment work has run before the menu fragment's view is looked
        // up; the list is taken as the first child of that view.
        ShadowLooper.idleMainLooper();
        View frame = home.getSupportFragmentManager().findFragmentById(R.id.menu_frame).getView();
        return (ListView) ((ViewGroup) frame).getChildAt(0);
    }

    private void tapMenu(Main3UI home, int row) {
        ListView menu = menu(home);
        shadowOf(menu).performItemClick(row);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void updateCheckTellsTheVersionOrOffersTheNewOne() {
        Main3UI home = TestSupport.home(false);
        // With the version property at 1.0, menu row 2 gives the up-to-date toast; at 1.2 it opens
        // an alert whose message is the newer version.
        System.setProperty("umeng.version", "1.0");
        tapMenu(home, 2);
        assertEquals("当前版本1.0已是最新版本", ShadowToast.getTextOfLatestToast());
        System.setProperty("umeng.version", "1.2");
        tapMenu(home, 2);
        assertEquals("1.2", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /**
     * Opens the share dialog afresh through menu row 3 each time, then clicks one of its buttons.
     */
    private void share(Main3UI home, int button) {
        tapMenu(home, 3);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void shareSendsTheAppsTextAndLink() {
        Main3UI home = TestSupport.home(false);
        tapMenu(home, 3);
        // Before the property below is set, the rename button is hidden.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.buttonRename).getVisibility());
        System.setProperty("wechat.api", "553779201");
        // Emptied first so the size check below counts only what this test adds.
        com.tencent.mm.sdk.openapi.b.sent.clear();
        share(home, R.id.buttonUpload);
        share(home, R.id.buttonRename);
        share(home, R.id.buttonDelete);
        List<com.tencent.mm.sdk.openapi.d> wx = com.tencent.mm.sdk.openapi.b.sent;
        assertEquals(2, wx.size());
        assertEquals(0, wx.get(0).c_3);
        assertEquals(1, wx.get(1).c_3);
        assertEquals("http://a.myapp.com/o/dom/detail/index.jsp?pkgname=com.weltevex.ui", wx.get(0).b.mediaObject.webpageUrl);
        assertTrue(wx.get(0).b.description.contains("手机挂号"));
        com.sina.weibo.sdk.api.i weibo = com.sina.weibo.sdk.api.e.sent.get(com.sina.weibo.sdk.api.e.sent.size() - 1);
        assertTrue(weibo.b.a.g.contains("手机挂号"));
        // The dialog is expected to be closed after a share.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void homeButtonShowsTheSideMenu() {
        Main3UI home = TestSupport.home(false);
        View menu = home.findViewById(R.id.menu_frame);
        assertEquals(View.GONE, menu.getVisibility());
        // Passing an ActionMenuItem with id android.R.id.home acts as a press of the action bar's
        // home button, which should show the menu frame.
        home.onOptionsItemSelected(new com.actionbarsherlock.internal.view.menu.ActionMenuItem(home, 0, android.R.id.home, 0, 0, null));
        assertEquals(View.VISIBLE, menu.getVisibility());
        tapMenu(home, 0);
        assertEquals("com.weltevex.ui.more.CenterUI", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // getView with no parent renders row 4 straight from the adapter so its title can be read.
        assertEquals("关于我们", ((TextView) menu(home).getAdapter().getView(4, null, null).findViewById(R.id.title)).getText().toString());
    }
}
