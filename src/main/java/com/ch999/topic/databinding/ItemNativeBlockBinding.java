/*
 * Wraps the item_native_block layout: a LinearLayout root with a TextImageView and an
 * AppCompatTextView. It is used on its own through inflate, or, as in
 * ItemLayoutContentListBinding, by passing an already inflated view to bind. bind checks
 * native_name_tv before native_title_tv and builds the instance only when both exist.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.topic.R;

public final class ItemNativeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextImageView nativeNameTv;

  @NonNull
  public final AppCompatTextView nativeTitleTv;

  private ItemNativeBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextImageView nativeNameTv, @NonNull AppCompatTextView nativeTitleTv) {
    this.rootView = rootView;
    this.nativeNameTv = nativeNameTv;
    this.nativeTitleTv = nativeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_native_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeBlockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out on the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.native_name_tv;
      TextImageView nativeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nativeNameTv == null) {
        break missingId;
      }

      id = R.id.native_title_tv;
      AppCompatTextView nativeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (nativeTitleTv == null) {
        break missingId;
      }

      // When this layout is a nested block, the outer root's type does not matter here; only this
      // block's root must be a LinearLayout.
      return new ItemNativeBlockBinding((LinearLayout) rootView, nativeNameTv, nativeTitleTv);
    }
    // If both children are missing, the message names native_name_tv, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
