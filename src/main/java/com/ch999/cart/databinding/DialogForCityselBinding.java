/*
 * Binds the views of the dialog_for_citysel layout to typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind, or callers call bind directly on a view they already inflated. bind resolves eleven child
 * views by resource id in a fixed order. It then builds the binding through the private
 * constructor, or throws at the first id it cannot find. The root must be a LinearLayout and each
 * found view must match its field's type, or the casts fail.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;

public final class DialogForCityselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View bottomLine1;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final View bottomLine3;

  @NonNull
  public final RecyclerView grid1;

  @NonNull
  public final RecyclerView grid2;

  @NonNull
  public final RecyclerView grid3;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout layoutCity;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCity2;

  @NonNull
  public final TextView tvCity3;

  /**
   * Private, so every instance comes from bind after each lookup has returned a non-null view; the
   * fields are assigned once and never change.
   */
  private DialogForCityselBinding(@NonNull LinearLayout root, @NonNull View bottomLine1,
      @NonNull View bottomLine2, @NonNull View bottomLine3, @NonNull RecyclerView grid1,
      @NonNull RecyclerView grid2, @NonNull RecyclerView grid3, @NonNull ImageView ivCancel,
      @NonNull LinearLayout layoutCity, @NonNull TextView tvCity, @NonNull TextView tvCity2,
      @NonNull TextView tvCity3) {
    this.root = root;
    this.bottomLine1 = bottomLine1;
    this.bottomLine2 = bottomLine2;
    this.bottomLine3 = bottomLine3;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.grid3 = grid3;
    this.ivCancel = ivCancel;
    this.layoutCity = layoutCity;
    this.tvCity = tvCity;
    this.tvCity2 = tvCity2;
    this.tvCity3 = tvCity3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogForCityselBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout attributes are not resolved against any container
    // and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForCityselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, so bind receives the
    // inflated root itself rather than the parent; a given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_for_citysel, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForCityselBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the missing resource id, so
    // the code after the block can name it. For example, if bottom_line_1 and bottom_line_2 are
    // found but bottom_line_3 is not, id is R.id.bottom_line_3 when the block exits.
    missingId: {
      id = R.id.bottom_line_1;
      View bottomLine1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine1 == null) {
        break missingId;
      }

      id = R.id.bottom_line_2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.bottom_line_3;
      View bottomLine3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine3 == null) {
        break missingId;
      }

      id = R.id.grid1;
      RecyclerView grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid2;
      RecyclerView grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.grid3;
      RecyclerView grid3 = ViewBindings.findChildViewById(rootView, id);
      if (grid3 == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.layout_city;
      LinearLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_city_2;
      TextView tvCity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity2 == null) {
        break missingId;
      }

      id = R.id.tv_city_3;
      TextView tvCity3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCity3 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout.
      return new DialogForCityselBinding((LinearLayout) rootView, bottomLine1, bottomLine2,
          bottomLine3, grid1, grid2, grid3, ivCancel, layoutCity, tvCity, tvCity2, tvCity3);
    }
    // Only the first missing view is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
