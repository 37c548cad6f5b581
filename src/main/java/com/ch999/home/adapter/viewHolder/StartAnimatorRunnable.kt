/*
 * Starts the given AnimatorSet when run, so a Handler can post a delayed restart.
 */
package com.ch999.home.adapter.viewHolder

import android.animation.AnimatorSet

class StartAnimatorRunnable : Runnable {

    private lateinit var animatorSet: AnimatorSet

    constructor(animatorSet: AnimatorSet){
        this.animatorSet = animatorSet
    }

    override fun run() {
        animatorSet.start()
    }

}
