/*
 * Keeps the Main3UI title and indicator dots in step with the carousel. When a page becomes
 * selected, its title is shown and only the dot at the same index is highlighted.
 */
package com.weltevex.ui;

import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.widget.ImageView;

import com.weltevex.R;

final class Main3PageChangeListener implements OnPageChangeListener {

    Main3PageChangeListener(Main3UI ui)
    {
        this.ui = ui;
    }

    public final void onPageScrolled(int i, float f, int j)
    {
    }

    public final void onPageSelected(int i)
    {
        // Assumes pageTitles holds one entry per page at the same index, as Main3NewsHandler
        // builds it.
        ui.titleView.setText(ui.pageTitles.get(i));
        // highlight the indicator dot of the selected page
        for(int j = 0; j < ui.indicatorContainer.getChildCount(); j++)
        {
            ImageView imageview = (ImageView)ui.indicatorContainer.getChildAt(j);
            if(j == i)
                imageview.setBackgroundResource(R.drawable.dot_selected);
            else
                imageview.setBackgroundResource(R.drawable.dot_normal);
        }

    }

    public final void onPageScrollStateChanged(int i)
    {
    }

    final Main3UI ui;
}
