package com.ch999.lib.common.extension

import android.view.View
import android.widget.TextView

/**
 * Shows the text (formatted with [resStringId] when it is not 0),
 * or clears it and applies [emptyVisibility] when the text is null or empty.
 */
fun TextView?.setTextOrHide(
    charSequence: CharSequence?, resStringId: Int = 0,
    emptyVisibility: Int = View.GONE
) {
    if (this == null) return
    // Whitespace-only text counts as non-empty, so it is shown and made visible.
    if (charSequence.isNullOrEmpty()) {
        text = ""
        visibility = emptyVisibility
    } else {
        text = if (resStringId != 0) {
            // The string resource needs a format argument for the text, e.g. "Price: %s".
            context.getString(resStringId, charSequence)
        } else {
            charSequence
        }
        // Always restores visibility, since an earlier empty call may have hidden the view.
        visibility = View.VISIBLE
    }
}
