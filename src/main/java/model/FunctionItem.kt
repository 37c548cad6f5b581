package model

import android.view.View

/**
 * One row of the tools list: its title and icon, and either a click listener or the route url it
 * opens. topSpacing puts a gap above the row, hideDivider drops the line below it.
 */
data class FunctionItem(
    val title: String,
    val iconRes: Int,
    val url: String = "",
    val listener: View.OnClickListener? = null,
    val topSpacing: Boolean = false,
    val hideDivider: Boolean = false
)
