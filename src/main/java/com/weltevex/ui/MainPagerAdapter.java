/*
 * Supplies the MainUI carousel pages straight from the host's pageViews list. getCount follows the
 * list size, instantiateItem attaches the view at a position to the ViewPager and returns that
 * view as its key, and destroyItem detaches it again.
 */
package com.weltevex.ui;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

final class MainPagerAdapter extends PagerAdapter {

    MainPagerAdapter(MainUI ui)
    {
        super();
        this.ui = ui;
    }

    public final void destroyItem(View view, int i, Object obj)
    {
        ((ViewPager)view).removeView(ui.pageViews.get(i));
    }

    public final void finishUpdate(View view)
    {
    }

    public final int getCount()
    {
        return ui.pageViews.size();
    }

    public final int getItemPosition(Object obj)
    {
        return super.getItemPosition(obj);
    }

    public final Object instantiateItem(View view, int i)
    {
        ((ViewPager)view).addView(ui.pageViews.get(i));
        return ui.pageViews.get(i);
    }

    public final boolean isViewFromObject(View view, Object obj)
    {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == obj;
    }

    public final void restoreState(Parcelable parcelable, ClassLoader classloader)
    {
    }

    public final Parcelable saveState()
    {
        return null;
    }

    public final void startUpdate(View view)
    {
    }

    final MainUI ui;
}
