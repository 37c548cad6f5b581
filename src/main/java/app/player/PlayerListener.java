/*
 * Receives playback lifecycle callbacks for a video player. onError and onInfo pass two int codes,
 * and onVideoResume has a variant with a seek flag.
 */
package app.player;

public interface PlayerListener {
    void onPrepared();

    void onAutoCompletion();

    void onCompletion();

    void onBufferingUpdate(int percent);

    void onSeekComplete();

    void onError(int what, int extra);

    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    void onVideoResume(boolean isSeek);
}
