/*
 * Binds the topic_view_detail layout, a LinearLayout root with an ImageView, a nested LinearLayout
 * and three TextViews, to public final fields. inflate creates the tree, adds it to a parent if
 * asked, and hands it to bind. bind looks the five children up in the order iv_1, pro_1, tv_1,
 * tv_short_name, tv_sub_1. It constructs the binding only when none is missing; otherwise it
 * throws, naming the first absent id.
 */
package com.ch999.topic.databinding;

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

import com.ch999.topic.R;

public final class TopicViewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final LinearLayout proFirst;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvSubFirst;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private TopicViewDetailBinding(@NonNull LinearLayout root, @NonNull ImageView ivFirst,
      @NonNull LinearLayout proFirst, @NonNull TextView tvFirst, @NonNull TextView tvShortName,
      @NonNull TextView tvSubFirst) {
    this.root = root;
    this.ivFirst = ivFirst;
    this.proFirst = proFirst;
    this.tvFirst = tvFirst;
    this.tvShortName = tvShortName;
    this.tvSubFirst = tvSubFirst;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the attach flag false, the inflater returns the layout root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.topic_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicViewDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Resource ids here end in _1 while the fields end in First; lookups always use the resource
      // id.
      id = R.id.iv_1;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.pro_1;
      LinearLayout proFirst = ViewBindings.findChildViewById(rootView, id);
      if (proFirst == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_short_name;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tv_sub_1;
      TextView tvSubFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFirst == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; proFirst is a separate child
      // LinearLayout, not the root.
      return new TopicViewDetailBinding((LinearLayout) rootView, ivFirst, proFirst, tvFirst,
          tvShortName, tvSubFirst);
    }
    // Example: if only tv_sub_1 is missing, the four earlier lookups succeed and id is
    // R.id.tv_sub_1 when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
