/*
 * Binds the VIP club card row layout to typed fields. inflate builds the view tree and attaches it
 * if asked, then hands the root to the private constructor, which looks up each child once by id.
 * Callers then use the public fields and getRoot instead of repeating lookups. There is no bind
 * method, so an instance only comes from inflate.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.user.R;

/**
 * {@link ViewBinding} for {@link R.layout#item_vip_club_card}: the VIP club's card row (the card
 * strip, the privileges and the tasks).
 */
public final class ItemVipClubCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView relegationLayout;

  @NonNull
  public final ImageView vipStarImage;

  @NonNull
  public final TextView privilegeTitle;

  @NonNull
  public final RecyclerView privilegeList;

  @NonNull
  public final TextView applyButton;

  @NonNull
  public final RecyclerView taskList;

  private ItemVipClubCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.relegationLayout = rootView.findViewById(R.id.relegation_layout);
    this.vipStarImage = rootView.findViewById(R.id.vip_star_image);
    this.privilegeTitle = rootView.findViewById(R.id.privilege_title);
    this.privilegeList = rootView.findViewById(R.id.privilege_list);
    this.applyButton = rootView.findViewById(R.id.apply_button);
    this.taskList = rootView.findViewById(R.id.task_list);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipClubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it while
    // leaving attachment to the check below. When attachToParent is true, parent must not be null,
    // since addView is called on it; the root must be a LinearLayout for the cast in the return.
    View root = inflater.inflate(R.layout.item_vip_club_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new ItemVipClubCardBinding((LinearLayout) root);
  }
}
