/*
 * Builds a video page in code and keeps its playback state. The setters before init() supply the
 * activity, url and name. init() creates the views and wires the play, back and full-screen
 * buttons. Only after that may setCoverUrl, setInGallery and setOnLongClickListener run, since
 * they touch those views. start() loads the url on first use and resumes from the position in
 * VideoState; pause() and completion write the position back, so a later start continues from
 * there. The prepared and fullScreen fields decide where the time getters read and what back does.
 */
package com.ch999.myimagegallery.definedVideo;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;

/**
 * The gallery's video page: a video view under its cover picture, with a play button, the video's
 * name, a back button and a full-screen button. Full screen turns the activity to landscape and
 * fills the screen; back leaves full screen first.
 */
public class VideoPlayer {

    public interface OnBackListener {
        void onBack();
    }

    private final Context context;
    /**
     * One instance for the player's life; getVideoState returns this same object, so callers see
     * live changes.
     */
    private final VideoState videoState = new VideoState();
    private Activity activity;
    private String videoUrl;
    private String videoName;
    private boolean inGallery;
    /**
     * Set only by the prepared listener and cleared by release(); while false, the time getters
     * read VideoState instead of the VideoView.
     */
    private boolean prepared;
    private boolean fullScreen;
    /**
     * Both stay 0 until setScreenSize; then enterFullScreen rotates the activity but leaves the
     * layout size as it was.
     */
    private int screenHeight, screenWidth;
    private OnBackListener onBackListener;

    private FrameLayout rootView;
    private VideoView videoView;
    private ImageView coverView, playView, backView, fullScreenView;
    private TextView nameView;

    public VideoPlayer(Context context) {
        this.context = context;
    }

    public VideoPlayer setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public VideoPlayer setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public VideoPlayer setVideoName(String videoName) {
        this.videoName = videoName;
        return this;
    }

    /**
     * Builds the player's views; the setters before it give the url and name.
     */
    public VideoPlayer init() {
        // The order of addView sets the stacking: the video at the bottom, the cover over it, and
        // buttons and name on top, so the cover hides the video until start() hides the cover.
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.BLACK);
        rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        videoView = new VideoView(context);
        rootView.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        rootView.addView(coverView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        playView = button(android.R.drawable.ic_media_play, Gravity.CENTER);
        playView.setOnClickListener(v -> start());
        backView = button(android.R.drawable.ic_menu_revert, Gravity.TOP | Gravity.LEFT);
        backView.setOnClickListener(v -> onBackClick());
        // Hidden at first; setInGallery or full screen show it.
        backView.setVisibility(View.GONE);
        fullScreenView = button(android.R.drawable.ic_menu_crop, Gravity.BOTTOM | Gravity.RIGHT);
        fullScreenView.setOnClickListener(v -> {
            if (fullScreen) {
                exitFullScreen();
            } else {
                enterFullScreen();
            }
        });
        nameView = new TextView(context);
        nameView.setTextColor(Color.WHITE);
        // Read once here, so setVideoName only shows if called before init().
        nameView.setText(videoName);
        FrameLayout.LayoutParams nameLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        rootView.addView(nameView, nameLp);
        // The duration is copied into VideoState so getTotalTime can still answer after release()
        // clears prepared.
        videoView.setOnPreparedListener(mp -> {
            prepared = true;
            videoState.setTotalTime(mp.getDuration());
        });
        // Resets the position to 0, so the next start() skips its seek and plays from the
        // beginning, with the play button shown again.
        videoView.setOnCompletionListener(mp -> {
            videoState.setVideoPlaying(false);
            videoState.setCruntTime(0);
            playView.setVisibility(View.VISIBLE);
        });
        return this;
    }

    private ImageView button(int icon, int gravity) {
        ImageView button = new ImageView(context);
        button.setImageResource(icon);
        // 48 dp in pixels, e.g. density 3.0 gives 144 px square buttons.
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        rootView.addView(button, new FrameLayout.LayoutParams(size, size, gravity));
        return button;
    }

    public VideoPlayer setCoverUrl(String coverUrl) {
        // coverView exists only after init().
        Glide.with(context).load(coverUrl).into(coverView);
        return this;
    }

