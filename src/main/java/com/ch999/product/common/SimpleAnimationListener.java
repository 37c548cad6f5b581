/*
 * Abstract although every callback has an empty body, so it is used by subclassing, usually
 * anonymously, and overriding only the stages needed.
 */
package com.ch999.product.common;

import android.view.animation.Animation;

/**
 * 动画监听的空实现：只需关心动画某一阶段（通常是结束）时，覆写对应的方法即可。
 */
public abstract class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
