/*
 * Lets the user pick a map point during route guidance and hand it to the route engine as a via
 * point or a new destination. While the view is shown, a map observer forwards single taps to
 * handleSingleClick. That method converts the tap's screen position to a geographic point and
 * shows a bubble there, titled according to RGCacheStatus.sPickPointType. The confirm button reads
 * the point back from the bubble and, for type 1 or 2, passes it to RGEngineControl. The back
 * button drives the guidance state machine back and restores the route description window, and
 * destory removes the inflated layout and bubble from the caller's root view.
 */
package com.baidu.navisdk.ui.routeguide.subview;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.comapi.base.BNSubject;
import com.baidu.navisdk.comapi.mapcontrol.BNMapController;
import com.baidu.navisdk.comapi.mapcontrol.BNMapObserver;
import com.baidu.navisdk.model.NaviDataEngine;
import com.baidu.navisdk.model.RoutePlanModel;
import com.baidu.navisdk.ui.routeguide.control.NMapControlProxy;
import com.baidu.navisdk.ui.routeguide.control.RGEngineControl;
import com.baidu.navisdk.ui.routeguide.control.RGViewController;
import com.baidu.navisdk.ui.routeguide.fsm.RouteGuideFSM;
import com.baidu.navisdk.ui.routeguide.model.RGCacheStatus;
import com.baidu.navisdk.ui.routeguide.subview.widget.RGBubbleView;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.jar.JarUtils;
import com.baidu.nplatform.comapi.basestruct.GeoPoint;

public class RGPickPointView extends RGBaseView implements View.OnClickListener {
    
    private static final String TAG = "RouteGuide";
    
    private Activity             mActivity;
    
    private RelativeLayout       mTitleLayout;
    private ImageButton          mBackButton;
    private ImageButton          mConfirmButton;
    private TextView             mTitleTextView;
    
    private View                 mPickPointView;
    
    private RGBubbleView         mBubbleView;
    
    private ViewGroup            mViewGroup;
    
    /**
     * Gate for confirmation: only handleSingleClick sets it true, so pressing confirm before any
     * map tap does nothing.
     */
    private boolean              mHasPickPoint  = false;
    
    /**
     * One instance is kept for the view's lifetime so that the same object is passed to
     * addObserver in onShow and to deleteObserver in onHide and destory.
     */
    private BNMapObserver        mBNMapObserver = new MapObserver(this);

    public RGPickPointView(Activity activity, ViewGroup rootView,
            ISubViewListener listener) {
        mActivity = activity;
        mSubViewListener = listener;
        mViewGroup = rootView;
        // The layout is inflated without a parent and then added to the root, and the bubble view
        // is added after it, which places the bubble later in the root's child order and so drawn
        // above the layout.
        mPickPointView = JarUtils.inflate(mActivity, 2130903053, null);
        mViewGroup.addView(mPickPointView);

        mBubbleView = new RGBubbleView(activity);
        mBubbleView.setBtnShow(false);
        mBubbleView.setMapController(BNMapController.getInstance().getMapController());
        mViewGroup.addView(mBubbleView.getView());
        
        // Lookups go through mViewGroup rather than mPickPointView, so they rely on these ids
        // resolving to the views of the layout just added to the root.
        mTitleLayout = (RelativeLayout) mViewGroup.findViewById(R.id.nsdk_id_pick_point_top_layout);
        mTitleTextView = (TextView) mViewGroup.findViewById(R.id.nsdk_id_pick_point_title_textview);
        mBackButton = (ImageButton) mViewGroup.findViewById(R.id.nsdk_id_pick_point_backBtn);
        mBackButton.setOnClickListener(new BackClickListener(this));
        mConfirmButton = (ImageButton) mViewGroup.findViewById(R.id.nsdk_id_pick_point_confirmBtn);
        mConfirmButton.setOnClickListener(new ConfirmClickListener(this));
    }
    
    /**
     * Called from the confirm button; without a prior tap there is no bubble point to read, so the
     * press is ignored.
     */
    final void handlePicpointConfirm() {
        if (mHasPickPoint) {
            confirmPickPoint();
        }
    }
    
    final void confirmPickPoint() {
        LogUtil.e(TAG, "BNPoiSearcherObserver");
        // Because the bubble is hidden here, a second confirm press finds it hidden and sends
        // nothing until the next tap shows it again.
        if (mBubbleView != null && mBubbleView.isShow()) {
            mBubbleView.hide();
            GeoPoint geoPoint = mBubbleView.getGeoPt();

            // Type 1 adds the point as a via point and type 2 replaces the destination. Any other
            // type still hides the bubble but sends nothing to the engine.
            switch (RGCacheStatus.sPickPointType) {
                case 1:
                    // 途径详情页
                    RGEngineControl.getInstance().addViaPtToCalcRoute(geoPoint);
                    LogUtil.e(TAG, "PICK_VIA_POINT");
                    break;
                case 2:
                    // 终点详情页 
                    RGEngineControl.getInstance().setEndPtToCalcRoute(geoPoint);
                    LogUtil.e(TAG, "PICK_END_POINT ");
                    break;
                default:
                    break;
            }
        }
    }
    
