package com.baidu.navisdk;

/** Stand-in for the Baidu Navi SDK's R: the ids of its pick-point title bar (JarUtils builds it). */
public final class R {
    public static final class id {
        public static final int nsdk_id_pick_point_top_layout = 0x7f0b0001;
        public static final int nsdk_id_pick_point_title_textview = 0x7f0b0002;
        public static final int nsdk_id_pick_point_backBtn = 0x7f0b0003;
        public static final int nsdk_id_pick_point_confirmBtn = 0x7f0b0004;
    }
}
