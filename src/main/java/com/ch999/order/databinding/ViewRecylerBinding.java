/*
 * Binds the view_recyler layout, whose root is itself a RecyclerView, so no child lookups are
 * needed. The inflate overloads end in bind, which casts the root and exposes it twice.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.order.R;

public final class ViewRecylerBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Holds the same object as rootView and getRoot().
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ViewRecylerBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecylerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecylerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_recyler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecylerBinding bind(@NonNull View rootView) {
    // This explicit check replaces the missing-ID handling used in the other bindings, since
    // nothing is looked up by ID here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException. The same reference is then
    // passed as both constructor arguments.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new ViewRecylerBinding((RecyclerView) rootView, recyclerView);
  }
}
