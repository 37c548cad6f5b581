/*
 * Animation listener that does nothing on end or on any other animation event.
 */
package com.ch999.user.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class AnimatorEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
    }
}
