/*
 * Gives typed access to the image and text views of the activity_ka layout. inflate builds the
 * view tree from that layout and delegates to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves seven children by id and builds an instance only when none is missing;
 * otherwise it throws. The root must be a FrameLayout, and getRoot returns it as one.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ActivityKaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Bound to R.id.iv_erweima. The three image fields are looked up by ids whose names do not match
   * the field names: qrImage uses R.id.iv_qrcode and barcodeImage uses R.id.iv_tm.
   */
  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView barcodeImage;

  /**
   * Bound to R.id.tv_desc_1; descTextThree is bound to R.id.tv_desc_3. The layout has no binding
   * for any other description id.
   */
  @NonNull
  public final TextView descTextOne;

  @NonNull
  public final TextView descTextThree;

  @NonNull
  public final TextView expTimeText;

  @NonNull
  public final TextView nameText;

  /**
   * Reachable only from bind, so the seven views it stores are never null.
   */
  private ActivityKaBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView qrcodeImage,
      @NonNull ImageView qrImage, @NonNull ImageView barcodeImage, @NonNull TextView descTextOne,
      @NonNull TextView descTextThree, @NonNull TextView expTimeText, @NonNull TextView nameText) {
    this.rootLayout = rootLayout;
    this.qrcodeImage = qrcodeImage;
    this.qrImage = qrImage;
    this.barcodeImage = barcodeImage;
    this.descTextOne = descTextOne;
    this.descTextThree = descTextThree;
    this.expTimeText = expTimeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityKaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root gets layout parameters from parent, then attaches it by
   * hand when asked. A true flag with a null parent fails at addView.
   */
  @NonNull
  public static ActivityKaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run in alphabetical order of id name. When several views are missing, id holds the
    // first one in that order at the break.
    missingId: {
      id = R.id.iv_erweima;
      ImageView qrcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeImage == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.iv_tm;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.tv_desc_1;
      TextView descTextOne = ViewBindings.findChildViewById(rootView, id);
      if (descTextOne == null) {
        break missingId;
      }

      id = R.id.tv_desc_3;
      TextView descTextThree = ViewBindings.findChildViewById(rootView, id);
      if (descTextThree == null) {
        break missingId;
      }

      id = R.id.tv_exp_time;
      TextView expTimeText = ViewBindings.findChildViewById(rootView, id);
      if (expTimeText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout for this cast to succeed.
      return new ActivityKaBinding((FrameLayout) rootView, qrcodeImage, qrImage, barcodeImage,
          descTextOne, descTextThree, expTimeText, nameText);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
