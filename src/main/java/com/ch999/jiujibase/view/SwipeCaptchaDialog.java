/*
 * Runs a slider captcha in a dialog fragment: loadCaptcha fetches the picture and piece, the drag
 * handle's touch listener moves the piece and records the drag, and on release check sends the
 * answer for validation. The touch listener, appendTrail and check share downTime and trail, which
 * every new press resets. Success dismisses the dialog and then calls the single listener. Network
 * callbacks test binding for null, because onDestroyView clears it and a reply can arrive after
 * the views are gone.
 */
package com.ch999.jiujibase.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ch999.commonModel.CaptchaImgData;
import com.ch999.jiujibase.databinding.DialogSwipeCaptchaBinding;
import com.ch999.jiujibase.request.ValidationApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.utils.GlideImageLoader;

import okhttp3.Call;

/**
 * 图形滑块验证：把滑块拖到拼图缺口处，服务端校验通过后关闭弹窗并通知监听者（随后再发短信验证码或登录）。
 * <p>
 * The server draws the picture ({@link #IMAGE_WIDTH} px wide) with a gap, and the piece that fits
 * it at height y. The answer sent back is where the piece was let go, in the picture's own pixels,
 * how long the drag took and its trail ("x:ms" steps joined with ","). A wrong answer shows a hint
 * and loads a new picture; the refresh button also loads a new one.
 */
public class SwipeCaptchaDialog extends DialogFragment {

    /** Told once the captcha is passed. */
    public interface OnCaptchaSuccessListener {
        void onSuccess();
    }

    /** The width the server draws the picture at ("300*200"). */
    static final int IMAGE_WIDTH = 300;

    /**
     * One ValidationApi serves both the picture request and the answer check for the life of the
     * fragment.
     */
    private final ValidationApi api = new ValidationApi();
    /**
     * Set in onCreateView and cleared in onDestroyView; null means there are no views, and
     * callbacks must then do nothing.
     */
    private DialogSwipeCaptchaBinding binding;
    /**
     * Only one listener is kept: each of the three setters below replaces it, so the last call
     * wins.
     */
    private OnCaptchaSuccessListener listener;
    /**
     * Uptime of the latest ACTION_DOWN; every elapsed value of the drag is measured from it.
     */
    private long downTime;
    /**
     * Cleared on ACTION_DOWN and grown by one entry per MOVE and UP, so it only ever holds the
     * current gesture.
     */
    private final StringBuilder trail = new StringBuilder();

    public static SwipeCaptchaDialog newInstance() {
        return new SwipeCaptchaDialog();
    }

    public void setOnSuccessListener(OnCaptchaSuccessListener listener) {
        this.listener = listener;
    }

    public void setOnCaptchaSuccess(OnCaptchaSuccessListener listener) {
        this.listener = listener;
    }

    public void setOnVerifiedListener(OnCaptchaSuccessListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogSwipeCaptchaBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvHint.setText("向右拖动滑块填充拼图");
        binding.btnRefresh.setOnClickListener(v -> loadCaptcha());
        binding.btnDrag.setOnTouchListener((v, event) -> {
            // The handle moves itself; the piece follows it.
            v.onTouchEvent(event);
            // Copied after onTouchEvent, so the piece takes the handle's position as updated by
            // this same event.
            binding.smallImg.setTranslationX(v.getTranslationX());
            // Computed before the switch, so on ACTION_DOWN it still measures from the previous
            // press; that branch does not use it.
            long elapsed = SystemClock.uptimeMillis() - downTime;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = SystemClock.uptimeMillis();
                    trail.setLength(0);
                    binding.tvTips.setText("");
                    break;
                case MotionEvent.ACTION_MOVE:
                    appendTrail(v.getTranslationX(), elapsed);
                    break;
                case MotionEvent.ACTION_UP:
                    appendTrail(v.getTranslationX(), elapsed);
                    // Sends the release point in picture pixels together with the whole drag time;
                    // e.g. a release at 300 screen px on a picture shown 600 px wide is sent as
                    // 150.
                    check(imagePoint(v.getTranslationX()), elapsed);
                    break;
                default:
                    break;
            }
            // Returning true claims the gesture, so the MOVE and UP events keep coming to this
            // listener.
            return true;
        });
        loadCaptcha();
    }

    /**
     * Example: with an empty trail, x=150 on a picture shown 600 px wide at 40 ms gives "75:40";
     * the next call writes a comma first.
     */
    private void appendTrail(float x, long elapsed) {
        if (trail.length() > 0) {
            trail.append(',');
        }
        trail.append(imagePoint(x)).append(':').append(elapsed);
    }

    /** A distance on screen in the picture's own pixels. */
    private int imagePoint(float x) {
        int shown = binding.normalImg.getWidth();
        // Before layout the width is 0, so the screen value is only rounded instead of scaled.
        return shown > 0 ? Math.round(x * IMAGE_WIDTH / shown) : Math.round(x);
    }

    private void loadCaptcha() {
        // Puts the piece back at the left edge before the new picture arrives.
        binding.smallImg.setTranslationX(0);
        api.getImageCode(requireContext(), new JsonResponseCallback<CaptchaImgData>(requireContext(), new BaseHttpCallback()) {
            @Override
            public void onSucc(Object result, String desc, String from, int id) {
                // The reply may come after onDestroyView; with no views there is nothing to fill.
                if (binding == null) {
                    return;
                }
                CaptchaImgData data = (CaptchaImgData) result;
                GlideImageLoader.load(data.getNormalImg(), binding.normalImg);
                GlideImageLoader.load(data.getSmallImg(), binding.smallImg);
                int shown = binding.normalImg.getWidth();
                // The server's y is in picture pixels and is scaled to the shown width, the
                // reverse of imagePoint: y=40 on a picture shown 900 px wide gives 120. The width
                // is read when the reply arrives, and if it is still 0 y is used unscaled.
                binding.smallImg.setTranslationY(shown > 0 ? (float) data.getY() * shown / IMAGE_WIDTH : data.getY());
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (binding != null) {
                    binding.tvTips.setText(e.getMessage());
                }
            }
        });
    }

    private void check(int point, long timeDiff) {
        api.validateImageCode(requireContext(), point, timeDiff, trail.toString(),
                new JsonResponseCallback<String>(requireContext(), new BaseHttpCallback()) {
                    @Override
                    public void onSucc(Object result, String desc, String from, int id) {
                        // Dismisses first, allowing state loss so the call does not throw once
                        // state is saved, and only then tells the listener.
                        dismissAllowingStateLoss();
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (binding == null) {
                            return;
                        }
                        binding.tvTips.setText("验证失败，请重试");
                        // A new picture also moves the piece back to the start, so the next try
                        // begins from the left.
                        loadCaptcha();
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references; the network callbacks check for this null before touching
        // views.
        binding = null;
    }
}
