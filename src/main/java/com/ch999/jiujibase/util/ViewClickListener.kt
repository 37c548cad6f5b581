package com.ch999.jiujibase.util

import android.view.View

/**
 * Delegates to the debounced listener so rapid repeat taps are filtered.
 */
fun View?.setClickListener(onClickListner: View.OnClickListener) {
    JijiCommonUtils.setDebouncedClickListener(this, onClickListner)
}
