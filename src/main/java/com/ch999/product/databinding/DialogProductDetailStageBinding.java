/*
 * Binds the installment dialog layout, whose LinearLayout root holds a ViewPager, a tab strip, a
 * deal label, a hint label, a local RecyclerView and two LinearLayout sections for the normal and
 * no-data states. The inflate overloads inflate the layout and hand it to bind. bind checks the
 * seven ids in order and throws NullPointerException naming the first absent one. It does not
 * connect the tab strip to the pager or fill any list; callers wire those up through the exposed
 * fields.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.product.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class DialogProductDetailStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only found here; no adapter is set, so the pager stays empty until the caller assigns one.
   */
  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final TextView deal;

  /**
   * This section and llStageNormal are separate containers, so callers choose which one to show by
   * setting each one's visibility.
   */
  @NonNull
  public final LinearLayout llStageNoData;

  @NonNull
  public final LinearLayout llStageNormal;

  @NonNull
  public final RecyclerView rvStageLocalList;

  /**
   * Although it is named title, this is a SlidingTabLayout from com.flyco.tablayout, bound from
   * R.id.title.
   */
  @NonNull
  public final SlidingTabLayout title;

  @NonNull
  public final TextView tvStageHint;

  /**
   * Private, so instances exist only after bind has found all seven child views.
   */
  private DialogProductDetailStageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager contentPager, @NonNull TextView deal, @NonNull LinearLayout llStageNoData,
      @NonNull LinearLayout llStageNormal, @NonNull RecyclerView rvStageLocalList,
      @NonNull SlidingTabLayout title, @NonNull TextView tvStageHint) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.deal = deal;
    this.llStageNoData = llStageNoData;
    this.llStageNormal = llStageNormal;
    this.rvStageLocalList = rvStageLocalList;
    this.title = title;
    this.tvStageHint = tvStageHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater. When attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_product_detail_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, with
    // content_pager and deal present but ll_stage_noData absent, the error reports
    // ll_stage_noData.
    missingId: {
      id = R.id.content_pager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.deal;
      TextView deal = ViewBindings.findChildViewById(rootView, id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.ll_stage_noData;
      LinearLayout llStageNoData = ViewBindings.findChildViewById(rootView, id);
      if (llStageNoData == null) {
        break missingId;
      }

      id = R.id.ll_stage_normal;
      LinearLayout llStageNormal = ViewBindings.findChildViewById(rootView, id);
      if (llStageNormal == null) {
        break missingId;
      }

      id = R.id.rv_stage_localList;
      RecyclerView rvStageLocalList = ViewBindings.findChildViewById(rootView, id);
      if (rvStageLocalList == null) {
        break missingId;
      }

      id = R.id.title;
      SlidingTabLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_stage_hint;
      TextView tvStageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStageHint == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new DialogProductDetailStageBinding((LinearLayout) rootView, contentPager, deal,
          llStageNoData, llStageNormal, rvStageLocalList, title, tvStageHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
