/*
 * Binds an ad list layout whose FrameLayout root holds one banner widget. Callers inflate through
 * either overload, both of which inflate without attaching, optionally add the root to a parent,
 * and call bind; bind finds the banner by id and returns a binding holding it with the root, or
 * throws when it is absent.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ch999.user.R;

/**
 * {@link ViewBinding} for {@link R.layout#item_vip_adlist}.
 */
public final class ItemVipAdlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BGABanner bannerAdList;

  private ItemVipAdlistBinding(@NonNull FrameLayout rootView, @NonNull BGABanner bannerAdList) {
    this.rootView = rootView;
    this.bannerAdList = bannerAdList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipAdlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipAdlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root, not the parent, must come back from inflate because bind looks the banner up
    // beneath it; the parent is passed only for layout params.
    View root = inflater.inflate(R.layout.item_vip_adlist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipAdlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_ad_list;
      BGABanner bannerAdList = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdList == null) {
        // The banner is the only required child, so any failure here reports banner_ad_list.
        break missingId;
      }

      return new ItemVipAdlistBinding((FrameLayout) rootView, bannerAdList);
    }
    // The id is turned into its resource name so the exception message shows the readable
    // identifier rather than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
