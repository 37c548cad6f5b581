/*
 * Scroll listener that only passes state changes to the base class, adding nothing.
 */
package com.ch999.user.adapter

import androidx.recyclerview.widget.RecyclerView

class UserInfoScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

}
