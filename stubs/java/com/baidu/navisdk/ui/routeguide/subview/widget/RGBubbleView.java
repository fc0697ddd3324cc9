package com.baidu.navisdk.ui.routeguide.subview.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.nplatform.comapi.basestruct.GeoPoint;
import com.baidu.nplatform.comapi.map.MapController;

/** Stand-in for the Baidu Navi SDK RGBubbleView: a bubble with a title for a point on the map. */
public class RGBubbleView {
    private final TextView mView;
    private GeoPoint mGeoPt;
    private boolean mShow;

    public RGBubbleView(Context context) {
        mView = new TextView(context);
        mView.setVisibility(View.GONE);
    }

    public void setBtnShow(boolean show) {
    }

    public void setMapController(MapController controller) {
    }

    public View getView() {
        return mView;
    }

    public void showBubble(GeoPoint pt, String title, String subTitle, int type, boolean singleLine, Bundle data) {
        mGeoPt = pt;
        // subTitle is dropped here; the SDK bubble shows it under the title.
        mView.setText(title);
        mView.setVisibility(View.VISIBLE);
        mShow = true;
    }

    public boolean isShow() {
        return mShow;
    }

    public void hide() {
        mView.setVisibility(View.GONE);
        mShow = false;
    }

    public GeoPoint getGeoPt() {
        return mGeoPt;
    }
}
