/*
 * Gives typed access to the FrameLayout-rooted cart make-up-order strip: a LinearLayout container,
 * two TextViews and a RoundButton. Inflation always goes through bind, which resolves every child
 * once, builds the instance and keeps the references for its lifetime. A lookup that finds nothing
 * aborts binding with a NullPointerException naming the id.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;

public final class LayoutCartMakeUpOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llMakeUpOrder;

  @NonNull
  public final TextView tvChose;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RoundButton tvTag;

  private LayoutCartMakeUpOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llMakeUpOrder, @NonNull TextView tvChose, @NonNull TextView tvHint,
      @NonNull RoundButton tvTag) {
    this.rootView = rootView;
    this.llMakeUpOrder = llMakeUpOrder;
    this.tvChose = tvChose;
    this.tvHint = tvHint;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartMakeUpOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller places
    // it in a container with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartMakeUpOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when attachToParent is true. parent only contributes
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_cart_make_up_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartMakeUpOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the exception after this block reports the first
    // missing view in this order: ll_make_up_order, tvChose, tvHint, tvTag.
    missingId: {
      id = R.id.ll_make_up_order;
      LinearLayout llMakeUpOrder = ViewBindings.findChildViewById(rootView, id);
      if (llMakeUpOrder == null) {
        break missingId;
      }

      id = R.id.tvChose;
      TextView tvChose = ViewBindings.findChildViewById(rootView, id);
      if (tvChose == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTag;
      // The assignment casts the found view to RoundButton, so a tvTag of another class fails with
      // ClassCastException, not the missing-view error.
      RoundButton tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other class makes this cast throw.
      return new LayoutCartMakeUpOrderBinding((FrameLayout) rootView, llMakeUpOrder, tvChose,
          tvHint, tvTag);
    }
    // Only a break reaches here, and id still holds the failed lookup's id, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
