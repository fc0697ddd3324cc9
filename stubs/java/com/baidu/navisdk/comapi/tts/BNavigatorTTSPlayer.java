package com.baidu.navisdk.comapi.tts;

/** Stand-in for the Baidu Navi SDK BNavigatorTTSPlayer: guidance speaks through the app's listener. */
public class BNavigatorTTSPlayer {
    private static IBNTTSPlayerListener listener;

    public static void setTTSPlayerListener(IBNTTSPlayerListener ttsListener) {
        listener = ttsListener;
    }

    public static int playTTSText(String text) {
        return listener != null ? listener.playTTSText(text, 0) : 0;
    }
}
