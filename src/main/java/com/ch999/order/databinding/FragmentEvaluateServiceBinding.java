/*
 * Holds typed references to the views of the fragment_evaluate_service layout, so callers reach
 * them as fields instead of looking each one up by id. Both inflate overloads end in bind. bind
 * searches the tree for eighteen required children in a fixed order, wraps the standby-machine and
 * store sections in their own binding objects, and passes everything to the private constructor.
 * If any id is absent, bind stops at that point and throws with the resource name, so a
 * constructed instance has every field set.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class FragmentEvaluateServiceBinding implements ViewBinding {
  /**
   * Root of the layout; it is the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View addEmptyView;

  @NonNull
  public final CheckBox cbNo;

  @NonNull
  public final CheckBox cbYes;

  @NonNull
  public final EditText etRecommendContent;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout lRecommendLayout;

  /**
   * Holds the nested binding for the standby-machine section, not the raw view. bind builds it
   * from the view found under layout_standby_machine.
   */
  @NonNull
  public final LayoutEvaluateStandbyMachineBinding layoutStandbyMachine;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout recRecommendationLayout;

  @NonNull
  public final RecyclerView recommendRecyclerView;

  @NonNull
  public final LinearLayout recommendationLinear;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  /**
   * The store section is exposed through the data-binding class FragmentEvaluateStoreBinding. bind
   * reaches it through that class's one-argument bind, which supplies the default binding
   * component.
   */
  @NonNull
  public final FragmentEvaluateStoreBinding storeView;

  @NonNull
  public final TextView tvEvaluateTips;

  @NonNull
  public final TextView tvRecommendIntegral;

  @NonNull
  public final TextView tvRecommendTips;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentEvaluateServiceBinding(@NonNull LinearLayout rootView, @NonNull View addEmptyView,
      @NonNull CheckBox cbNo, @NonNull CheckBox cbYes, @NonNull EditText etRecommendContent,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout lRecommendLayout,
      @NonNull LayoutEvaluateStandbyMachineBinding layoutStandbyMachine,
      @NonNull LinearLayout layoutTips, @NonNull LoadingLayout loadingLayout,
      @NonNull RelativeLayout recRecommendationLayout, @NonNull RecyclerView recommendRecyclerView,
      @NonNull LinearLayout recommendationLinear, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView serviceRecyclerView, @NonNull FragmentEvaluateStoreBinding storeView,
      @NonNull TextView tvEvaluateTips, @NonNull TextView tvRecommendIntegral,
      @NonNull TextView tvRecommendTips) {
    this.rootView = rootView;
    this.addEmptyView = addEmptyView;
    this.cbNo = cbNo;
    this.cbYes = cbYes;
    this.etRecommendContent = etRecommendContent;
    this.fragmentContainer = fragmentContainer;
    this.lRecommendLayout = lRecommendLayout;
    this.layoutStandbyMachine = layoutStandbyMachine;
    this.layoutTips = layoutTips;
    this.loadingLayout = loadingLayout;
    this.recRecommendationLayout = recRecommendationLayout;
    this.recommendRecyclerView = recommendRecyclerView;
    this.recommendationLinear = recommendationLinear;
    this.scrollView = scrollView;
    this.serviceRecyclerView = serviceRecyclerView;
    this.storeView = storeView;
    this.tvEvaluateTips = tvEvaluateTips;
    this.tvRecommendIntegral = tvRecommendIntegral;
    this.tvRecommendTips = tvRecommendTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view passed to bind, which is the top of the layout's hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand below. That way bind
    // receives the layout's own root rather than the parent, while a non-null parent still lets
    // the root's layout params be built.
    View root = inflater.inflate(R.layout.fragment_evaluate_service, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found. For example, if cb_yes is absent, the block exits with id equal to R.id.cb_yes,
      // after add_empty_view and cb_no were found.
      id = R.id.add_empty_view;
      View addEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (addEmptyView == null) {
        break missingId;
      }

      id = R.id.cb_no;
      CheckBox cbNo = ViewBindings.findChildViewById(rootView, id);
      if (cbNo == null) {
        break missingId;
      }

      id = R.id.cb_yes;
      CheckBox cbYes = ViewBindings.findChildViewById(rootView, id);
      if (cbYes == null) {
        break missingId;
      }

      id = R.id.etRecommendContent;
      EditText etRecommendContent = ViewBindings.findChildViewById(rootView, id);
      if (etRecommendContent == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.l_recommend_layout;
      LinearLayout lRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (lRecommendLayout == null) {
        break missingId;
      }

      id = R.id.layout_standby_machine;
      View layoutStandbyMachine = ViewBindings.findChildViewById(rootView, id);
      if (layoutStandbyMachine == null) {
        break missingId;
      }
      // The nested section is wrapped as soon as its view is found. Any failure inside that nested
      // bind therefore surfaces before the later lookups in this block run.
      LayoutEvaluateStandbyMachineBinding binding_layoutStandbyMachine = LayoutEvaluateStandbyMachineBinding.bind(layoutStandbyMachine);

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recRecommendationLayout;
      RelativeLayout recRecommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recRecommendationLayout == null) {
        break missingId;
      }

      id = R.id.recommend_recycler_view;
      RecyclerView recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.recommendationLinear;
      LinearLayout recommendationLinear = ViewBindings.findChildViewById(rootView, id);
      if (recommendationLinear == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.service_recycler_view;
      RecyclerView serviceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_view;
      View storeView = ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }
      // As with the standby section, the found view is wrapped at once.
      // FragmentEvaluateStoreBinding.bind resolves it through the data-binding library using the
      // fragment_evaluate_store layout id.
      FragmentEvaluateStoreBinding binding_storeView = FragmentEvaluateStoreBinding.bind(storeView);

      id = R.id.tv_evaluate_tips;
      TextView tvEvaluateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateTips == null) {
        break missingId;
      }

      id = R.id.tv_recommend_integral;
      TextView tvRecommendIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendIntegral == null) {
        break missingId;
      }

      id = R.id.tv_recommend_tips;
      TextView tvRecommendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendTips == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentEvaluateServiceBinding((LinearLayout) rootView, addEmptyView, cbNo, cbYes,
          etRecommendContent, fragmentContainer, lRecommendLayout, binding_layoutStandbyMachine,
          layoutTips, loadingLayout, recRecommendationLayout, recommendRecyclerView,
          recommendationLinear, scrollView, serviceRecyclerView, binding_storeView, tvEvaluateTips,
          tvRecommendIntegral, tvRecommendTips);
    }
    // Reached only when a break fired, because the success path returns inside the block.
    // getResourceName turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
