/*
 * Load-more callback for the building detail list that re-runs the owner's detail request, leaving
 * its loaded flag as it is.
 */
package com.weltevex.ui.hospital;

import com.weltevex.widgets.OnLoadMoreListener;

final class BuildingDetailCancelListener implements OnLoadMoreListener {

	BuildingDetailUI owner;
	
	BuildingDetailCancelListener(BuildingDetailUI ui){
		
		owner=ui;
	}
	
	public final void onLoadMore() {
		owner.loadBuildingDetail();
	}
}
