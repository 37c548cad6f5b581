/*
 * Wraps a TXCloudVideoView in a fixed-size frame that a FloatPlayerHelper shows as a floating
 * window. createFloat builds the view and its helper, attachPlayer points a player's output at the
 * inner video view, and release dismisses the window and then destroys the video view.
 */
package com.ch999.live.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ch999.jiujibase.util.floatUtil.FloatPlayerHelper;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 直播小窗：离开直播间时把播放器放到悬浮窗里继续播放，回到直播间时关闭。
 */
public class FloatPlayerView extends FrameLayout {

    public static final String TAG = "ShowPlayFloatView";

    private final TXCloudVideoView videoView;
    private FloatPlayerHelper helper;
    private TXLivePlayer player;

    public FloatPlayerView(Context context) {
        this(context, null);
    }

    public FloatPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new TXCloudVideoView(context);
        // The width is 120 dp converted to pixels, and the height keeps a 9:16 portrait ratio; at
        // density 3.0 that gives 360 by 640 px.
        int width = Math.round(120 * context.getResources().getDisplayMetrics().density);
        addView(videoView, new LayoutParams(width, width * 16 / 9));
    }

    /**
     * 建一个装着小窗播放器的悬浮窗（登记在 {@link #TAG} 下）
     */
    public static FloatPlayerHelper createFloat(Activity activity, String pullUrl) {
        FloatPlayerView view = new FloatPlayerView(activity);
        // The helper is stored on the view as well as returned, so dismissFloat and release can
        // reach it later.
        view.helper = new FloatPlayerHelper(activity, view, TAG);
        return view.helper;
    }

    public void attachPlayer(TXLivePlayer player) {
        this.player = player;
        player.setPlayerView(videoView);
    }

    public void dismissFloat() {
        if (helper != null) {
            helper.dismiss();
        }
    }

    /**
     * Ends the view's use: after this the video view is destroyed and the player reference is
     * cleared.
     */
    public void release() {
        dismissFloat();
        videoView.onDestroy();
        player = null;
    }
}
