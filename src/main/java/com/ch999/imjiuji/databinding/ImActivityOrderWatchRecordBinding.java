/*
 * Binds the im_activity_order_watch_record layout, a LinearLayout root with a ViewPager, a sliding
 * tab strip, a close icon and a loading wrapper, to four typed fields. It uses the same
 * ItemViewFlipper, iv_close, loadingLayout and pagerStrip ids as the order list binding but has no
 * search or title views. The two bindings therefore resolve the same names against different
 * layouts. inflate builds the tree and defers to bind, which either returns a complete instance or
 * throws naming the first absent id.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.imjiuji.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.SlidingTabLayout;

public final class ImActivityOrderWatchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager itemViewFlipper;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SlidingTabLayout pagerStrip;

  private ImActivityOrderWatchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager itemViewFlipper, @NonNull ImageView ivClose,
      @NonNull LoadingLayout loadingLayout, @NonNull SlidingTabLayout pagerStrip) {
    this.rootView = rootView;
    this.itemViewFlipper = itemViewFlipper;
    this.ivClose = ivClose;
    this.loadingLayout = loadingLayout;
    this.pagerStrip = pagerStrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityOrderWatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityOrderWatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when asked, which leaves the caller to decide
    // when it joins parent.
    View root = inflater.inflate(R.layout.im_activity_order_watch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityOrderWatchRecordBinding bind(@NonNull View rootView) {
    // Four lookups run in a fixed order. If pagerStrip alone is missing, the three earlier views
    // are found, id ends as R.id.pagerStrip, and that name appears in the exception.
    int id;
    missingId: {
      id = R.id.ItemViewFlipper;
      ViewPager itemViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (itemViewFlipper == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.pagerStrip;
      SlidingTabLayout pagerStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerStrip == null) {
        break missingId;
      }

      return new ImActivityOrderWatchRecordBinding((LinearLayout) rootView, itemViewFlipper, ivClose,
          loadingLayout, pagerStrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
