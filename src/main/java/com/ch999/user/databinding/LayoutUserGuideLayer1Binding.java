/*
 * Binds the first user-guide overlay layout to typed fields for its bubble, divider line, next and
 * skip buttons and star image, so callers skip repeated view lookups. Both inflate methods end in
 * bind, and bind can also wrap a view inflated elsewhere. Every child is resolved before the
 * object is built, so a finished binding never holds a null field; a missing child raises a
 * NullPointerException instead.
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

public final class LayoutUserGuideLayer1Binding implements ViewBinding {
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

  private LayoutUserGuideLayer1Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutUserGuideLayer1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserGuideLayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for it. Attaching
    // happens separately below, so a non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_guide_layer_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserGuideLayer1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the view it was searching
    // for, which lets the code after the block name that view.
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutUserGuideLayer1Binding((ConstraintLayout) rootView, bubble, line, next,
          skip, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
