/*
 * Navigation start callback that opens the navigator screen, passing the SDK's config bundle
 * through as intent extras.
 */
package com.weltevex.ui.hospital;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.navisdk.BaiduNaviManager.OnStartNavigationListener;

final class RoutePlanNaviStartListener implements
		OnStartNavigationListener {

	RoutePlanUI owner;
	
	RoutePlanNaviStartListener(RoutePlanUI ui){
		
		owner=ui;
	}
	
	/**
	 * Downloader requests are ignored.
	 */
	public final void onJumpToDownloader() {
		
	}

	public final void onJumpToNavigator(Bundle config) {

		Intent intent = new Intent(owner, BNavigatorActivity.class);

		intent.putExtras(config);

		owner.startActivity(intent);
	}

}
