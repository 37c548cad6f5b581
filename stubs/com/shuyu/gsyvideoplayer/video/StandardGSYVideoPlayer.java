package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (device player): it inflates the player
 * layout (getLayoutId) and finds its parts by the library's id names (start, thumb, progress,
 * layout_bottom, loading). Preparing playback needs the device's media engine, which is not here:
 * the player goes to the error state, shows the cover and says the player is not available.
 */
public class StandardGSYVideoPlayer extends GSYVideoView
        implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    protected View mStartButton;
    protected RelativeLayout mThumbImageViewLayout;
    protected SeekBar mProgressBar;
    protected ViewGroup mBottomContainer;
    protected View mLoadingProgressBar;
    protected boolean mNeedShowWifiTip = true;
    protected boolean isShowDragProgressTextOnSeekBar;

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Looked up by name here, not a compiled resource id; with no layout of that name it returns
     * 0, init inflates nothing and every part stays null.
     */
    public int getLayoutId() {
        return getResources().getIdentifier("video_layout_standard", "layout", getContext().getPackageName());
    }

    protected void init(Context context) {
        mContext = context;
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
        }
        mStartButton = findByName("start");
        mThumbImageViewLayout = findByName("thumb");
        mProgressBar = findByName("progress");
        mBottomContainer = findByName("layout_bottom");
        mLoadingProgressBar = findByName("loading");
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(this);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findByName(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public boolean isShowDragProgressTextOnSeekBar() {
        return isShowDragProgressTextOnSeekBar;
    }

    public void setShowDragProgressTextOnSeekBar(boolean show) {
        isShowDragProgressTextOnSeekBar = show;
    }

    /**
     * Only the flag here; the library also requires a non-wifi network and a non-local url.
     */
    protected boolean isShowNetConfirm() {
        return mNeedShowWifiTip;
    }

    /** Preparing needs the device's media engine: the player reports it is not available. */
    public void startPrepare() {
        mCurrentState = CURRENT_STATE_ERROR;
        setViewShowState(mThumbImageViewLayout, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        updateStartImage();
        Toast.makeText(getContext(), "播放器不可用", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            startPrepare();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Empty here; the library seeks the playback to the bar's position when the drag ends.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    /** The start button shows the play state; the standard button has no state art here. */
    protected void updateStartImage() {
    }

    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }
}
