/*
 * Holds typed references to the views of layout_live_notic: a RelativeLayout root with a
 * ConstraintLayout, an ImageView and a TextView beneath it. Both inflate methods end in bind, and
 * a root that is already inflated can be passed to bind directly. bind finds the three children by
 * id in a fixed order and builds the object only when all three are present, so every public field
 * is non-null once an instance exists.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class LayoutLiveNoticBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clLiveNotic;

  @NonNull
  public final ImageView ivLiveNoticImg;

  @NonNull
  public final TextView tvLiveNoticContent;

  private LayoutLiveNoticBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clLiveNotic, @NonNull ImageView ivLiveNoticImg,
      @NonNull TextView tvLiveNoticContent) {
    this.rootView = rootView;
    this.clLiveNotic = clLiveNotic;
    this.ivLiveNoticImg = ivLiveNoticImg;
    this.tvLiveNoticContent = tvLiveNoticContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveNoticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveNoticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching stays
    // false here and is done by hand below. So when attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_live_notic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveNoticBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id being searched. That
    // skips the return and reaches the exception below, which names that view.
    missingId: {
      id = R.id.cl_live_notic;
      ConstraintLayout clLiveNotic = ViewBindings.findChildViewById(rootView, id);
      if (clLiveNotic == null) {
        break missingId;
      }

      id = R.id.iv_live_notic_img;
      ImageView ivLiveNoticImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveNoticImg == null) {
        break missingId;
      }

      id = R.id.tv_live_notic_content;
      TextView tvLiveNoticContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNoticContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type fails
      // here with ClassCastException.
      return new LayoutLiveNoticBinding((RelativeLayout) rootView, clLiveNotic, ivLiveNoticImg,
          tvLiveNoticContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
