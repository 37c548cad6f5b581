/*
 * Binds the layout item_product_spec, rooted in a LinearLayout, to seven typed child views, among
 * them an AutoFlowLayout and a TextImageView from other packages. A caller gets an instance
 * through inflate, which inflates the layout, optionally adds it to a parent and then calls bind,
 * or through bind on a view already inflated. bind looks up the ids in a fixed order and stops at
 * the first absent one, throwing a NullPointerException that names it. Otherwise, all found views
 * go to the private constructor.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;
import com.example.library.AutoFlowLayout;

public final class ItemProductSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is bound from the id afl, not from an id matching the field name.
   */
  @NonNull
  public final AutoFlowLayout autoFlowLayout;

  @NonNull
  public final TextImageView expand;

  @NonNull
  public final ImageView ivSpec;

  @NonNull
  public final TextView tvRankHint;

  @NonNull
  public final TextView tvSpecTips1;

  @NonNull
  public final TextView tvSpecTips2;

  @NonNull
  public final TextView tvSpecTitle;

  /**
   * The parameter order must match the call in bind. Four of the parameters are TextViews, so
   * swapping any two of them would compile and bind the wrong views.
   */
  private ItemProductSpecBinding(@NonNull LinearLayout rootView,
      @NonNull AutoFlowLayout autoFlowLayout, @NonNull TextImageView expand,
      @NonNull ImageView ivSpec, @NonNull TextView tvRankHint, @NonNull TextView tvSpecTips1,
      @NonNull TextView tvSpecTips2, @NonNull TextView tvSpecTitle) {
    this.rootView = rootView;
    this.autoFlowLayout = autoFlowLayout;
    this.expand = expand;
    this.ivSpec = ivSpec;
    this.tvRankHint = tvRankHint;
    this.tvSpecTips1 = tvSpecTips1;
    this.tvSpecTips2 = tvSpecTips2;
    this.tvSpecTitle = tvSpecTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params.
    // Attaching happens below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_product_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSpecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // afl is checked first; if it is missing, only afl is named in the exception, whatever the
      // state of the later ids.
      id = R.id.afl;
      AutoFlowLayout autoFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoFlowLayout == null) {
        break missingId;
      }

      id = R.id.expand;
      TextImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.iv_spec;
      ImageView ivSpec = ViewBindings.findChildViewById(rootView, id);
      if (ivSpec == null) {
        break missingId;
      }

      id = R.id.tv_rank_hint;
      TextView tvRankHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRankHint == null) {
        break missingId;
      }

      id = R.id.tv_spec_tips1;
      TextView tvSpecTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTips1 == null) {
        break missingId;
      }

      id = R.id.tv_spec_tips2;
      TextView tvSpecTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTips2 == null) {
        break missingId;
      }

      id = R.id.tv_spec_title;
      TextView tvSpecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException after all seven lookups succeed.
      return new ItemProductSpecBinding((LinearLayout) rootView, autoFlowLayout, expand, ivSpec,
          tvRankHint, tvSpecTips1, tvSpecTips2, tvSpecTitle);
    }
    // For example, if tv_spec_tips1 is found but tv_spec_tips2 is not, id holds R.id.tv_spec_tips2
    // when the block breaks. The message then ends with id/tv_spec_tips2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
