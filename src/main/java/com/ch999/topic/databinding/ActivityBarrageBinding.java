/*
 * Holds the views of the barrage layout, whose RelativeLayout root is also exposed as container.
 * bind takes the root as container without a lookup, then finds the recycler, three ImageViews and
 * the toolbar by ID. It throws an exception naming the first ID not found. The toolbar field is
 * looked up under R.id.title, so the layout's MDToolbar must carry that ID. inflate builds the
 * layout and routes it through bind.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;

public final class ActivityBarrageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView barrRecycle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWrite;

  @NonNull
  public final MDToolbar toolbar;

  private ActivityBarrageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RecyclerView barrRecycle,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare, @NonNull ImageView ivWrite,
      @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.barrRecycle = barrRecycle;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivWrite = ivWrite;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarrageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup and cannot be missing, so it is cast directly. A root that is not
      // a RelativeLayout throws ClassCastException here, before any ID is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.barr_recycle;
      RecyclerView barrRecycle = ViewBindings.findChildViewById(rootView, id);
      if (barrRecycle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_write;
      ImageView ivWrite = ViewBindings.findChildViewById(rootView, id);
      if (ivWrite == null) {
        break missingId;
      }

      id = R.id.title;
      // The toolbar's ID is title, not toolbar, so a missing toolbar is reported under the title
      // ID.
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityBarrageBinding((RelativeLayout) rootView, container, barrRecycle, ivBack,
          ivShare, ivWrite, toolbar);
    }
    // id names whichever lookup broke out of the block; for example, it holds iv_share if that
    // view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
