package app.callback;

/**
 * Callbacks for playback state; positions and progress are long values.
 */
public interface PlayerListener {
    void onStart(); // 开始播放

    void onResume(); // 继续播放

    void onProgressChanged(long progress); // 改变播放位置

    void onPlayPosition(long position); // 播放点位置

    void onVolumeChanged(float volume); // 改变音量

    void onPause(); // 暂停播放

    void onStop(); // 停止播放
}
