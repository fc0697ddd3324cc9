package com.weltevex.ui.yourself;

import android.graphics.Color;
import android.view.View;

import com.weltevex.R;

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
        owner.locationTab.setBackgroundResource(R.drawable.tab_left_normal);
        owner.locationTab.setTextColor(owner.getResources().getColor(R.color.btntextcolor));
        owner.locationTab.setPadding(5, 5, 5, 5);
        owner.locationTab.setTextSize(18F);
        owner.illnessTab.setBackgroundResource(R.drawable.tab_right_selected);
        owner.illnessTab.setTextColor(Color.WHITE);
        owner.illnessTab.setPadding(5, 5, 5, 5);
        owner.illnessTab.setTextSize(18F);
        // Hides the location panel and shows the illness list.
        owner.locationPanel.setVisibility(View.GONE);
        owner.pullListView.setVisibility(View.VISIBLE);
    }
}
