/*
 * Binds the im_chat_bubbleview layout to typed fields; its root is a BubbleLinearLayout holding
 * three LinearLayout entries for copy, delete and recall. bind resolves the three entries by id,
 * then takes the root itself as bubbleLayout, so getRoot and bubbleLayout return the same object.
 * Both inflate overloads go through bind and share its all-or-nothing result: either every field
 * is set or a NullPointerException names the absent id.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.imjiuji.R;
import com.cpiz.android.bubbleview.BubbleLinearLayout;

public final class ImChatBubbleviewBinding implements ViewBinding {
  @NonNull
  private final BubbleLinearLayout rootView;

  @NonNull
  public final LinearLayout imLlBubbleCopy;

  @NonNull
  public final LinearLayout imLlBubbleDelete;

  @NonNull
  public final LinearLayout imLlBubbleRecall;

  /**
   * Holds the root view, not a child. bind fills it from rootView rather than by an id lookup, so
   * it can never cause a missing-id failure.
   */
  @NonNull
  public final BubbleLinearLayout bubbleLayout;

  private ImChatBubbleviewBinding(@NonNull BubbleLinearLayout rootView,
      @NonNull LinearLayout imLlBubbleCopy, @NonNull LinearLayout imLlBubbleDelete,
      @NonNull LinearLayout imLlBubbleRecall, @NonNull BubbleLinearLayout bubbleLayout) {
    this.rootView = rootView;
    this.imLlBubbleCopy = imLlBubbleCopy;
    this.imLlBubbleDelete = imLlBubbleDelete;
    this.imLlBubbleRecall = imLlBubbleRecall;
    this.bubbleLayout = bubbleLayout;
  }

  @Override
  @NonNull
  public BubbleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatBubbleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatBubbleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_chat_bubbleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatBubbleviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_ll_bubble_copy;
      LinearLayout imLlBubbleCopy = ViewBindings.findChildViewById(rootView, id);
      if (imLlBubbleCopy == null) {
        break missingId;
      }

      id = R.id.im_ll_bubble_delete;
      LinearLayout imLlBubbleDelete = ViewBindings.findChildViewById(rootView, id);
      if (imLlBubbleDelete == null) {
        break missingId;
      }

      id = R.id.im_ll_bubble_recall;
      LinearLayout imLlBubbleRecall = ViewBindings.findChildViewById(rootView, id);
      if (imLlBubbleRecall == null) {
        break missingId;
      }

      // Reusing the root needs no lookup. A root of another type fails here with
      // ClassCastException, after the three entries were already found.
      BubbleLinearLayout bubbleLayout = (BubbleLinearLayout) rootView;

      return new ImChatBubbleviewBinding((BubbleLinearLayout) rootView, imLlBubbleCopy, imLlBubbleDelete,
          imLlBubbleRecall, bubbleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
