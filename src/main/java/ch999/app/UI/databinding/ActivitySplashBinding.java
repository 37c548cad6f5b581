/*
 * Binds the activity_splash layout, whose ConstraintLayout root holds two required children: a
 * signature text and a splash icon. inflate inflates without attaching, optionally adds the root
 * to parent, and calls bind. bind looks up signature_tv before splash_icon_iv and throws
 * NullPointerException naming the first id it cannot find.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView signatureTv;

  @NonNull
  public final AppCompatImageView splashIconIv;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView signatureTv, @NonNull AppCompatImageView splashIconIv) {
    this.rootView = rootView;
    this.signatureTv = signatureTv;
    this.splashIconIv = splashIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns this layout's root. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.signature_tv;
      AppCompatTextView signatureTv = ViewBindings.findChildViewById(rootView, id);
      if (signatureTv == null) {
        break missingId;
      }

      id = R.id.splash_icon_iv;
      AppCompatImageView splashIconIv = ViewBindings.findChildViewById(rootView, id);
      if (splashIconIv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException here,
      // after both children were already found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, signatureTv, splashIconIv);
    }
    // id still holds the identifier that failed, so a missing splash_icon_iv is reported by that
    // name even though signature_tv was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
