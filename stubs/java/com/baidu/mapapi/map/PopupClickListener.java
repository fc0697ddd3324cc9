package com.baidu.mapapi.map;

/** Stand-in for the Baidu Map SDK 2.x PopupClickListener. */
public interface PopupClickListener {
    void onClickedPopup(int index);
}
