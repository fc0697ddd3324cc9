/*
 * Supplies the Main3UI news carousel pages straight from the host's pageViews list, adding each
 * view to the ViewPager when it is needed and removing it when it is paged away.
 */
package com.weltevex.ui;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

final class Main3PagerAdapter extends PagerAdapter {

    Main3PagerAdapter(Main3UI ui)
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
        // Returns the base default, so after notifyDataSetChanged existing pages keep their
        // positions.
        return super.getItemPosition(obj);
    }

    public final Object instantiateItem(View view, int i)
    {
        ((ViewPager)view).addView(ui.pageViews.get(i));
        // The view itself serves as the page key, which is why isViewFromObject compares by
        // identity.
        return ui.pageViews.get(i);
    }

    public final boolean isViewFromObject(View view, Object obj)
    {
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

    final Main3UI ui;
}
