/*
 * Wraps the staff-charts fragment layout so its fake_status_bar view, TabLayout, MDToolbar and
 * ViewPager can be reached as typed fields. A caller either uses an inflate overload, which builds
 * the tree from R.layout.fragment_order_staff_charts and passes it straight to bind, or calls bind
 * on a tree it already has. bind checks the four required children and either returns a fully
 * filled instance or throws, naming the first absent id.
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

public final class FragmentOrderStaffChartsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that class; getRoot is
   * the only way callers reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final ViewPager viewPage;

  private FragmentOrderStaffChartsBinding(@NonNull LinearLayout rootView,
      @NonNull View fakeStatusBar, @NonNull TabLayout tab, @NonNull MDToolbar toolbar,
      @NonNull ViewPager viewPage) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.tab = tab;
    this.toolbar = toolbar;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStaffChartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStaffChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params suited to it. Attaching
    // is done by hand below, so attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_order_staff_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStaffChartsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fake_status_bar;
      // findChildViewById searches within the root's children, so the id has to sit below rootView
      // rather than on it.
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new FragmentOrderStaffChartsBinding((LinearLayout) rootView, fakeStatusBar, tab,
          toolbar, viewPage);
    }
    // Example: if fake_status_bar is present but tab is absent, id still holds R.id.tab and the
    // message ends with a name of the form package:id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
