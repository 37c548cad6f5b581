/*
 * Binds the im_activity_order_list layout to typed fields: a LinearLayout root with a paging area,
 * a sliding tab strip, a search field with its clear icon, a close icon, a title and a loading
 * wrapper. The inflate overloads build the view tree and hand its root to bind. bind resolves
 * eight ids one after another and builds the instance only when all are present. Every field is
 * final and set once in the private constructor, so a returned binding never holds a null view; a
 * missing id ends the process with an exception instead.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.imjiuji.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.SlidingTabLayout;

public final class ImActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager itemViewFlipper;

  @NonNull
  public final EditText etOrderSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSearchClear;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout msgSearch;

  @NonNull
  public final SlidingTabLayout pagerStrip;

  @NonNull
  public final TextView tvTitle;

  private ImActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager itemViewFlipper, @NonNull EditText etOrderSearch,
      @NonNull ImageView ivClose, @NonNull ImageView ivSearchClear,
      @NonNull LoadingLayout loadingLayout, @NonNull LinearLayout msgSearch,
      @NonNull SlidingTabLayout pagerStrip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemViewFlipper = itemViewFlipper;
    this.etOrderSearch = etOrderSearch;
    this.ivClose = ivClose;
    this.ivSearchClear = ivSearchClear;
    this.loadingLayout = loadingLayout;
    this.msgSearch = msgSearch;
    this.pagerStrip = pagerStrip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it supplies layout parameters only. The root is added by hand
    // afterwards, so attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.im_activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImActivityOrderListBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first null. For example, if iv_close is
    // absent, id still holds R.id.iv_close at the break and the five later ids are never searched.
    int id;
    missingId: {
      id = R.id.ItemViewFlipper;
      ViewPager itemViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (itemViewFlipper == null) {
        break missingId;
      }

      id = R.id.et_order_search;
      EditText etOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSearch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      ImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.msg_search;
      LinearLayout msgSearch = ViewBindings.findChildViewById(rootView, id);
      if (msgSearch == null) {
        break missingId;
      }

      id = R.id.pagerStrip;
      SlidingTabLayout pagerStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerStrip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ImActivityOrderListBinding((LinearLayout) rootView, itemViewFlipper, etOrderSearch,
          ivClose, ivSearchClear, loadingLayout, msgSearch, pagerStrip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
