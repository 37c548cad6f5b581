/*
 * Binds the stage-home layout, a LinearLayout root with eight required children. They include a
 * CircleStrokeView, a LoadingLayout, an operations RecyclerView, a status container, a top
 * RelativeLayout and two amount TextViews. inflate builds the layout and passes its root to bind,
 * and bind can also be used on an already inflated root. bind checks each child in declaration
 * order. It returns a binding with every field non-null, or it throws an exception that names the
 * first id it could not find.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.ch999.finance.customize.CircleStrokeView;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivityStageHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleStrokeView circleStroke;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView operationList;

  /**
   * A LinearLayout container, not a TextView, so text has to be set on its own children.
   */
  @NonNull
  public final LinearLayout status;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView usableAmount;

  /**
   * Private; bind is the only caller, and it supplies only views it has already checked for null.
   */
  private ActivityStageHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleStrokeView circleStroke, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView operationList, @NonNull LinearLayout status,
      @NonNull MDToolbar toolbar, @NonNull RelativeLayout topLayout,
      @NonNull TextView totalAmount, @NonNull TextView usableAmount) {
    this.rootView = rootView;
    this.circleStroke = circleStroke;
    this.loadingLayout = loadingLayout;
    this.operationList = operationList;
    this.status = status;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.totalAmount = totalAmount;
    this.usableAmount = usableAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the return value is the layout root that bind
    // needs; the explicit addView performs the attaching. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stage_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStageHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the first view that
    // is absent, and the views after it are not looked up.
    missingId: {
      id = R.id.circle_stroke;
      CircleStrokeView circleStroke = ViewBindings.findChildViewById(rootView, id);
      if (circleStroke == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.operation_list;
      RecyclerView operationList = ViewBindings.findChildViewById(rootView, id);
      if (operationList == null) {
        break missingId;
      }

      id = R.id.status;
      LinearLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.usable_amount;
      TextView usableAmount = ViewBindings.findChildViewById(rootView, id);
      if (usableAmount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all eight
      // lookups have passed.
      return new ActivityStageHomeBinding((LinearLayout) rootView, circleStroke, loadingLayout,
          operationList, status, toolbar, topLayout, totalAmount, usableAmount);
    }
    // getResourceName gives the package:id/name form. For example, a missing usable_amount yields
    // a message ending in ":id/usable_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
