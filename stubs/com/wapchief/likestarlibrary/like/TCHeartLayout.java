package com.wapchief.likestarlibrary.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.Random;

/**
 * Stand-in for LikeStarLibrary's TCHeartLayout: each addFavor() sends one heart (a random one of
 * the given drawables) up from the bottom centre along a wavy path, growing in and fading out over
 * the animation time, then removes it.
 */
public class TCHeartLayout extends RelativeLayout {

    private final Random random = new Random();
    private int animalTime = 3000;
    private int[] drawableIds = new int[0];

    public TCHeartLayout(Context context) {
        this(context, null);
    }

    public TCHeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimalTime(int animalTime) {
        this.animalTime = animalTime;
    }

    public void setDrawableIds(int[] drawableIds) {
        this.drawableIds = drawableIds;
    }

    public void addFavor() {
        if (drawableIds.length == 0) {
            return;
        }
        ImageView heart = new ImageView(getContext());
        heart.setImageResource(drawableIds[random.nextInt(drawableIds.length)]);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        addView(heart, lp);
        float sway = (random.nextFloat() - 0.5f) * getWidth() / 2f;
        float phase = random.nextFloat() * (float) Math.PI;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(animalTime);
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            heart.setTranslationY(-t * (getHeight() - heart.getHeight()));
            heart.setTranslationX((float) Math.sin(phase + t * Math.PI * 2) * sway);
            float scale = Math.min(1f, 0.4f + t * 3f);
            heart.setScaleX(scale);
            heart.setScaleY(scale);
            heart.setAlpha(1f - t);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(heart);
            }
        });
        animator.start();
    }
}
