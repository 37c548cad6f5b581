package com.ch999.home.holder.base

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gardevex.mylib.utils.GlideImageLoader

/**
 * Holder of one home floor: looks its views up once (initViews) and binds a floor (bindData).
 * Gives the floors their background (a picture, else a colour) and lets a floor hide itself.
 */
abstract class BaseHolder<T>(view: View) : BaseViewHolder(view) {

    init {
        initViews(view)
    }

    abstract fun initViews(rootView: View)

    abstract fun bindData(data: T)

    fun getItemView(): View = itemView

    fun getRootView(): View = itemView

    fun getContentView(): View = itemView

    /**
     * A hidden floor also takes no room in the list: its size drops to 0 and comes back to
     * wrap-content height when shown again.
     */
    fun setItemVisibility(visibility: Int) {
        itemView.visibility = visibility
        val params = itemView.layoutParams ?: return
        if (visibility == View.GONE) {
            params.height = 0
        } else if (params.height == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        itemView.layoutParams = params
    }

    fun setContentVisibility(visibility: Int) {
        itemView.visibility = visibility
    }

    /** The holder itself handles the clicks of the given view when it is a click listener. */
    fun setClickListener(view: View?) {
        view?.setOnClickListener(this as? View.OnClickListener)
    }

    fun applyBackground(backgroundPicture: String?, backgroundColor: String?) {
        applyBackground(backgroundPicture, backgroundColor, Color.TRANSPARENT)
    }

    fun setBackground(backgroundPicture: String?, backgroundColor: String?) {
        applyBackground(backgroundPicture, backgroundColor, Color.TRANSPARENT)
    }

    fun setItemBackground(backgroundPicture: String?, backgroundColor: String?) {
        applyBackground(backgroundPicture, backgroundColor, Color.TRANSPARENT)
    }

    /**
     * The picture when there is one (errorColor if it fails to load), else the colour, else
     * errorColor; a colour that does not parse also gives errorColor.
     */
    open fun applyBackground(backgroundPicture: String?, backgroundColor: String?, errorColor: Int) {
        if (!TextUtils.isEmpty(backgroundPicture)) {
            GlideImageLoader.loadIntoTarget(backgroundPicture, object : GlideImageLoader.DrawableTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    itemView.background = resource
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    itemView.setBackgroundColor(errorColor)
                }
            })
        } else if (!TextUtils.isEmpty(backgroundColor)) {
            itemView.setBackgroundColor(try {
                Color.parseColor(backgroundColor)
            } catch (e: IllegalArgumentException) {
                errorColor
            })
        } else {
            itemView.setBackgroundColor(errorColor)
        }
    }

    open fun onViewRecycled() {
    }

    open fun onRecycled() {
    }

    open fun release() {
    }
}
