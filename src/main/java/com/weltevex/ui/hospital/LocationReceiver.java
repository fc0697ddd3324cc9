/*
 * Location callback that stores the latest fix in static fields any class can read.
 */
package com.weltevex.ui.hospital;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.platform.comapi.basestruct.GeoPoint;

public final class LocationReceiver implements BDLocationListener{
        
		/**
		 * Stays null until the first non-null location arrives.
		 */
		public static GeoPoint lastPoint=null;
		public static String lastAddress="";
		
        public final void onReceiveLocation(BDLocation location) {
               
                if(location != null) {
                        
                        lastAddress = location.getAddrStr();//获得街道地址
                        
                        // Degrees become integer microdegrees, truncated toward zero: 39.9151234
                        // gives 39915123.
                        int lat = (int)(location.getLatitude()*1e6); //获得纬度
                        int lon = (int)(location.getLongitude()*1e6);//获得经度
                        
                        lastPoint=new GeoPoint(lat,lon);
                }
         }
        /**
         * POI callbacks are ignored.
         */
        public void onReceivePoi(BDLocation location) {}
 }
