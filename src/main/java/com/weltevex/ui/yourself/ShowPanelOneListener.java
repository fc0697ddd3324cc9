package com.weltevex.ui.yourself;

import android.graphics.Color;
import android.view.View;

import com.weltevex.R;

final class ShowPanelOneListener
    implements android.view.View.OnClickListener
{

    final YourSelfUI owner;

    ShowPanelOneListener(YourSelfUI activity)
    {
        owner = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Selects the body map tab: white text on its selected background, with the list tab
        // shown unselected. Padding is set after the background because a background drawable can
        // replace the view's padding.
        owner.bodyTab.setBackgroundResource(R.drawable.tab_left_selected);
        owner.bodyTab.setTextColor(Color.WHITE);
        owner.bodyTab.setPadding(5, 5, 5, 5);
        owner.bodyTab.setTextSize(18F);
        owner.listTab.setBackgroundResource(R.drawable.tab_right_normal);
        owner.listTab.setTextColor(owner.getResources().getColor(R.color.btntextcolor));
        owner.listTab.setPadding(5, 5, 5, 5);
        owner.listTab.setTextSize(18F);
        // Only the body map panel shows.
        owner.bodyPanel.setVisibility(View.VISIBLE);
        owner.pullListView.setVisibility(View.GONE);
    }
}
