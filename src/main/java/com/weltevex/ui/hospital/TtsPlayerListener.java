/*
 * Connects the navigation SDK's voice output to BNTTSPlayer. State queries and text playback pass
 * straight through with their return values, while the start and end of a phone call are ignored.
 */
package com.weltevex.ui.hospital;

import com.baidu.navisdk.comapi.tts.BNTTSPlayer;
import com.baidu.navisdk.comapi.tts.IBNTTSPlayerListener;

final class TtsPlayerListener implements IBNTTSPlayerListener {
    final BNavigatorActivity activity;

    TtsPlayerListener(BNavigatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getTTSState() {
        return BNTTSPlayer.getTTSState();
    }

    @Override
    public final void phoneCalling() {
    }

    @Override
    public final void phoneHangUp() {
    }

    @Override
    public final int playTTSText(String text, int mode) {
        return BNTTSPlayer.playTTSText(text, mode);
    }
}
