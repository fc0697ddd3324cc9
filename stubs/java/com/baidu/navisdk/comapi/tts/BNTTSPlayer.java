package com.baidu.navisdk.comapi.tts;

import com.baidu.navisdk.util.common.LogUtil;

/** Stand-in for the Baidu Navi SDK BNTTSPlayer: the voice; no sound here, the text is logged and kept. */
public class BNTTSPlayer {
    private static boolean ready;
    static String lastText;

    public static void initPlayer() {
        ready = true;
    }

    /** 0: 空闲 */
    public static int getTTSState() {
        return 0;
    }

    /** 1: 已播报；0: 播放器未初始化 */
    public static int playTTSText(String text, int mode) {
        if (!ready) {
            return 0;
        }
        lastText = text;
        LogUtil.e("BNTTSPlayer", text);
        return 1;
    }
}
