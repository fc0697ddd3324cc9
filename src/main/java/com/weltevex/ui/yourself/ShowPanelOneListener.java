package com.weltevex.ui.yourself;

import android.view.View;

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
        owner.locationTab.setBackgroundResource(0x7f0200c4);
        owner.locationTab.setTextColor(-1);
        owner.locationTab.setPadding(5, 5, 5, 5);
        owner.locationTab.setTextSize(18F);
        owner.illnessTab.setBackgroundResource(0x7f0200f5);
        owner.illnessTab.setTextColor(owner.getResources().getColor(0x7f06007d));
        owner.illnessTab.setPadding(5, 5, 5, 5);
        owner.illnessTab.setTextSize(18F);
        // 0 is VISIBLE and 8 is GONE, so only the location panel shows.
        owner.locationPanel.setVisibility(0);
        owner.pullListView.setVisibility(8);
    }
}
