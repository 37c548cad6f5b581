package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for the LiteAV live player (device/native player): the live stream cannot be played
 * here. startPlay answers -1 and tells the listener the connection dropped, with a message saying
 * the player is not available; snapshots give no picture.
 */
public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_FLV = 1;

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bmp);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;

    public TXLivePlayer(Context context) {
    }

    public void setConfig(TXLivePlayConfig config) {
    }

    public void setRenderMode(int mode) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String playUrl, int playType) {
        handler.post(() -> {
            if (listener != null) {
                Bundle param = new Bundle();
                param.putString(TXLiveConstants.EVT_MSG, "live player not available");
                listener.onPlayEvent(TXLiveConstants.PLAY_ERR_NET_DISCONNECT, param);
            }
        });
        return -1;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacksAndMessages(null);
        return 0;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void snapshot(ITXSnapshotListener listener) {
        if (listener != null) {
            handler.post(() -> listener.onSnapshot(null));
        }
    }
}
