/*
 * Binds the third user-guide overlay layout to typed fields for its bubble, divider line, next and
 * skip buttons and star image. Callers use either inflate method, both of which end in bind, or
 * call bind directly on an inflated view. bind resolves every child first, so a constructed
 * binding never has a null field; a missing child stops it with a NullPointerException.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.BubbleLayout;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;

public final class LayoutUserGuideLayer3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final View line;

  @NonNull
  public final RoundButton next;

  @NonNull
  public final RoundButton skip;

  @NonNull
  public final ImageView star;

  private LayoutUserGuideLayer3Binding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout bubble, @NonNull View line, @NonNull RoundButton next,
      @NonNull RoundButton skip, @NonNull ImageView star) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.line = line;
    this.next = next;
    this.skip = skip;
    this.star = star;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserGuideLayer3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserGuideLayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root.
    // Attaching is the separate addView step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_user_guide_layer_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserGuideLayer3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks here with id unchanged, so the statement after the block knows which
    // required view was absent.
    missingId: {
      id = R.id.bubble;
      BubbleLayout bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.next;
      RoundButton next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.skip;
      RoundButton skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // This cast only holds when the layout's root element is a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new LayoutUserGuideLayer3Binding((ConstraintLayout) rootView, bubble, line, next,
          skip, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
