/*
 * Adds leading spacing exactly like PririlixDividerItemDecoration and adds no behavior of its own.
 */
package com.ch999.lib.view.recyclerview.decoration

import androidx.recyclerview.widget.RecyclerView

open class PririlixLinearSpacingItemDecoration(
    spacing: Int,
    orientation: Int = RecyclerView.VERTICAL,
    includeFirst: Boolean = false
) : PririlixDividerItemDecoration(spacing, orientation, includeFirst)
