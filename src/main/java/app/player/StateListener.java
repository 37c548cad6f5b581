/*
 * Receives a playback state change as an int code.
 */
package app.player;

/**
 * 视频播放状态监听接口。
 */
public interface StateListener {
    void onStateChanged(int playbackState);
}
