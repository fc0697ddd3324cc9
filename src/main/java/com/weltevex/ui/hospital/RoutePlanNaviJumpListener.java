/*
 * Navigation start callback that opens the navigator screen, forwarding the SDK's config bundle
 * unchanged as intent extras.
 */
package com.weltevex.ui.hospital;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.navisdk.BaiduNaviManager.OnStartNavigationListener;

final class RoutePlanNaviJumpListener implements
		OnStartNavigationListener {

	RoutePlanUI owner;
	
	RoutePlanNaviJumpListener(RoutePlanUI ui){
		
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
