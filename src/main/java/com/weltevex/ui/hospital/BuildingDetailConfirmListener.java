/*
 * Pull-to-refresh callback that marks the owner as refreshing and then re-runs the building detail
 * request.
 */
package com.weltevex.ui.hospital;

import com.weltevex.widgets.OnRefreshListener;

final class BuildingDetailConfirmListener implements OnRefreshListener {

	BuildingDetailUI owner;
	
	BuildingDetailConfirmListener(BuildingDetailUI ui){
		
		owner=ui;
	}
	
	public final void onRefresh() {
		// Set before the request starts, so the response handler sees it from onStart on.
		owner.loaded = true;
		owner.loadBuildingDetail();
	}
}
