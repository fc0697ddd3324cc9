package com.baidu.navisdk.comapi.tts;

/** Stand-in for the Baidu Navi SDK IBNTTSPlayerListener. */
public interface IBNTTSPlayerListener {
    int getTTSState();

    void phoneCalling();

    void phoneHangUp();

    int playTTSText(String text, int mode);
}
