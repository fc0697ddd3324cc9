package com.baidu.navisdk.ui.routeguide.subview;

import android.os.Bundle;

/** Stand-in for the Baidu Navi SDK RGBaseView: a guidance sub-view the controller shows and hides. */
public abstract class RGBaseView {
    protected ISubViewListener mSubViewListener;
    private boolean mShowing;

    public void show() {
        mShowing = true;
        onShow();
    }

    public void hide() {
        mShowing = false;
        onHide();
    }

    public boolean isShowing() {
        return mShowing;
    }

    protected void onShow() {
    }

    protected void onHide() {
    }

    public abstract void destory();

    public abstract void updateData(Bundle data);
}
