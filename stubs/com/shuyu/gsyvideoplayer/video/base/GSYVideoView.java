package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for GSYVideoPlayer's GSYVideoView (device player): the player states and the playback
 * fields its subclasses read. No media engine is behind it.
 */
public abstract class GSYVideoView extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = -1;
    protected Context mContext;
    protected boolean mHadPlay;
    protected boolean mHadPrepared;
    protected float mSpeed = 1f;
    protected long mSeekOnStart;
    protected boolean mStartAfterPrepared = true;

    public GSYVideoView(Context context) {
        super(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getSpeed() {
        return mSpeed;
    }

    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setStartAfterPrepared(boolean startAfterPrepared) {
        mStartAfterPrepared = startAfterPrepared;
    }

    /** Position of the playback; nothing plays here, so it stays where it was sought to. */
    public long getCurrentPositionWhenPlaying() {
        return mSeekOnStart;
    }

    public long getDuration() {
        // Always 0 here; the library returns the media length from its player.
        return 0;
    }

    public void seekTo(long position) {
        // Only stored, clamped at 0; the library seeks the running player.
        mSeekOnStart = Math.max(0, position);
    }
}
