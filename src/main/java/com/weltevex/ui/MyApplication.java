package com.weltevex.ui;

import android.app.Application;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.BMapManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.weltevex.ui.hospital.LocationReceiver;

/** 应用程序 */
public class MyApplication extends Application {

    private static MyApplication instance;

    private BMapManager mapManager;

    /** 定位客户端，LocationReceiver 保存最近一次定位 */
    public LocationClient locationClient;

    public static MyApplication getInstance() {
        return instance;
    }

    public BMapManager getMapManager() {
        return mapManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // HttpHelper的静态初始化需要实例
        instance = this;
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // 地图引擎须在含 MapView 的布局之前创建
        mapManager = new BMapManager(this);
        locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new LocationReceiver());
        locationClient.start();
    }

}