    public void setOnBackListener(OnBackListener listener) {
        this.onBackListener = listener;
    }

    /**
     * The screen's size in portrait; full screen spans it turned sideways.
     */
    public void setScreenSize(int height, int width) {
        this.screenHeight = height;
        this.screenWidth = width;
    }

    /**
     * In the gallery the player shows its own back button, since the gallery hides its controls on
     * the video page.
     */
    public void setInGallery(boolean inGallery) {
        this.inGallery = inGallery;
        // Uses backView, so it also needs init() first.
        backView.setVisibility(inGallery ? View.VISIBLE : View.GONE);
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        // The video and cover fill the root and lie over it, so each gets the same listener to
        // catch a long press wherever it lands.
        rootView.setOnLongClickListener(listener);
        videoView.setOnLongClickListener(listener);
        coverView.setOnLongClickListener(listener);
    }

    public View getView() {
        return rootView;
    }

    public VideoState getVideoState() {
        return videoState;
    }

    public void start() {
        // The path is set only on the first start or after release(), when nothing is prepared or
        // playing; once prepared, the loaded video is kept and just resumed.
        if (!prepared && !videoView.isPlaying()) {
            videoView.setVideoPath(videoUrl);
        }
        coverView.setVisibility(View.GONE);
        playView.setVisibility(View.GONE);
        // Resumes from the stored position, e.g. paused at 12000 ms seeks to 12000 before playing.
        if (videoState.getCruntTime() > 0) {
            videoView.seekTo(videoState.getCruntTime());
        }
        videoView.start();
        videoState.setVideoPlaying(true);
    }

    public void pause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
        // Saved so start() can seek back to it; getCurrentTime reads the VideoView when prepared,
        // otherwise the last stored value.
        videoState.setCruntTime(getCurrentTime());
        videoState.setVideoPlaying(false);
        playView.setVisibility(View.VISIBLE);
    }

    public void seekTo(int time) {
        // Also stored, so a seek made before preparing takes effect at the next start().
        videoState.setCruntTime(time);
        videoView.seekTo(time);
    }

    public int getCurrentTime() {
        // Before preparing, the VideoView has no position to give, so the stored one is returned.
        return prepared ? videoView.getCurrentPosition() : videoState.getCruntTime();
    }

    public int getTotalTime() {
        return prepared ? videoView.getDuration() : videoState.getTotalTime();
    }

    /**
     * Back leaves full screen; otherwise it stops the playback where it is.
     */
    public void onBackPressed() {
        // For the host's back key: full screen is left first, and only a second press pauses.
        if (fullScreen) {
            exitFullScreen();
        } else {
            pause();
        }
    }

    /**
     * The on-screen back button: full screen is left first; otherwise the listener is told, and
     * with none set nothing happens.
     */
    private void onBackClick() {
        if (fullScreen) {
            exitFullScreen();
        } else if (onBackListener != null) {
            onBackListener.onBack();
        }
    }

    private void enterFullScreen() {
        // With no activity the orientation cannot change, so the press does nothing and fullScreen
        // stays false.
        if (activity == null) {
            return;
        }
        fullScreen = true;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        if (screenHeight > 0 && screenWidth > 0) {
            // The portrait sizes are swapped for landscape, e.g. setScreenSize(1920, 1080) makes
            // the view 1920 wide and 1080 high.
            lp.width = screenHeight;
            lp.height = screenWidth;
            rootView.setLayoutParams(lp);
        }
        // In full screen the back button always shows, as the way out.
        backView.setVisibility(View.VISIBLE);
    }

    private void exitFullScreen() {
        fullScreen = false;
        if (activity != null) {
            // Always returns to portrait, whatever the orientation was before.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.setLayoutParams(lp);
        // Back returns to what setInGallery chose.
        backView.setVisibility(inGallery ? View.VISIBLE : View.GONE);
    }

    public void release() {
        // Clearing prepared makes the next start() set the path again; the position stays in
        // VideoState, so that start seeks back to it.
        videoView.stopPlayback();
        prepared = false;
        videoState.setVideoPlaying(false);
    }
}
