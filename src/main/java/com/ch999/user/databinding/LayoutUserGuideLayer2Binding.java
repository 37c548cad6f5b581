/*
 * Binds the second user-guide overlay layout to typed fields for its bubble, divider line, next
 * and skip buttons and star image. Both inflate methods funnel into bind, which can also wrap an
 * already inflated view. All five children are found before construction, so a built binding has
 * no null fields, and a missing one ends in a NullPointerException that names it.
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

public final class LayoutUserGuideLayer2Binding implements ViewBinding {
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

  private LayoutUserGuideLayer2Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutUserGuideLayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root stays detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserGuideLayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false only shapes the root's layout params.
    // The explicit addView below does the attaching, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_user_guide_layer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserGuideLayer2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this labeled block skips the return, leaving id set to the lookup that
    // failed.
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

      // The root must be a ConstraintLayout for this cast to succeed; otherwise a
      // ClassCastException is thrown.
      return new LayoutUserGuideLayer2Binding((ConstraintLayout) rootView, bubble, line, next,
          skip, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
