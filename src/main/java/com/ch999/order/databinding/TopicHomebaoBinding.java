/*
 * Binds the topic_homebao layout: a Button, two ImageViews and three TextViews under a FrameLayout
 * root. bind looks up the six ids in declaration order and builds the binding only when all are
 * present. The first missing id stops the lookups and is reported in a NullPointerException.
 * inflate creates the view tree and hands it to bind, attaching it to a parent first when asked.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class TopicHomebaoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGet;

  @NonNull
  public final ImageView fakeStatusBar;

  @NonNull
  public final ImageView ivHongbao;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvHongbao;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private TopicHomebaoBinding(@NonNull FrameLayout rootView, @NonNull Button btnGet,
      @NonNull ImageView fakeStatusBar, @NonNull ImageView ivHongbao, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull TextView tvHongbao) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.fakeStatusBar = fakeStatusBar;
    this.ivHongbao = ivHongbao;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvHongbao = tvHongbao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicHomebaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicHomebaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root; with attachToParent, the
    // explicit addView adds it to the parent before binding.
    View root = inflater.inflate(R.layout.topic_homebao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicHomebaoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup; e.g. a tree without tv_desc_2 breaks with id equal to
    // R.id.tv_desc_2, even though tv_desc was found just before it.
    missingId: {
      id = R.id.btn_get;
      Button btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      ImageView fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_hongbao;
      ImageView ivHongbao = ViewBindings.findChildViewById(rootView, id);
      if (ivHongbao == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc_2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_hongbao;
      TextView tvHongbao = ViewBindings.findChildViewById(rootView, id);
      if (tvHongbao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new TopicHomebaoBinding((FrameLayout) rootView, btnGet, fakeStatusBar, ivHongbao,
          tvDesc, tvDesc2, tvHongbao);
    }
    // Reached only through a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
