/*
 * A TextureView with nothing added: every constructor only passes its arguments to TextureView, so
 * rendering, surface handling and the view tag all work exactly as they do on TextureView.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * 视频画面：首页瀑布流和晒单视频页里放视频的 TextureView，tag 上带着它的视频信息。
 */
public class FixedTextureVideoView extends TextureView {

    public FixedTextureVideoView(Context context) {
        super(context);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedTextureVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
