/*
 * Highlights the MainUI indicator dot that matches the newly selected carousel page and resets all
 * others to the normal drawable; scroll callbacks are ignored.
 */
package com.weltevex.ui;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.ImageView;

import com.weltevex.R;

final class MainPageChangeListener implements OnPageChangeListener {

    MainPageChangeListener(MainUI ui)
    {
        this.ui = ui;
    }

    public final void onPageScrolled(int i, float f, int j)
    {
    }

    public final void onPageSelected(int i)
    {
        // highlight the dot of the selected page
        for(int j = 0; j < ui.dotContainer.getChildCount(); j++)
        {
            ImageView imageview = (ImageView)ui.dotContainer.getChildAt(j);
            if(j == i)
                imageview.setBackgroundResource(R.drawable.dot_selected);
            else
                imageview.setBackgroundResource(R.drawable.dot_normal);
        }

    }

    public final void onPageScrollStateChanged(int i)
    {
    }

    final MainUI ui;
}
