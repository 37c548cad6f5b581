/*
 * A refresh footer for SmartRefreshLayout that shows a hint text and an arrow image from an
 * inflated layout, centred inside this frame. The refresh layout reports state changes to
 * onStateChanged, which switches both between their two forms. getView hands the layout this frame
 * itself.
 */
package com.ch999.jiujibase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.ch999.jiujibase.databinding.LayoutScSlideLoadingBinding;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 横向列表末尾的"滑动查看更多"：列表左滑到底时露出箭头和一列竖排文字，拉过头后变为
 * "释放查看更多"、箭头掉头，松手即触发加载（页面用它打开"更多"链接）。
 */
public class ScSlideToLoadMoreFooter extends FrameLayout implements RefreshFooter {

    static final String SLIDE_TEXT = "滑动查看更多";
    static final String RELEASE_TEXT = "释放查看更多";

    private final LayoutScSlideLoadingBinding binding;

    public ScSlideToLoadMoreFooter(Context context) {
        this(context, null);
    }

    public ScSlideToLoadMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutScSlideLoadingBinding.inflate(LayoutInflater.from(context), this, false);
        // The layout is inflated without attaching, so it can be added here with wrap-content size
        // and centre gravity in place of the root params from its layout file.
        addView(binding.getRoot(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        binding.llSlideLoading.setGravity(Gravity.CENTER);
        // One character a line: the text reads top to bottom beside the list.
        binding.tvHintContent.setEms(1);
        binding.tvHintContent.setText(SLIDE_TEXT);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState,
                               @NonNull RefreshState newState) {
        // Only ReleaseToLoad shows the release text and an arrow turned by 180°. Every other
        // state, including loading and finishing, resets to the slide text and the unturned arrow.
        boolean release = newState == RefreshState.ReleaseToLoad;
        binding.tvHintContent.setText(release ? RELEASE_TEXT : SLIDE_TEXT);
        binding.img.setRotation(release ? 180f : 0f);
    }
}
