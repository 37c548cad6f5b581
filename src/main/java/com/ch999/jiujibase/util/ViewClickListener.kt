package com.ch999.jiujibase.util

import android.view.View

/**
 * Delegates to the debounced listener so rapid repeat taps are filtered.
 */
fun View?.setClickListener(onClickListner: View.OnClickListener) {
    JijiCommonUtils.setDebouncedClickListener(this, onClickListner)
}

/**
 * The same for a view named as the first argument, as holders and adapters call it.
 */
@JvmName("setViewClickListener")
fun setClickListener(view: View?, onClickListner: View.OnClickListener) {
    view.setClickListener(onClickListner)
}
