package com.baidu.navisdk.ui.routeguide.subview;

/** Stand-in for the Baidu Navi SDK ISubViewListener: callbacks from guidance sub-views; none used. */
public interface ISubViewListener {
}
