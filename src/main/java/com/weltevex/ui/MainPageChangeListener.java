package com.weltevex.ui;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.ImageView;

final class MainPageChangeListener implements OnPageChangeListener {

    MainPageChangeListener(MainUI ui)
    {
        this.ui = ui;
    }

    public final void onPageScrolled(int i, float f, int j)
    {
    }

    /**
     * Exactly one dot gets the selected drawable; the others are reset each time.
     */
    public final void onPageSelected(int i)
    {
        // highlight the dot of the selected page
        for(int j = 0; j < ui.dotContainer.getChildCount(); j++)
        {
            ImageView imageview = (ImageView)ui.dotContainer.getChildAt(j);
            if(j == i)
                imageview.setBackgroundResource(0x7f02003c);
            else
                imageview.setBackgroundResource(0x7f02003b);
        }

    }

    public final void onPageScrollStateChanged(int i)
    {
    }

    final MainUI ui;
}
