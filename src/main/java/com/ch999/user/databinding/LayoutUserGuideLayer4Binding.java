/*
 * Binds the fourth user-guide overlay layout to typed fields for its bubble, divider line, skip
 * button and star image. Unlike the other guide layers, it has no next button, so its constructor
 * and bind take one view fewer. Both inflate methods end in bind, which finds all four children
 * before construction and throws a NullPointerException naming the first one missing.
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

public final class LayoutUserGuideLayer4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout bubble;

  @NonNull
  public final View line;

  @NonNull
  public final RoundButton skip;

  @NonNull
  public final ImageView star;

  private LayoutUserGuideLayer4Binding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout bubble, @NonNull View line, @NonNull RoundButton skip,
      @NonNull ImageView star) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.line = line;
    this.skip = skip;
    this.star = star;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserGuideLayer4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserGuideLayer4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. The addView below does the attaching,
    // so a non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_guide_layer_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserGuideLayer4Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in order bubble, line, skip, star. For example, if line is absent, bubble
    // succeeds and then id is left at R.id.line when the break exits the block.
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

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutUserGuideLayer4Binding((ConstraintLayout) rootView, bubble, line, skip, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
