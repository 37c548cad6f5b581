/*
 * Checks a LifecycleOwner's current state; the when- variants run the block at once if the state
 * is at least the given one, and otherwise drop it without waiting.
 */
package com.ch999.lib.common.extension

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * 是否在可见状态
 */
fun LifecycleOwner.isResumed(): Boolean {
    return isAtLeast(Lifecycle.State.RESUMED)
}

/**
 * 是否在一定的状态
 */
fun LifecycleOwner.isAtLeast(state: Lifecycle.State): Boolean {
    return lifecycle.currentState.isAtLeast(state)
}

/**
 * 在可见状态时做一些事
 */
fun LifecycleOwner.whenResumed(block: () -> Unit) {
    return whenAtLeast(Lifecycle.State.RESUMED, block)
}

/**
 * 在某一状态时做一些事
 */
fun LifecycleOwner.whenAtLeast(state: Lifecycle.State, block: () -> Unit) {
    if (isAtLeast(state)) block()
}
