/*
 * Binds the item_emoticon_title layout, a LinearLayout root with a single TextView, and checks
 * that the TextView exists before any binding is returned.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.imjiuji.R;

public final class ItemEmoticonTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEmoticonTitle;

  private ItemEmoticonTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEmoticonTitle) {
    this.rootView = rootView;
    this.tvEmoticonTitle = tvEmoticonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoticonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmoticonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so a parent alone just supplies layout params.
    // When attachToParent is true, the view is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.item_emoticon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoticonTitleBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // With only one lookup, the break is reached only when tv_emoticon_title is missing, so the
    // message always names that id.
    missingId: {
      id = R.id.tv_emoticon_title;
      TextView tvEmoticonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoticonTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemEmoticonTitleBinding((LinearLayout) rootView, tvEmoticonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
