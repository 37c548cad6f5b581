/*
 * Binds the test layout, a RelativeLayout root holding a CircleStrokeView, an ImageView, a
 * LoadingLayout and a toolbar. inflate builds the layout and passes its root to bind. bind returns
 * a binding only when all four children are found, and otherwise throws an exception naming the
 * first missing id.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.ch999.finance.customize.CircleStrokeView;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleStrokeView circle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final MDToolbar toolbar;

  private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull CircleStrokeView circle,
      @NonNull ImageView img, @NonNull LoadingLayout loadingLayout, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.circle = circle;
    this.img = img;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root rather than parent; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the exception names the first absent view, and the later
    // lookups are skipped.
    missingId: {
      id = R.id.circle;
      CircleStrokeView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Looked up by R.id.loadingLayout, in camel case, not R.id.loading_layout.
      id = R.id.loadingLayout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityTestBinding((RelativeLayout) rootView, circle, img, loadingLayout,
          toolbar);
    }
    // If img is missing, the message ends in ":id/img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
