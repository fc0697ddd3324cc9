/*
 * Answers the navigation SDK's request to jump to the offline-data download screen by doing
 * nothing, so no download screen opens.
 */
package com.weltevex.ui.hospital;

import com.baidu.navisdk.ui.widget.RoutePlanObserver.IJumpToDownloadListener;

final class DownloadJumpListener implements IJumpToDownloadListener {
    final BNavigatorActivity activity;

    DownloadJumpListener(BNavigatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onJumpToDownloadOfflineData() {
    }
}
