package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Stand-in for the LiteAV live player: play events and network status of a TXLivePlayer.
 */
public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
