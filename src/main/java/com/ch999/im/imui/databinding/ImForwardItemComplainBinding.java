/*
 * Binds the im_forward_item_complain layout: a ConstraintLayout root whose only required child is
 * an included view, which ImChatItemComplaintsBinding binds in turn. bind checks that child's id
 * and hands the child to the nested binding. If the view is absent, bind throws a
 * NullPointerException naming ll_complain.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ImForwardItemComplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImChatItemComplaintsBinding llComplain;

  private ImForwardItemComplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImChatItemComplaintsBinding llComplain) {
    this.rootView = rootView;
    this.llComplain = llComplain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImForwardItemComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardItemComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_forward_item_complain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardItemComplainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_complain;
      // Fetched as a plain View because its typed children are reached through the nested binding
      // rather than here.
      View llComplain = ViewBindings.findChildViewById(rootView, id);
      if (llComplain == null) {
        break missingId;
      }
      ImChatItemComplaintsBinding binding_llComplain = ImChatItemComplaintsBinding.bind(llComplain);

      // The nested binding is stored as llComplain, so callers go through it to reach the included
      // views. The root must be a ConstraintLayout.
      return new ImForwardItemComplainBinding((ConstraintLayout) rootView, binding_llComplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
