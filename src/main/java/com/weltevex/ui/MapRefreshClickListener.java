/*
 * Click handler that asks its owning map activity to plan a driving route through
 * planDrivingRoute.
 */
package com.weltevex.ui;

import android.view.View;

final class MapRefreshClickListener implements View.OnClickListener {
    final MapUI mapUI;

    MapRefreshClickListener(MapUI activity) {
        super();
        mapUI = activity;
    }

    @Override
    public final void onClick(View v) {
        mapUI.planDrivingRoute();
    }
}
