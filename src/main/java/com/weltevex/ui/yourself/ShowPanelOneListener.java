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
        // Selects the location tab: white text on its selected background, with the illness tab
        // shown unselected. Padding is set after the background because a background drawable can
        // replace the view's padding.
        owner.locationTab.setBackgroundResource(R.drawable.tab_left_selected);
        owner.locationTab.setTextColor(Color.WHITE);
        owner.locationTab.setPadding(5, 5, 5, 5);
        owner.locationTab.setTextSize(18F);
        owner.illnessTab.setBackgroundResource(R.drawable.tab_right_normal);
        owner.illnessTab.setTextColor(owner.getResources().getColor(R.color.btntextcolor));
        owner.illnessTab.setPadding(5, 5, 5, 5);
        owner.illnessTab.setTextSize(18F);
        // Only the location panel shows.
        owner.locationPanel.setVisibility(View.VISIBLE);
        owner.pullListView.setVisibility(View.GONE);
    }
}
