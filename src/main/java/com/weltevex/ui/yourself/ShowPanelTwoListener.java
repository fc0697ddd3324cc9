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
        // Selects the list tab, mirroring ShowPanelOneListener. Padding again comes after the
        // background.
        owner.bodyTab.setBackgroundResource(R.drawable.tab_left_normal);
        owner.bodyTab.setTextColor(owner.getResources().getColor(R.color.btntextcolor));
        owner.bodyTab.setPadding(5, 5, 5, 5);
        owner.bodyTab.setTextSize(18F);
        owner.listTab.setBackgroundResource(R.drawable.tab_right_selected);
        owner.listTab.setTextColor(Color.WHITE);
        owner.listTab.setPadding(5, 5, 5, 5);
        owner.listTab.setTextSize(18F);
        // Hides the body map panel and shows the body part list.
        owner.bodyPanel.setVisibility(View.GONE);
        owner.pullListView.setVisibility(View.VISIBLE);
    }
}
