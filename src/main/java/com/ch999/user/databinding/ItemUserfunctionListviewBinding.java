/*
 * Binds a list row layout whose LinearLayout root holds an image and three text views, exposing
 * them as final fields alongside the root. Both inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, then pass it to bind, which checks each child id in
 * turn and builds the object only when all four lookups succeed. The root is reachable twice,
 * through getRoot and through llFunctionContainer, and both refer to the same view object.
 */
package com.ch999.user.databinding;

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

import com.ch999.user.R;

/**
 * {@link ViewBinding} for {@link R.layout#item_userfunction_listview}.
 */
public final class ItemUserfunctionListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvFunctionDec;

  @NonNull
  public final TextView tvFunctionTitle;

  @NonNull
  public final TextView tvLine;

  /**
   * Same object as rootView; changing its layout or visibility changes the whole row.
   */
  @NonNull
  public final LinearLayout llFunctionContainer;

  private ItemUserfunctionListviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvFunctionDec, @NonNull TextView tvFunctionTitle,
      @NonNull TextView tvLine, @NonNull LinearLayout llFunctionContainer) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvFunctionDec = tvFunctionDec;
    this.tvFunctionTitle = tvFunctionTitle;
    this.tvLine = tvLine;
    this.llFunctionContainer = llFunctionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserfunctionListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserfunctionListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater create layout params for the root
    // while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_userfunction_listview, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; the one-argument overload avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserfunctionListviewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block with break skips the constructor and falls through to the exception,
    // using whichever id was assigned last; for example, if tv_function_dec is absent, the message
    // names that id even when tv_line is also absent.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_function_dec;
      TextView tvFunctionDec = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionDec == null) {
        break missingId;
      }

      id = R.id.tv_function_title;
      TextView tvFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunctionTitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // The root layout is exposed a second time as a field.
      LinearLayout llFunctionContainer = (LinearLayout) rootView;

      return new ItemUserfunctionListviewBinding((LinearLayout) rootView, ivImg,
          tvFunctionDec, tvFunctionTitle, tvLine, llFunctionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
