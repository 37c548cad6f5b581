/*
 * Gives typed access to the views of the activity_coupons_new layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and hand the tree to bind, which can
 * also wrap a tree the caller already has. bind checks nine ids in a fixed order and builds the
 * object only if each resolves to a view of the declared type. The first miss stops the lookups
 * and raises an exception naming that id. The resulting fields are final and never reassigned.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.CommonTabLayout;

public final class ActivityCouponsNewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the given root to that type, so a root
   * of another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView rlvCanUse;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvCouponSelectHint;

  /**
   * Declared as a LinearLayout, so TextView methods are not available on it; if the view under
   * tv_input has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvInput;

  @NonNull
  public final TextView tvSure;

  private ActivityCouponsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout llBottom, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView rlvCanUse, @NonNull CommonTabLayout tabLayout,
      @NonNull TextView tvCouponSelectHint, @NonNull LinearLayout tvInput,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layoutContent = layoutContent;
    this.llBottom = llBottom;
    this.loadingLayout = loadingLayout;
    this.rlvCanUse = rlvCanUse;
    this.tabLayout = tabLayout;
    this.tvCouponSelectHint = tvCouponSelectHint;
    this.tvInput = tvInput;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the root is added only by the explicit addView below,
    // and at most once.
    View root = inflater.inflate(R.layout.activity_coupons_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponsNewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that failed; if
    // btn_close is missing, no later id is looked up and the message names btn_close.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rlv_can_use;
      RecyclerView rlvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (rlvCanUse == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_select_hint;
      TextView tvCouponSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponSelectHint == null) {
        break missingId;
      }

      id = R.id.tv_input;
      LinearLayout tvInput = ViewBindings.findChildViewById(rootView, id);
      if (tvInput == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views, which keeps every field non-null.
      return new ActivityCouponsNewBinding((ConstraintLayout) rootView, btnClose, layoutContent,
          llBottom, loadingLayout, rlvCanUse, tabLayout, tvCouponSelectHint, tvInput, tvSure);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