    final void handleSingleClick(MotionEvent motionEvent) {
        LogUtil.e(TAG, "handleSingleClick START");
        // Screen coordinates are truncated to int before conversion, so the point is the map
        // position under the tapped pixel.
        GeoPoint geoPoint = BNMapController.getInstance().getGeoPosByScreenPos(
                (int) motionEvent.getX(), (int) motionEvent.getY());
        // 设置进入详情页的类型
        ((RoutePlanModel) NaviDataEngine.getInstance().getModel(RoutePlanModel.class.getSimpleName()))
                .getPointSelectNode().setFrom(4);
        // The title starts from a default string and is replaced only for types 1 and 2, the same
        // types that confirmPickPoint sends to the engine.
        String title = JarUtils.getResources().getString(2131230786);
        switch (RGCacheStatus.sPickPointType) {
            case 1:
                title = JarUtils.getResources().getString(2131230787);
                break;
            case 2:
                title = JarUtils.getResources().getString(2131230788);
                break;
            default:
                break;
        }
        if (mBubbleView != null) {
            mBubbleView.showBubble(geoPoint, title, null, 0, true, null); 
        }
        // The flag is set even when the bubble is null; confirmPickPoint still checks the bubble
        // before reading a point, so nothing is sent in that case.
        mHasPickPoint = true;
    }

    /**
     * Restores the guidance screen: the fixed event string advances the state machine, then the
     * first guidance info and the route description window are shown again. The bubble is hidden
     * last so no stale picked point stays on the map.
     */
    public void back(){
        RouteGuideFSM.getInstance().run("[\u8fd4\u56de]\u6309\u94ae\u70b9\u51fb");
        RGViewController.getInstance().initFirstRGInfo();
        RGViewController.getInstance().showRouteDescWindow();
        if (mBubbleView != null && mBubbleView.isShow()) {
            mBubbleView.hide();
        }
    }
    
    @Override
    public void destory() {
        // mPickPointView is cleared after removal, so a repeated call skips the view removal; the
        // observer removal below runs on every call.
        if (mViewGroup != null && mPickPointView != null) {
            mViewGroup.removeView(mPickPointView);
            mViewGroup.removeView(mBubbleView.getView());
            mPickPointView = null;
        }

        BNMapController.getInstance().deleteObserver(mBNMapObserver);
    }

    @Override
    protected void onHide() {
        super.onHide();
        if (mPickPointView != null) {
            mPickPointView.setVisibility(View.INVISIBLE);
        }
        // Paired with onShow, which sets mode 4 while picking; hiding sets mode 3 and stops the
        // map taps.
        BNMapController.getInstance().deleteObserver(mBNMapObserver);
        NMapControlProxy.getInstance().setLayerMode(3);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The observer is added on every show and removed on hide, so only taps made while picking
        // reach handleSingleClick.
        BNMapController.getInstance().addObserver(mBNMapObserver);
        if (mPickPointView != null) {
            mPickPointView.setVisibility(View.VISIBLE);
        }
        NMapControlProxy.getInstance().setLayerMode(4);
    }

    /**
     * Each widget takes a day or a night variant chosen by bDay. Nothing is restyled unless all
     * four views were found. The back button gets both a background and an icon, while the confirm
     * button and title bar get only the background shared with the back button.
     */
    public void onUpdateStyle(boolean bDay) {
        if (mBackButton != null && mConfirmButton != null 
                && mTitleLayout != null && mTitleTextView != null) {
            mTitleTextView
                    .setTextColor(bDay ? 0xFF333333 : 0xFFB2BDC1);
            mBackButton
                    .setBackgroundDrawable(JarUtils.getResources().getDrawable(
                            bDay ? 2130837512
                                    : 2130837511));
            mBackButton
                    .setImageDrawable(JarUtils.getResources().getDrawable(
                            bDay ? 2130837524
                                    : 2130837525));
            mConfirmButton.setBackgroundDrawable(JarUtils.getResources().getDrawable(
                    bDay ? 2130837512
                            : 2130837511));
            mTitleLayout
                    .setBackgroundDrawable(JarUtils.getResources().getDrawable(
                            bDay ? 2130837512
                                    : 2130837511));
        }
    }

    @Override
    public void updateData(Bundle data) {
        
    }

    @Override
    public void onClick(View v) {
        
    }

    // Places the pick-point bubble where the map is tapped
    private static class MapObserver implements BNMapObserver {
        private final RGPickPointView mView;

        MapObserver(RGPickPointView view) {
            mView = view;
        }

        @Override
        public void update(BNSubject o, int type, int event, Object arg) {
            // Only single-tap gesture events that carry a MotionEvent are forwarded; other
            // gestures leave the bubble and the picked point unchanged.
            if (type == BNMapObserver.EventType.TYPE_GESTURE
                    && event == BNMapObserver.EventGesture.EVENT_SINGLE_TAP
                    && arg instanceof MotionEvent) {
                mView.handleSingleClick((MotionEvent) arg);
            }
        }
    }

    /**
     * Holds its view in a final field and only forwards the click to back(); ConfirmClickListener
     * below does the same for handlePicpointConfirm.
     */
    private static class BackClickListener implements View.OnClickListener {
        private final RGPickPointView mView;

        BackClickListener(RGPickPointView view) {
            mView = view;
        }

        @Override
        public void onClick(View v) {
            mView.back();
        }
    }

    private static class ConfirmClickListener implements View.OnClickListener {
        private final RGPickPointView mView;

        ConfirmClickListener(RGPickPointView view) {
            mView = view;
        }

        @Override
        public void onClick(View v) {
            mView.handlePicpointConfirm();
        }
    }

}
