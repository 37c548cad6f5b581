/*
 * Ties the views of the popup_switching_address layout to typed fields. inflate builds the layout
 * and hands its root to bind. bind looks up each required child by id and either returns a binding
 * that holds them all or throws, naming the first one it did not find. The root itself must be a
 * FrameLayout, since bind casts it to one.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

/**
 * Binds popup_switching_address: the address-switch tip with its text, switch button and close button.
 */
public final class PopupSwitchingAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnSwitch;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView tvTip;

  private PopupSwitchingAddressBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnSwitch, @NonNull LinearLayout layoutContent, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSwitch = btnSwitch;
    this.layoutContent = layoutContent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSwitchingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSwitchingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false keeps the returned view the layout's own root rather than the
    // parent, while parent still supplies the layout params; the root is added by hand below when
    // asked.
    View root = inflater.inflate(R.layout.popup_switching_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSwitchingAddressBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when the block is left early it holds the id of the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }
      id = R.id.btn_switch;
      TextView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }
      return new PopupSwitchingAddressBinding((FrameLayout) rootView, btnClose, btnSwitch,
          layoutContent, tvTip);
    }
    // getResourceName gives the full resource name instead of a bare number. For example, if
    // btn_close is found but btn_switch is not, the message names btn_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
