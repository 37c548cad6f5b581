/*
 * Binds the view_qrcode_progress layout to typed fields under a LinearLayout root. The fields are
 * an ImageView at R.id.gif, a RelativeLayout at R.id.loading and a TextView for the description.
 * The inflate overloads lead to bind. bind checks the three children in order and throws, naming
 * the first one absent.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ViewQrcodeProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gif;

  /**
   * loading is a RelativeLayout found below the root, a separate object from getRoot().
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView tvDesc;

  private ViewQrcodeProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView gif,
      @NonNull RelativeLayout loading, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.gif = gif;
    this.loading = loading;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQrcodeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQrcodeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null when it is
    // true.
    View root = inflater.inflate(R.layout.view_qrcode_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQrcodeProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checks run gif, then loading, then tv_desc. If gif is missing, the later two are never
      // looked up.
      id = R.id.gif;
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after all three
      // lookups succeed.
      return new ViewQrcodeProgressBinding((LinearLayout) rootView, gif, loading, tvDesc);
    }
    // For example, if only tv_desc is absent, id still holds R.id.tv_desc, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
