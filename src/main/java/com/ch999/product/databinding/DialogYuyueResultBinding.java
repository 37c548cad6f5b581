/*
 * Binds the dialog_yuyue_result layout: a FrameLayout root with a title TextView, a content
 * TextView, a LinearLayout ll_both and four button TextViews in single and yuyue pairs. Both
 * inflate overloads build the view tree and pass it through bind, the only place ids are resolved
 * and checked. bind requires all four buttons, so a layout that shows one pair must still contain
 * the other pair's views.
 */
package com.ch999.product.databinding;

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

import com.ch999.product.R;

public final class DialogYuyueResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSingleNegative;

  @NonNull
  public final TextView btnSinglePositive;

  @NonNull
  public final TextView btnYuyueNegative;

  @NonNull
  public final TextView btnYuyuePositive;

  /**
   * ll_both is checked after the four buttons, so if a button and ll_both are both missing, the
   * button is reported.
   */
  @NonNull
  public final LinearLayout llBoth;

  @NonNull
  public final TextView tvYuyueResultContent;

  @NonNull
  public final TextView tvYuyueResultTitle;

  /**
   * Stores the views exactly as found. No listener or text is set here, so that work is left to
   * whoever holds the binding after bind returns.
   */
  private DialogYuyueResultBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnSingleNegative, @NonNull TextView btnSinglePositive,
      @NonNull TextView btnYuyueNegative, @NonNull TextView btnYuyuePositive,
      @NonNull LinearLayout llBoth, @NonNull TextView tvYuyueResultContent,
      @NonNull TextView tvYuyueResultTitle) {
    this.rootView = rootView;
    this.btnSingleNegative = btnSingleNegative;
    this.btnSinglePositive = btnSinglePositive;
    this.btnYuyueNegative = btnYuyueNegative;
    this.btnYuyuePositive = btnYuyuePositive;
    this.llBoth = llBoth;
    this.tvYuyueResultContent = tvYuyueResultContent;
    this.tvYuyueResultTitle = tvYuyueResultTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYuyueResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYuyueResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to inflate only for layout params. The root joins parent through addView
    // when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_yuyue_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYuyueResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Searches start with btn_single_negative. The order of these blocks decides which id the
      // exception names when several are absent.
      id = R.id.btn_single_negative;
      TextView btnSingleNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnSingleNegative == null) {
        break missingId;
      }

      id = R.id.btn_single_positive;
      TextView btnSinglePositive = ViewBindings.findChildViewById(rootView, id);
      if (btnSinglePositive == null) {
        break missingId;
      }

      id = R.id.btn_yuyue_negative;
      TextView btnYuyueNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnYuyueNegative == null) {
        break missingId;
      }

      id = R.id.btn_yuyue_positive;
      TextView btnYuyuePositive = ViewBindings.findChildViewById(rootView, id);
      if (btnYuyuePositive == null) {
        break missingId;
      }

      id = R.id.ll_both;
      LinearLayout llBoth = ViewBindings.findChildViewById(rootView, id);
      if (llBoth == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_result_content;
      TextView tvYuyueResultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyueResultContent == null) {
        break missingId;
      }

      id = R.id.tv_yuyue_result_title;
      TextView tvYuyueResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYuyueResultTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the FrameLayout cast throws
      // ClassCastException if rootView has another type.
      return new DialogYuyueResultBinding((FrameLayout) rootView, btnSingleNegative,
          btnSinglePositive, btnYuyueNegative, btnYuyuePositive, llBoth, tvYuyueResultContent,
          tvYuyueResultTitle);
    }
    // For example, a layout lacking tv_yuyue_result_content but having the six earlier views fails
    // here, naming that resource in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
