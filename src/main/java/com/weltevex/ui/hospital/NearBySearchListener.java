/*
 * Receives POI search results for the nearby screen and draws them on its map, while the other
 * search callbacks are no-ops. Every path through onGetPoiResult hides the owner's progress
 * spinner.
 */
package com.weltevex.ui.hospital;

import android.widget.Toast;

import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;

final class NearBySearchListener implements MKSearchListener {

	NearByUI owner;
	
	NearBySearchListener(NearByUI ui){
		
		owner=ui;
	}
	
	@Override
	public final void onGetAddrResult(MKAddrInfo arg0, int arg1) {
		
	}

	@Override
	public final void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {
		
	}

	@Override
	public final void onGetDrivingRouteResult(MKDrivingRouteResult arg0,
			int arg1) {
		
	}

	@Override
	public final void onGetPoiDetailSearchResult(int type, int error) {
		
	}

	@Override
	public final void onGetPoiResult(MKPoiResult res, int type, int error) {
		
		// 100: 未找到结果
		if (error == 100) {
			Toast.makeText(owner, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
			
			owner.setSupportProgressBarIndeterminateVisibility(false);
			
			return;
		}
		else if(error!=0||res==null)
		{
			// Any other error code, or a null result, gets a generic error message.
			Toast.makeText(owner,"搜索出错啦..",Toast.LENGTH_LONG).show();
			
			owner.setSupportProgressBarIndeterminateVisibility(false);
			
			return;
		}

		// Zero POIs leave the map unchanged; only the spinner is hidden.
		if (res.getCurrentNumPois() > 0) {
			
			// The overlay gets the owner's search object so tapping a POI can start a detail
			// search.
			PoiSearchOverlay poioverlay = new PoiSearchOverlay(owner,owner.mapView,owner.search);
			poioverlay.setData(res.getAllPoi());
			// Clearing first drops earlier results and the location marker, so the location
			// overlay is added again after the POI overlay.
			owner.mapView.getOverlays().clear();
			owner.mapView.getOverlays().add(poioverlay);

			owner.addLocationOverlay();
			owner.mapView.refresh();

			// Zooms so that all returned POIs fit on screen.
			NearByUI.zoomToPoiSpan(owner, res.getAllPoi());
		} 

		owner.setSupportProgressBarIndeterminateVisibility(false);
	}

	@Override
	public final void onGetShareUrlResult(MKShareUrlResult arg0, int arg1,
			int arg2) {
		
	}

	@Override
	public final void onGetSuggestionResult(MKSuggestionResult res, int error) {
		
	}

	@Override
	public final void onGetTransitRouteResult(MKTransitRouteResult arg0,
			int arg1) {
		
	}

	@Override
	public final void onGetWalkingRouteResult(MKWalkingRouteResult arg0,
			int arg1) {
		
	}
}
