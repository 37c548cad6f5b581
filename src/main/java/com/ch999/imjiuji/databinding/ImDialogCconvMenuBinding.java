/*
 * Binds the im_dialog_cconv_menu layout, a LinearLayout root with two TextViews held as tvDel and
 * tvTop, so a dialog can attach listeners without its own id lookups. inflate builds the tree and
 * calls bind. bind resolves tvDel and then tvTop, and throws at the first one missing, naming its
 * id.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.imjiuji.R;

public final class ImDialogCconvMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTop;

  private ImDialogCconvMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImDialogCconvMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImDialogCconvMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_dialog_cconv_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImDialogCconvMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvDel is searched first, so when both ids are absent the exception names tvDel and tvTop
      // is never looked up.
      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned views; only then is the root cast and the
      // instance created.
      return new ImDialogCconvMenuBinding((LinearLayout) rootView, tvDel, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
