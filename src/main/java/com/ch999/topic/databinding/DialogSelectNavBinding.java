/*
 * Holds direct references to the cancel TextView and the ListView of the dialog_select_nav layout,
 * whose root is a LinearLayout. Both inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id and throws if one is absent, so a returned instance always
 * carries non-null views.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class DialogSelectNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ListView listViewMap;

  private DialogSelectNavBinding(@NonNull LinearLayout rootLayout, @NonNull TextView btnCancel,
      @NonNull ListView listViewMap) {
    this.rootLayout = rootLayout;
    this.btnCancel = btnCancel;
    this.listViewMap = listViewMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogSelectNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that fit
    // the parent without adding the view to it; the view is added on the next lines only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.dialog_select_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectNavBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id set to the lookup that failed: if btn_cancel is found but
    // listView_map is not, the message names listView_map.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.listView_map;
      ListView listViewMap = ViewBindings.findChildViewById(rootView, id);
      if (listViewMap == null) {
        break missingId;
      }

      return new DialogSelectNavBinding((LinearLayout) rootView, btnCancel, listViewMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
