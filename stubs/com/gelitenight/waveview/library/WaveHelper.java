/*
 * start cancels any running set first, so repeated calls never stack animators.
 */
package com.gelitenight.waveview.library;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for WaveView's WaveHelper: animates a WaveView. The wave keeps shifting and swelling;
 * the water rises from empty to the given level, once, or over and over when repeating (used
 * while something is being measured).
 */
public class WaveHelper {

    private final WaveView waveView;
    private final float level;
    private final boolean repeat;
    private AnimatorSet animatorSet;

    public WaveHelper(WaveView waveView, float level, boolean repeat) {
        this.waveView = waveView;
        this.level = level;
        this.repeat = repeat;
    }

    public void start() {
        cancel();
        List<Animator> animators = new ArrayList<>();
        ObjectAnimator shift = ObjectAnimator.ofFloat(waveView, "waveShiftRatio", 0f, 1f);
        shift.setRepeatCount(ValueAnimator.INFINITE);
        shift.setDuration(1000);
        shift.setInterpolator(new LinearInterpolator());
        animators.add(shift);
        // The water rises from 0 to level once over 4 s, or every 3 s from 0 again when repeating.
        ObjectAnimator rise = ObjectAnimator.ofFloat(waveView, "waterLevelRatio", 0f, level);
        rise.setDuration(repeat ? 3000 : 4000);
        rise.setInterpolator(new DecelerateInterpolator());
        if (repeat) {
            rise.setRepeatCount(ValueAnimator.INFINITE);
        }
        animators.add(rise);
        ObjectAnimator swell = ObjectAnimator.ofFloat(waveView, "amplitudeRatio", 0.02f, 0.05f);
        swell.setRepeatCount(ValueAnimator.INFINITE);
        swell.setRepeatMode(ValueAnimator.REVERSE);
        swell.setDuration(5000);
        animators.add(swell);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    public void cancel() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }
}
