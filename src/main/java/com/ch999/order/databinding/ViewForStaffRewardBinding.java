/*
 * Binds the view_for_staff_reward layout to typed fields: a CircleImageView icon, three TextViews
 * for name, date and the Jf value, and a View at R.id.view kept as split. The RelativeLayout root
 * is exposed twice, as the root and as containerLayout. The inflate overloads end in bind. bind
 * fails on the first missing child.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewForStaffRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView nameRewardText;

  @NonNull
  public final TextView rewardDateText;

  @NonNull
  public final CircleImageView rewardIconImage;

  @NonNull
  public final TextView rewardJfText;

  @NonNull
  public final View split;

  /**
   * The parameter order differs from the field order: rewardIconImage comes second and
   * containerLayout third. Callers must match this order, not the declaration order.
   */
  private ViewForStaffRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView rewardIconImage, @NonNull RelativeLayout containerLayout,
      @NonNull TextView nameRewardText, @NonNull TextView rewardDateText,
      @NonNull TextView rewardJfText, @NonNull View split) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.nameRewardText = nameRewardText;
    this.rewardDateText = rewardDateText;
    this.rewardIconImage = rewardIconImage;
    this.rewardJfText = rewardJfText;
    this.split = split;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForStaffRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForStaffRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null whenever it is
    // true.
    View root = inflater.inflate(R.layout.view_for_staff_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForStaffRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order: icon, name, date, Jf text, split. The first one that fails
      // decides which ID is reported.
      id = R.id.iv_reward_icon;
      CircleImageView rewardIconImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardIconImage == null) {
        break missingId;
      }

      // The cast happens after the icon lookup succeeds. A non-RelativeLayout root therefore
      // throws ClassCastException only when the icon exists; if the icon is missing, the
      // missing-view exception is thrown instead.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_name_reward;
      TextView nameRewardText = ViewBindings.findChildViewById(rootView, id);
      if (nameRewardText == null) {
        break missingId;
      }

      id = R.id.tv_reward_date;
      TextView rewardDateText = ViewBindings.findChildViewById(rootView, id);
      if (rewardDateText == null) {
        break missingId;
      }

      id = R.id.tv_reward_jf;
      TextView rewardJfText = ViewBindings.findChildViewById(rootView, id);
      if (rewardJfText == null) {
        break missingId;
      }

      // The R.id.view child is stored in the split field.
      id = R.id.view;
      View split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      // rootView_ is passed both as the root and as containerLayout, so getRoot() and
      // containerLayout are the same object.
      return new ViewForStaffRewardBinding(rootView_, rewardIconImage, rootView_, nameRewardText,
          rewardDateText, rewardJfText, split);
    }
    // The resource name of the failed lookup's ID goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
