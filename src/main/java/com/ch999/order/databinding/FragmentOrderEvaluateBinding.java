/*
 * Maps the fragment_order_evaluate layout, which has a LinearLayout root, onto eighteen typed
 * child references: container rows, text and image views, one EditText, a toolbar and a loading
 * layout. inflate loads the layout and delegates to bind. bind checks the children one by one in a
 * fixed order and builds the holder only when all are found. Callers therefore get either a fully
 * populated instance or a NullPointerException naming the first absent view, never a holder with a
 * null field.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class FragmentOrderEvaluateBinding implements ViewBinding {
  /**
   * getRoot returns this same instance on every call. It is typed LinearLayout because bind casts
   * the root to that class, which throws ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnEvaluateTipNo;

  @NonNull
  public final LinearLayout btnEvaluateTipYes;

  /**
   * The only editable view bound here. bind assigns the lookup result to this type, so the view
   * under et_staff must be an EditText or a subclass.
   */
  @NonNull
  public final EditText etStaff;

  @NonNull
  public final TextView fuwuTitle;

  @NonNull
  public final ImageView ivCheckTipNo;

  @NonNull
  public final ImageView ivCheckTipYes;

  @NonNull
  public final LinearLayout layoutStaffEvaluate;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llOrderEvaluateApp1;

  @NonNull
  public final LinearLayout llOrderEvaluateApp2;

  @NonNull
  public final LinearLayout llProductArea;

  @NonNull
  public final LinearLayout llProductEvaluate;

  @NonNull
  public final LinearLayout llStaffArea;

  /**
   * LoadingLayout and MDToolbar are library or app widget classes rather than platform ones. The
   * typed assignment in bind casts to them, so a view of an unrelated class under loading_layout
   * or toolbar fails there with ClassCastException.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvEvaluateTips;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private. Its only caller is bind, which passes every view already checked non-null and in the
   * same order as the fields.
   */
  private FragmentOrderEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnEvaluateTipNo, @NonNull LinearLayout btnEvaluateTipYes,
      @NonNull EditText etStaff, @NonNull TextView fuwuTitle, @NonNull ImageView ivCheckTipNo,
      @NonNull ImageView ivCheckTipYes, @NonNull LinearLayout layoutStaffEvaluate,
      @NonNull LinearLayout layoutTips, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llOrderEvaluateApp1, @NonNull LinearLayout llOrderEvaluateApp2,
      @NonNull LinearLayout llProductArea, @NonNull LinearLayout llProductEvaluate,
      @NonNull LinearLayout llStaffArea, @NonNull LoadingLayout loadingLayout,
      @NonNull MDToolbar toolbar, @NonNull TextView tvEvaluateTips, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.btnEvaluateTipNo = btnEvaluateTipNo;
    this.btnEvaluateTipYes = btnEvaluateTipYes;
    this.etStaff = etStaff;
    this.fuwuTitle = fuwuTitle;
    this.ivCheckTipNo = ivCheckTipNo;
    this.ivCheckTipYes = ivCheckTipYes;
    this.layoutStaffEvaluate = layoutStaffEvaluate;
    this.layoutTips = layoutTips;
    this.llEvaluate = llEvaluate;
    this.llOrderEvaluateApp1 = llOrderEvaluateApp1;
    this.llOrderEvaluateApp2 = llOrderEvaluateApp2;
    this.llProductArea = llProductArea;
    this.llProductEvaluate = llProductEvaluate;
    this.llStaffArea = llStaffArea;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
    this.tvEvaluateTips = tvEvaluateTips;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's layout API
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a view that has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the layout root is returned even when a parent is
    // given. The parent then only supplies layout params, unless attachToParent asks for addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing. For
      // example, if et_staff and tv_submit are both absent, et_staff fails first and is the one
      // named.
      id = R.id.btn_evaluate_tip_no;
      LinearLayout btnEvaluateTipNo = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluateTipNo == null) {
        break missingId;
      }

      id = R.id.btn_evaluate_tip_yes;
      LinearLayout btnEvaluateTipYes = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluateTipYes == null) {
        break missingId;
      }

      id = R.id.et_staff;
      EditText etStaff = ViewBindings.findChildViewById(rootView, id);
      if (etStaff == null) {
        break missingId;
      }

      id = R.id.fuwuTitle;
      TextView fuwuTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuwuTitle == null) {
        break missingId;
      }

      id = R.id.iv_check_tip_no;
      ImageView ivCheckTipNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTipNo == null) {
        break missingId;
      }

      id = R.id.iv_check_tip_yes;
      ImageView ivCheckTipYes = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTipYes == null) {
        break missingId;
      }

      id = R.id.layout_staff_evaluate;
      LinearLayout layoutStaffEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (layoutStaffEvaluate == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_order_evaluate_app1;
      LinearLayout llOrderEvaluateApp1 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderEvaluateApp1 == null) {
        break missingId;
      }

      id = R.id.ll_order_evaluate_app2;
      LinearLayout llOrderEvaluateApp2 = ViewBindings.findChildViewById(rootView, id);
      if (llOrderEvaluateApp2 == null) {
        break missingId;
      }

      id = R.id.ll_product_area;
      LinearLayout llProductArea = ViewBindings.findChildViewById(rootView, id);
      if (llProductArea == null) {
        break missingId;
      }

      id = R.id.ll_product_evaluate;
      LinearLayout llProductEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llProductEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_staff_area;
      LinearLayout llStaffArea = ViewBindings.findChildViewById(rootView, id);
      if (llStaffArea == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_tips;
      TextView tvEvaluateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTips == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root is cast to LinearLayout only at
      // this point, so a root of the wrong class fails after the child checks.
      return new FragmentOrderEvaluateBinding((LinearLayout) rootView, btnEvaluateTipNo,
          btnEvaluateTipYes, etStaff, fuwuTitle, ivCheckTipNo, ivCheckTipYes, layoutStaffEvaluate,
          layoutTips, llEvaluate, llOrderEvaluateApp1, llOrderEvaluateApp2, llProductArea,
          llProductEvaluate, llStaffArea, loadingLayout, toolbar, tvEvaluateTips, tvSubmit);
    }
    // id still holds the lookup that broke out, so getResourceName gives its full name. For
    // example, the message ends in package:id/tv_submit when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
