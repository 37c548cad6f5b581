/*
 * Inflates or wraps the common search fragment layout and keeps typed references to its editable
 * input, icon and submit text. The inflate overloads inflate R.layout.fragment_common_search and
 * pass the root to bind. bind resolves the three ids in order and casts the root to LinearLayout.
 * It throws a NullPointerException that names the first missing id, so no holder is ever built
 * with a null field.
 */
package com.ch999.lib.tools.function.databinding;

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

import com.ch999.lib.tools.function.R;
import com.ch999.lib.view.textview.PririlixClearableEditText;

public final class FragmentCommonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PririlixClearableEditText, so the layout's view with this id must be that class.
   */
  @NonNull
  public final PririlixClearableEditText etInput;

  @NonNull
  public final ImageView ivIcon;

  /**
   * A plain TextView here, so only TextView methods are available to callers.
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances only come from bind.
   */
  private FragmentCommonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull PririlixClearableEditText etInput, @NonNull ImageView ivIcon,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivIcon = ivIcon;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the attach is done explicitly below so that the root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_common_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.etInput;
      PririlixClearableEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws a ClassCastException.
      return new FragmentCommonSearchBinding((LinearLayout) rootView, etInput, ivIcon, tvSubmit);
    }
    // For example, if ivIcon is missing, etInput has already resolved, tvSubmit is never tried,
    // and the message names R.id.ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
