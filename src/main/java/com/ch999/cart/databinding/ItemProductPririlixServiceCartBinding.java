/*
 * Gives the item_product_pririlix_service_cart layout an inflate-then-bind path. Either inflate
 * overload inflates the layout and passes the new root to bind. bind checks seven child views in a
 * fixed order before calling the private constructor. If one is absent, the first absent id is
 * resolved to its resource name and thrown as a NullPointerException, so a partly filled binding
 * is never returned.
 */
package com.ch999.cart.databinding;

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

import com.ch999.cart.R;
import com.ch999.jiujibase.view.FlowLayout;
import com.ch999.jiujibase.view.TextImageView;

/**
 * Binds the item_product_pririlix_service_cart layout, whose root is a LinearLayout, to typed,
 * non-null fields.
 */
public final class ItemProductPririlixServiceCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id R.id.fl, so the field name and the layout id differ.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llServiceTip;

  @NonNull
  public final ImageView questionMark;

  @NonNull
  public final TextView tvConfig;

  /**
   * Typed as the base module's TextImageView, so bind fails with ClassCastException if the view
   * under tv_service_title is of another class.
   */
  @NonNull
  public final TextImageView tvServiceTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind calls it, after each of the seven lookups has succeeded.
   */
  private ItemProductPririlixServiceCartBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flowLayout, @NonNull ImageView ivTitle,
      @NonNull LinearLayout llServiceTip, @NonNull ImageView questionMark,
      @NonNull TextView tvConfig, @NonNull TextImageView tvServiceTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.ivTitle = ivTitle;
    this.llServiceTip = llServiceTip;
    this.questionMark = questionMark;
    this.tvConfig = tvConfig;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPririlixServiceCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-specific LayoutParams for the root, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPririlixServiceCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams; attaching happens through addView. Calling
    // with attachToParent true and a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_product_pririlix_service_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPririlixServiceCartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // On a miss, break leaves id at the id that was not found. For example, if fl, iv_title and
    // ll_serviceTip resolve but question_mark does not, the message names question_mark, and
    // tv_config, tv_service_title and tv_title are never looked up.
    missingId: {
      id = R.id.fl;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll_serviceTip;
      LinearLayout llServiceTip = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTip == null) {
        break missingId;
      }

      id = R.id.question_mark;
      ImageView questionMark = ViewBindings.findChildViewById(rootView, id);
      if (questionMark == null) {
        break missingId;
      }

      id = R.id.tv_config;
      TextView tvConfig = ViewBindings.findChildViewById(rootView, id);
      if (tvConfig == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextImageView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout; a root of another type throws ClassCastException
      // here, after all child lookups have passed.
      return new ItemProductPririlixServiceCartBinding((LinearLayout) rootView, flowLayout, ivTitle,
          llServiceTip, questionMark, tvConfig, tvServiceTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
