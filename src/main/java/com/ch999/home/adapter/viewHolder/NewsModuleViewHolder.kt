/*
 * Holder for the news module that keeps a nullable tab-change callback and, as a
 * DefaultLifecycleObserver, clears it on destroy.
 */
package com.ch999.home.adapter.viewHolder

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ch999.home.model.bean.HeadNewTabBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The news module of the home list, whose picked category tab is told to the page. It follows
 * the activity's lifecycle and lets go of the page when the activity is destroyed.
 */
class NewsModuleViewHolder(
    itemView: View,
    private var onTabChange: ((HeadNewTabBean?) -> Unit)?
) : BaseViewHolder(itemView), DefaultLifecycleObserver {

    /**
     * Runs only if the holder has been added to a lifecycle. After it runs the callback is null,
     * so any use of it must be a safe call.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        onTabChange = null
    }
}
