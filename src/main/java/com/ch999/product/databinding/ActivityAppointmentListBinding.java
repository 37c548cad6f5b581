/*
 * Binds the activity_appointment_list layout: a refresh layout, a fake status bar, a loading
 * layout, a RecyclerView and a toolbar under a LinearLayout root. inflate builds the tree and
 * passes its root to bind, which checks each child by id and throws naming the first one missing.
 * The binding is built only once every lookup has succeeded.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.product.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityAppointmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout appointmentRefreshLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView rlvAppointmentList;

  @NonNull
  public final MDToolbar toolbar;

  private ActivityAppointmentListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout appointmentRefreshLayout, @NonNull View fakeStatusBar,
      @NonNull LoadingLayout loadingLayout, @NonNull RecyclerView rlvAppointmentList,
      @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.appointmentRefreshLayout = appointmentRefreshLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.loadingLayout = loadingLayout;
    this.rlvAppointmentList = rlvAppointmentList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so parent only supplies layout parameters; the root is added by hand
    // afterwards, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_appointment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentListBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // The five lookups run in field order, and the first null breaks out with id still set to that
    // view's id, so later missing views go unreported.
    missingId: {
      id = R.id.appointment_refresh_layout;
      SmartRefreshLayout appointmentRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRefreshLayout == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rlv_appointment_list;
      RecyclerView rlvAppointmentList = ViewBindings.findChildViewById(rootView, id);
      if (rlvAppointmentList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityAppointmentListBinding((LinearLayout) rootView, appointmentRefreshLayout,
          fakeStatusBar, loadingLayout, rlvAppointmentList, toolbar);
    }
    // Turns the failing numeric id into its resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
