/*
 * POI overlay that, on a tap, runs the default handling and then starts a detail search for POIs
 * that have catering details.
 */
package com.weltevex.ui.hospital;

import android.app.Activity;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PoiOverlay;
import com.baidu.mapapi.search.MKPoiInfo;
import com.baidu.mapapi.search.MKSearch;

public final class PoiSearchOverlay extends PoiOverlay{

	MKSearch search;
	
	public PoiSearchOverlay(Activity activity,MapView mapView,MKSearch mksearch) {
		super(activity,mapView);
		
		search=mksearch;
	}

	@Override
    /**
	 * 处理点击的poi，有详情时发起详情检索
	 */
	protected final boolean onTap(int i) {  
		
		super.onTap(i);
		
		MKPoiInfo info = getPoi(i);
		
		if (info.hasCaterDetails) {
			
			search.poiDetailSearch(info.uid);
			
		}
		
		// Returning true marks the tap as handled.
		return true;
	}
}
