/*
 * Binds the seven required views of the item_product_comment layout under a CustomRelativeLayout
 * root: avatar, name, date, content, a product model text, a rating container and an
 * img_my_evaluate image. inflate creates the tree and hands the root to bind. bind looks the
 * children up by id in a fixed order and either builds the binding or throws naming the first
 * absent id. Nothing here fills the views; they are exposed as final public fields for the caller
 * to populate.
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

import com.ch999.product.R;
import com.ch999.product.widget.CustomRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemProductCommentBinding implements ViewBinding {
  @NonNull
  private final CustomRelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView imgMyEvaluate;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView productModelTv;

  /**
   * A LinearLayout container, not a rating widget, so any views inside it are not bound here.
   */
  @NonNull
  public final LinearLayout rating;

  /**
   * Four of these parameters are TextViews passed by position, so a swapped argument in bind would
   * still compile and bind the wrong text.
   */
  private ItemProductCommentBinding(@NonNull CustomRelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView content, @NonNull TextView date,
      @NonNull ImageView imgMyEvaluate, @NonNull TextView name, @NonNull TextView productModelTv,
      @NonNull LinearLayout rating) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.date = date;
    this.imgMyEvaluate = imgMyEvaluate;
    this.name = name;
    this.productModelTv = productModelTv;
    this.rating = rating;
  }

  @Override
  @NonNull
  public CustomRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Adding the root happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCommentBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.img_my_evaluate;
      ImageView imgMyEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (imgMyEvaluate == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.product_model_tv;
      TextView productModelTv = ViewBindings.findChildViewById(rootView, id);
      if (productModelTv == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      // A root that is not a CustomRelativeLayout fails this cast with ClassCastException.
      return new ItemProductCommentBinding((CustomRelativeLayout) rootView, avatar, content, date,
          imgMyEvaluate, name, productModelTv, rating);
    }
    // id holds the lookup that broke out. With avatar, content and date found but img_my_evaluate
    // absent, the message names img_my_evaluate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
