/*
 * Base for every home floor holder: the constructor runs initViews once, and the list later calls
 * bindData per floor. bindData forwards to bind by default, so subclasses can override either. The
 * class also offers shared background handling, which puts a picture, a colour string or a
 * fallback colour behind the item view. It can collapse a hidden floor and unregister from the
 * event bus when a lifecycle-owning page is destroyed. Several background setters are aliases that
 * all end in the three-argument applyBackground.
 */
package com.ch999.home.holder.base;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;

/**
 * Holder of one home floor: looks its views up once (initViews) and binds a floor (bindData).
 * Gives the floors their background (a picture, else a colour) and lets a floor hide itself.
 */
public abstract class BaseHolder<T> extends BaseViewHolder {

    public BaseHolder(View view) {
        super(view);
        // Runs while the base constructor is still running, so a subclass's constructor body and
        // field initializers have not run yet. initViews must only look up views and must not use
        // fields the subclass constructor sets, such as a callback.
        initViews(view);
    }

    public abstract void initViews(View rootView);

    /** A floor on the bus leaves it when its page (where the page has a lifecycle) is destroyed. */
    protected void unregisterWhenDestroyed(Object page) {
        if (page instanceof LifecycleOwner) {
            ((LifecycleOwner) page).getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // this is the holder, so the bus drops the holder itself. A page that is not a
                    // LifecycleOwner adds no observer and leaves the holder registered.
                    BusProvider.getInstance().unregister(this);
                }
            });
        }
    }

    /** Binds a floor; a holder written with bind(T) is bound through it. */
    public void bindData(T data) {
        // By default this adds nothing beyond bind, whose own body is empty, so a holder
        // overriding neither shows nothing new.
        bind(data);
    }

    public void bind(T data) {
    }

    public View getItemView() {
        return itemView;
    }

    public View getRootView() {
        return itemView;
    }

    public View getContentView() {
        return itemView;
    }

    /**
     * A hidden floor also takes no room in the list: its size drops to 0 and comes back to
     * wrap-content height when shown again.
     */
    public void setItemVisibility(int visibility) {
        itemView.setVisibility(visibility);
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // With no params yet, only the visibility changes.
        if (params == null) {
            return;
        }
        if (visibility == View.GONE) {
            // Example: GONE sets height 0, and a later VISIBLE turns that 0 back into
            // WRAP_CONTENT. A floor never hidden keeps whatever height it had.
            params.height = 0;
        } else if (params.height == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Reassigned so the parent lays the item out again with the new height.
        itemView.setLayoutParams(params);
    }

    public void setContentVisibility(int visibility) {
        itemView.setVisibility(visibility);
    }

    /** The holder itself handles the clicks of the given view when it is a click listener. */
    public void setClickListener(View view) {
        if (view != null) {
            // A holder that is not a click listener clears the view's listener instead.
            view.setOnClickListener(this instanceof View.OnClickListener ? (View.OnClickListener) this : null);
        }
    }

    public void bindBackground(String backgroundPicture, String backgroundColor) {
        applyBackground(backgroundPicture, backgroundColor);
    }

    public void applyBackground(String backgroundPicture, String backgroundColor) {
        // Falls back to transparent when there is no usable picture or colour.
        applyBackground(backgroundPicture, backgroundColor, Color.TRANSPARENT);
    }

    public void setBackground(String backgroundPicture, String backgroundColor) {
        applyBackground(backgroundPicture, backgroundColor, Color.TRANSPARENT);
    }

    public void setBackgroundStyle(String backgroundPicture, String backgroundColor, int errorColor) {
        applyBackground(backgroundPicture, backgroundColor, errorColor);
    }

    public void setItemBackground(String backgroundPicture, String backgroundColor) {
        applyBackground(backgroundPicture, backgroundColor, Color.TRANSPARENT);
    }

    /**
     * The picture when there is one (errorColor if it fails to load), else the colour, else
     * errorColor; a colour that does not parse also gives errorColor.
     */
    public void applyBackground(String backgroundPicture, String backgroundColor, int errorColor) {
        if (!TextUtils.isEmpty(backgroundPicture)) {
            // Loaded asynchronously: the background changes only when the picture arrives, and a
            // failed load paints errorColor.
            GlideImageLoader.loadIntoTarget(backgroundPicture, new GlideImageLoader.DrawableTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    itemView.setBackground(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    itemView.setBackgroundColor(errorColor);
                }
            });
        } else if (!TextUtils.isEmpty(backgroundColor)) {
            int color;
            try {
                // Accepts #RRGGBB, #AARRGGBB and the colour names Color knows; anything else
                // throws and falls back. Example: "#FF0000" paints red, while "abc" paints
                // errorColor.
                color = Color.parseColor(backgroundColor);
            } catch (IllegalArgumentException e) {
                color = errorColor;
            }
            itemView.setBackgroundColor(color);
        } else {
            itemView.setBackgroundColor(errorColor);
        }
    }

    /**
     * This class never calls these hooks; they do nothing unless a subclass overrides them.
     */
    public void onViewRecycled() {
    }

    public void onRecycled() {
    }

    public void release() {
    }
}
