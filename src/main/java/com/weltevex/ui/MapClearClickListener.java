/*
 * Click handler that calls the static MapUI.clearRoute for its owning map activity.
 */
package com.weltevex.ui;

import android.view.View;

final class MapClearClickListener implements View.OnClickListener {
    final MapUI mapUI;

    MapClearClickListener(MapUI activity) {
        super();
        mapUI = activity;
    }

    @Override
    public final void onClick(View v) {
        MapUI.clearRoute(mapUI);
    }
}
