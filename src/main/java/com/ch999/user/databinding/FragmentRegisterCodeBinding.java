/*
 * Binds the fragment_register_code layout, whose root is a LinearLayout, to five typed fields.
 * inflate builds the tree and passes it to bind. bind looks up each id in order and constructs the
 * instance only when all five are present; otherwise it throws, naming the first missing id.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.View.PinEntryView;
import com.ch999.user.R;

public final class FragmentRegisterCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up from btn_code but declared as TextView, so callers only get TextView methods on it,
   * whatever subclass the layout uses.
   */
  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final PinEntryView pinEntryView;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Parameter order must match the call in bind. codeTextView and descTextView are both TextView,
   * so swapping them would compile.
   */
  private FragmentRegisterCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView codeTextView, @NonNull Button nextButton, @NonNull TextView descTextView,
      @NonNull PinEntryView pinEntryView, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.codeTextView = codeTextView;
    this.nextButton = nextButton;
    this.descTextView = descTextView;
    this.pinEntryView = pinEntryView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same path as the other bindings: attachToRoot stays false, so bind receives the root rather
    // than parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.btn_code;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // A view under pinview whose class is not PinEntryView fails with ClassCastException at this
      // assignment, not with the missing-view error.
      id = R.id.pinview;
      PinEntryView pinEntryView = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even after all five lookups
      // succeeded.
      return new FragmentRegisterCodeBinding((LinearLayout) rootView, codeTextView, nextButton,
          descTextView, pinEntryView, toolbar);
    }
    // Turns the failed id into its resource name for the message; an id unknown to these resources
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
