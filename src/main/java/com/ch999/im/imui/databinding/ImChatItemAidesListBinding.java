/*
 * Binds the im_chat_item_aides_list layout, whose root is itself a RecyclerView. The list field
 * and the root are the same object, so bind does no child lookup and has no missing-view error.
 * Its only check is the null test on the root.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ch999.im.imui.R;

public final class ImChatItemAidesListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private ImChatItemAidesListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemAidesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatItemAidesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only provides layout params; attachToParent true with a
    // null parent fails at addView.
    View view = inflater.inflate(R.layout.im_chat_item_aides_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImChatItemAidesListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so binding any view that is not a RecyclerView throws
    // ClassCastException.
    RecyclerView list = (RecyclerView) rootView;

    // The same view is passed twice, once as the root and once as list.
    return new ImChatItemAidesListBinding((RecyclerView) rootView, list);
  }
}
