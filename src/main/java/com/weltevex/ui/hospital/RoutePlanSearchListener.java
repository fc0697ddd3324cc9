/*
 * Draws route search results on the route planning screen's map for driving, transit and walking,
 * all following the same steps. Each resets the tilt, handles errors, shows the first plan, fits
 * and centers the map, and records the mode in the owner's selectedIndex and routeCode; the
 * spinner is hidden on every path. Other search callbacks do nothing.
 */
package com.weltevex.ui.hospital;

import android.widget.Toast;

import com.baidu.mapapi.map.RouteOverlay;
import com.baidu.mapapi.map.TransitOverlay;
import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKBusLineResult;
import com.baidu.mapapi.search.MKDrivingRouteResult;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;
import com.baidu.mapapi.search.MKShareUrlResult;
import com.baidu.mapapi.search.MKSuggestionResult;
import com.baidu.mapapi.search.MKTransitRouteResult;
import com.baidu.mapapi.search.MKWalkingRouteResult;
import com.baidu.platform.comapi.basestruct.GeoPoint;

final class RoutePlanSearchListener implements MKSearchListener {

	RoutePlanUI owner;
	
	RoutePlanSearchListener(RoutePlanUI ui){
		
		owner=ui;
	}
	
	public final void onGetAddrResult(MKAddrInfo arg0, int arg1) {
	}

	public final void onGetBusDetailResult(MKBusLineResult arg0, int arg1) {
		
	}

	public final void onGetDrivingRouteResult(MKDrivingRouteResult res,
			int error) {
		// The tilt is reset to a flat view before anything else, even when the result is an error.
		owner.mapView.getController().setOverlooking(0);
		
		//起点或终点有歧义，需要选择具体的城市列表或地址列表
        if (error == 4){
        	
        	// No message is shown for this case, unlike other errors.
        	owner.setSupportProgressBarIndeterminateVisibility(false);
        	
        	return;
        }
        
        // Any other nonzero error, or a null result, shows the not-found message and stops.
        if(error!=0||res==null)
        {
            Toast.makeText(owner, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            
            owner.setSupportProgressBarIndeterminateVisibility(false);
            
            return;
        }
        // selectedIndex records the mode: 0 driving, 1 transit, 2 walking.
        owner.selectedIndex=0;
        owner.routeOverlay = new RouteOverlay(owner,owner.mapView);
        // Only the first route of the first plan is drawn.
        owner.routeOverlay.setData(res.getPlan(0).getRoute(0));
        
        // Clearing removes any previous route before the new overlay is added.
        owner.mapView.getOverlays().clear();
        owner.mapView.getOverlays().add(owner.routeOverlay);
        // Refresh redraws with the new overlay before zoomToSpan fits its latitude and longitude
        // spans.
        owner.mapView.refresh();
        //使用zoomToSpan()缩放地图，使路线能完全显示在地图上
        owner.mapView.getController().zoomToSpan(owner.routeOverlay.getLatSpanE6(),owner.routeOverlay.getLonSpanE6());
        
        // The center is the integer midpoint of start and end in microdegrees: latitudes 39900000
        // and 39920001 give 39910000. The sums stay below the int limit because coordinates are at
        // most 180000000.
        GeoPoint centerGeoPoint=new GeoPoint((res.getStart().pt.getLatitudeE6()+res.getEnd().pt.getLatitudeE6())/2,
        				(res.getStart().pt.getLongitudeE6()+res.getEnd().pt.getLongitudeE6())/2);
                
        owner.mapView.getController().animateTo(centerGeoPoint);
        
        
        // Driving and walking keep the Route object and set routeCode to -1; transit sets 0
        // instead and leaves route as it was.
        owner.route = res.getPlan(0).getRoute(0);
        owner.routeCode=-1;
        
        owner.setSupportProgressBarIndeterminateVisibility(false);
	}

	public final void onGetPoiDetailSearchResult(int type, int error) {
		
	}

	public final void onGetPoiResult(MKPoiResult arg0, int arg1, int arg2) {
		
	}

	public final void onGetShareUrlResult(MKShareUrlResult arg0, int arg1,
			int arg2) {
		
	}

	public final void onGetSuggestionResult(MKSuggestionResult arg0, int arg1) {
		
	}

	public final void onGetTransitRouteResult(MKTransitRouteResult res,
			int error) {
		
		// Same flow as driving, except that the TransitOverlay is fed the whole first plan.
		owner.mapView.getController().setOverlooking(0);
		
        if (error == 4){
        	
        	owner.setSupportProgressBarIndeterminateVisibility(false);
        	
        	return;
        }
        
        if(error!=0||res==null)
        {
            Toast.makeText(owner, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            
            owner.setSupportProgressBarIndeterminateVisibility(false);
            
            return;
        }
        
        owner.selectedIndex=1;
        owner.transitOverlay = new TransitOverlay(owner, owner.mapView);
        owner.transitOverlay.setData(res.getPlan(0));
        
        owner.mapView.getOverlays().clear();
        owner.mapView.getOverlays().add(owner.transitOverlay);
        owner.mapView.refresh();
        //使用zoomToSpan()缩放地图，使路线能完全显示在地图上
        owner.mapView.getController().zoomToSpan(owner.transitOverlay.getLatSpanE6(),owner.transitOverlay.getLonSpanE6());
        
        GeoPoint centerGeoPoint=new GeoPoint((res.getStart().pt.getLatitudeE6()+res.getEnd().pt.getLatitudeE6())/2,
				(res.getStart().pt.getLongitudeE6()+res.getEnd().pt.getLongitudeE6())/2);
        owner.mapView.getController().animateTo(centerGeoPoint);
        
        
        // Transit marks routeCode 0 and does not set owner.route.
        owner.routeCode=0;
        
        owner.setSupportProgressBarIndeterminateVisibility(false);
	}

	public final void onGetWalkingRouteResult(MKWalkingRouteResult res,
			int error) {

		// Walking repeats the driving flow with selectedIndex 2.
		owner.mapView.getController().setOverlooking(0);
		
        if (error == 4){
        	
        	owner.setSupportProgressBarIndeterminateVisibility(false);
        	
        	return;
        }
        
        if(error!=0||res==null)
        {
            Toast.makeText(owner, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            
            owner.setSupportProgressBarIndeterminateVisibility(false);
            
            return;
        }
        owner.selectedIndex=2;
        owner.routeOverlay = new RouteOverlay(owner, owner.mapView);
        owner.routeOverlay.setData(res.getPlan(0).getRoute(0));
        
        owner.mapView.getOverlays().clear();
        owner.mapView.getOverlays().add(owner.routeOverlay);
        owner.mapView.refresh();
        //使用zoomToSpan()缩放地图，使路线能完全显示在地图上
        owner.mapView.getController().zoomToSpan(owner.routeOverlay.getLatSpanE6(),owner.routeOverlay.getLonSpanE6());
        
        GeoPoint centerGeoPoint=new GeoPoint((res.getStart().pt.getLatitudeE6()+res.getEnd().pt.getLatitudeE6())/2,
				(res.getStart().pt.getLongitudeE6()+res.getEnd().pt.getLongitudeE6())/2);
        owner.mapView.getController().animateTo(centerGeoPoint);
        
        
        // Stored on the owner with routeCode -1, the same as for driving.
        owner.route = res.getPlan(0).getRoute(0);
        owner.routeCode=-1;
        
        owner.setSupportProgressBarIndeterminateVisibility(false);
	}
}
