/*
 * Binds the im_fragment_conv_list layout, a LinearLayout root with a SmartRefreshLayout, a
 * RecyclerView and a TextView, to typed fields. Besides the three id lookups, bind reuses the root
 * as convListContainer, so that field and getRoot point at the same view. inflate builds the tree
 * and delegates to bind. bind returns only when every child was found and otherwise throws, naming
 * the absent id.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.imjiuji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ImFragmentConvListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout contentPtrFrame;

  @NonNull
  public final LinearLayout convListContainer;

  @NonNull
  public final RecyclerView convListView;

  @NonNull
  public final TextView nullConversation;

  private ImFragmentConvListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout contentPtrFrame, @NonNull LinearLayout convListContainer,
      @NonNull RecyclerView convListView, @NonNull TextView nullConversation) {
    this.rootView = rootView;
    this.contentPtrFrame = contentPtrFrame;
    this.convListContainer = convListContainer;
    this.convListView = convListView;
    this.nullConversation = nullConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentConvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentConvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_fragment_conv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentConvListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_ptr_frame;
      SmartRefreshLayout contentPtrFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentPtrFrame == null) {
        break missingId;
      }

      // The root is cast between the first and second lookups. A root that is not a LinearLayout
      // therefore fails with ClassCastException once content_ptr_frame has been found, before
      // conv_list_view or null_conversation are searched.
      LinearLayout convListContainer = (LinearLayout) rootView;

      id = R.id.conv_list_view;
      RecyclerView convListView = ViewBindings.findChildViewById(rootView, id);
      if (convListView == null) {
        break missingId;
      }

      id = R.id.null_conversation;
      TextView nullConversation = ViewBindings.findChildViewById(rootView, id);
      if (nullConversation == null) {
        break missingId;
      }

      return new ImFragmentConvListBinding((LinearLayout) rootView, contentPtrFrame,
          convListContainer, convListView, nullConversation);
    }
    // A failure here can only name content_ptr_frame, conv_list_view or null_conversation, because
    // convListContainer never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
