/*
 * Binds the input_coupon_dialog_view layout to its root LinearLayout and four views: an EditText,
 * an ImageView and two TextViews. The inflate overloads produce the root view, and bind resolves
 * the four views in order before constructing the holder. Any absent view aborts construction with
 * an exception naming it.
 */
package com.ch999.jiujibase.databinding;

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

import com.ch999.jiujibase.R;

public final class InputCouponDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSure;

  private InputCouponDialogViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView tvClose, @NonNull TextView tvLine, @NonNull TextView tvSure) {
    this.root = rootView;
    this.etContent = etContent;
    this.tvClose = tvClose;
    this.tvLine = tvLine;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static InputCouponDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCouponDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the inflater returns the layout root itself; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.input_coupon_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all four lookups succeed, so a missing view is
   * reported before a wrong root type would be.
   */
  @NonNull
  public static InputCouponDialogViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is et_content, tv_close, tv_line, tv_sure; the first null stops the search
      // and is the only one reported.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new InputCouponDialogViewBinding((LinearLayout) rootView, etContent, tvClose, tvLine,
          tvSure);
    }
    // If, for example, only tv_line is missing, id is R.id.tv_line here and tv_sure has not been
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
