/*
 * Gives typed access to the three children of a LinearLayout-rooted screen: a TabLayout, an
 * MDToolbar and a ViewPager. The inflate overloads build the view tree and pass its root to bind,
 * which looks up each child by id and either returns a binding with every field set or throws,
 * naming the first id it could not find.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.View.MDToolbar;
import com.ch999.order.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final ViewPager vpOrder;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabOrder,
      @NonNull MDToolbar toolbar, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.tabOrder = tabOrder;
    this.toolbar = toolbar;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed because inflating with attach set would return the parent instead of
    // the layout root, and bind would get the wrong view; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // Any lookup that finds nothing breaks out of this labeled block, which skips the return and
    // reaches the throw with id still holding the missing view's id.
    missingId: {
      id = R.id.tab_order;
      TabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderBinding((LinearLayout) rootView, tabOrder, toolbar, vpOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
