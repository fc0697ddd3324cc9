package com.baidu.nplatform.comapi.map;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver;

/** Stand-in for the Baidu Navi SDK MapGLSurfaceView: the guidance map; a tap goes to BNMapController's observers; draws nothing. */
public class MapGLSurfaceView extends View {

    public MapGLSurfaceView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Drags also end in a tap here, unlike the SDK.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            BNMapController.getInstance().notifyObservers(BNMapObserver.EventType.TYPE_GESTURE,
                    BNMapObserver.EventGesture.EVENT_SINGLE_TAP, event);
        }
        return true;
    }
}
