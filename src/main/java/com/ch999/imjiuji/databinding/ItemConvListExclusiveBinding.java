/*
 * Binds the item_conv_list_exclusive layout, rooted at a LinearLayout, to typed fields: one
 * ImageView, two nested LinearLayouts, three TextViews, and a main field that is the root itself.
 * inflate builds the tree and hands it to bind. bind checks six ids in turn and throws on the
 * first one absent, so a binding only exists once all children are found.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.imjiuji.R;

public final class ItemConvListExclusiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcleArrow;

  @NonNull
  public final LinearLayout llIcleConvList;

  @NonNull
  public final LinearLayout llIcleGroup;

  /**
   * Refers to the same LinearLayout as rootView, but as a public field, while rootView is reached
   * through getRoot.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvIcleCount;

  @NonNull
  public final TextView tvIcleDot;

  @NonNull
  public final TextView tvIcleGroupName;

  private ItemConvListExclusiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcleArrow, @NonNull LinearLayout llIcleConvList,
      @NonNull LinearLayout llIcleGroup, @NonNull LinearLayout main, @NonNull TextView tvIcleCount,
      @NonNull TextView tvIcleDot, @NonNull TextView tvIcleGroupName) {
    this.rootView = rootView;
    this.ivIcleArrow = ivIcleArrow;
    this.llIcleConvList = llIcleConvList;
    this.llIcleGroup = llIcleGroup;
    this.main = main;
    this.tvIcleCount = tvIcleCount;
    this.tvIcleDot = tvIcleDot;
    this.tvIcleGroupName = tvIcleGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvListExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvListExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. When attachToParent is true the
    // view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conv_list_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvListExclusiveBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so the break leaves the failing id behind. If
    // ll_icle_group is absent, for instance, the three TextViews are never looked up and the
    // message names ll_icle_group.
    missingId: {
      id = R.id.iv_icle_arrow;
      ImageView ivIcleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIcleArrow == null) {
        break missingId;
      }

      id = R.id.ll_icle_conv_list;
      LinearLayout llIcleConvList = ViewBindings.findChildViewById(rootView, id);
      if (llIcleConvList == null) {
        break missingId;
      }

      id = R.id.ll_icle_group;
      LinearLayout llIcleGroup = ViewBindings.findChildViewById(rootView, id);
      if (llIcleGroup == null) {
        break missingId;
      }

      // This field takes the root itself rather than a looked-up child. The cast throws
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_icle_count;
      TextView tvIcleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIcleCount == null) {
        break missingId;
      }

      id = R.id.tv_icle_dot;
      TextView tvIcleDot = ViewBindings.findChildViewById(rootView, id);
      if (tvIcleDot == null) {
        break missingId;
      }

      id = R.id.tv_icle_groupName;
      TextView tvIcleGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvIcleGroupName == null) {
        break missingId;
      }

      return new ItemConvListExclusiveBinding((LinearLayout) rootView, ivIcleArrow, llIcleConvList,
          llIcleGroup, main, tvIcleCount, tvIcleDot, tvIcleGroupName);
    }
    // The readable resource name, of the form package:type/entry, is used instead of the raw int
    // so the failure points at a named layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
