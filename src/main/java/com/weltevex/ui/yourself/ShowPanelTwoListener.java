package com.weltevex.ui.yourself;

import android.view.View;

final class ShowPanelTwoListener
    implements android.view.View.OnClickListener
{

    final YourSelfUI owner;

    ShowPanelTwoListener(YourSelfUI activity)
    {
        owner = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Selects the illness tab, mirroring ShowPanelOneListener. Padding again comes after the
        // background.
        owner.locationTab.setBackgroundResource(0x7f0200c3);
        owner.locationTab.setTextColor(owner.getResources().getColor(0x7f06007d));
        owner.locationTab.setPadding(5, 5, 5, 5);
        owner.locationTab.setTextSize(18F);
        owner.illnessTab.setBackgroundResource(0x7f0200f6);
        owner.illnessTab.setTextColor(-1);
        owner.illnessTab.setPadding(5, 5, 5, 5);
        owner.illnessTab.setTextSize(18F);
        // Hides the location panel and shows the illness list.
        owner.locationPanel.setVisibility(8);
        owner.pullListView.setVisibility(0);
    }
}
