/*
 * Exposes the parts of the cart's not-logged-in layout: two LinearLayout groups, a hint TextView
 * and a RoundButton, beneath a FrameLayout root. Both inflate paths end in bind, which fetches
 * each child by id once and passes them to the private constructor. bind fails fast: it stops at
 * the first absent id instead of returning a half-filled binding.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;

public final class LayoutCartNoLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llHintTitle;

  @NonNull
  public final LinearLayout llHuishou;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RoundButton tvLogin;

  private LayoutCartNoLoginBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llHintTitle, @NonNull LinearLayout llHuishou,
      @NonNull TextView tvHint, @NonNull RoundButton tvLogin) {
    this.rootView = rootView;
    this.llHintTitle = llHintTitle;
    this.llHuishou = llHuishou;
    this.tvHint = tvHint;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored, so the caller must set layout
    // params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartNoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params.
    // addView then attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.layout_cart_no_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartNoLoginBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup means a break leaves it pointing at the missing view.
    // ll_hint_title is checked first and tv_login last.
    missingId: {
      id = R.id.ll_hint_title;
      LinearLayout llHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (llHintTitle == null) {
        break missingId;
      }

      id = R.id.ll_huishou;
      LinearLayout llHuishou = ViewBindings.findChildViewById(rootView, id);
      if (llHuishou == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_login;
      // tv_login must be a RoundButton. A view of another class under that id throws
      // ClassCastException at this assignment.
      RoundButton tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so bind rejects a view tree with a different root class.
      return new LayoutCartNoLoginBinding((FrameLayout) rootView, llHintTitle, llHuishou, tvHint,
          tvLogin);
    }
    // getResourceName converts the remembered int id into a package:id/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
