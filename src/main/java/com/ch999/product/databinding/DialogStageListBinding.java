/*
 * Binds the dialog_stage_list layout: a LinearLayout root holding a SlidingTabLayout, a ViewPager,
 * a RecyclerView, three inner LinearLayouts and two hint TextViews. inflate builds the tree from
 * the layout resource and passes it to bind. bind checks all eight ids in sequence and only then
 * calls the private constructor, so a binding never holds a null view. The title tab strip and
 * contentPager are exposed as separate fields, and nothing here links them.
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

public final class DialogStageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager contentPager;

  @NonNull
  public final LinearLayout layoutInstallmentLinks;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout rlChild;

  @NonNull
  public final LinearLayout stageInfoLinear;

  /**
   * The field is named title but holds a SlidingTabLayout, not a TextView.
   */
  @NonNull
  public final SlidingTabLayout title;

  @NonNull
  public final TextView tvStageHeaderHint;

  @NonNull
  public final TextView tvStageHint;

  /**
   * Parameter order matches bind's lookup order; the constructor copies the references without
   * checking them.
   */
  private DialogStageListBinding(@NonNull LinearLayout rootView, @NonNull ViewPager contentPager,
      @NonNull LinearLayout layoutInstallmentLinks, @NonNull RecyclerView list,
      @NonNull LinearLayout rlChild, @NonNull LinearLayout stageInfoLinear,
      @NonNull SlidingTabLayout title, @NonNull TextView tvStageHeaderHint,
      @NonNull TextView tvStageHint) {
    this.rootView = rootView;
    this.contentPager = contentPager;
    this.layoutInstallmentLinks = layoutInstallmentLinks;
    this.list = list;
    this.rlChild = rlChild;
    this.stageInfoLinear = stageInfoLinear;
    this.title = title;
    this.tvStageHeaderHint = tvStageHeaderHint;
    this.tvStageHint = tvStageHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, with parent, if given, supplying layout params.
    // addView below attaches it when requested and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_stage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStageListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.content_pager;
      ViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      // Each lookup reassigns id before searching, so a failure leaves the right id for the
      // message. For example, if content_pager is found but layout_installment_links is not, id
      // already equals R.id.layout_installment_links when the block is left.
      id = R.id.layout_installment_links;
      LinearLayout layoutInstallmentLinks = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstallmentLinks == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.rl_child;
      LinearLayout rlChild = ViewBindings.findChildViewById(rootView, id);
      if (rlChild == null) {
        break missingId;
      }

      id = R.id.stage_info_linear;
      LinearLayout stageInfoLinear = ViewBindings.findChildViewById(rootView, id);
      if (stageInfoLinear == null) {
        break missingId;
      }

      id = R.id.title;
      SlidingTabLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_stage_header_hint;
      TextView tvStageHeaderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStageHeaderHint == null) {
        break missingId;
      }

      id = R.id.tv_stage_hint;
      TextView tvStageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvStageHint == null) {
        break missingId;
      }

      // The cast succeeds only when rootView is a LinearLayout. bind on another root type throws
      // ClassCastException even if all eight children exist.
      return new DialogStageListBinding((LinearLayout) rootView, contentPager,
          layoutInstallmentLinks, list, rlChild, stageInfoLinear, title, tvStageHeaderHint,
          tvStageHint);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
