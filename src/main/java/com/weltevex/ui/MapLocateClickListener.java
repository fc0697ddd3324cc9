/*
 * Click handler that calls the static MapUI.moveToMyLocation for its owning map activity.
 */
package com.weltevex.ui;

import android.view.View;

final class MapLocateClickListener implements View.OnClickListener {
    final MapUI mapUI;

    MapLocateClickListener(MapUI activity) {
        super();
        mapUI = activity;
    }

    @Override
    public final void onClick(View v) {
        MapUI.moveToMyLocation(mapUI);
    }
}
