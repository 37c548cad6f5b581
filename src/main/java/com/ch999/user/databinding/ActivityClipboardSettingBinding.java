/*
 * Holds typed references to the clipboard-setting layout: its LinearLayout root, a SwitchButton
 * from the kyleduo switchbutton library, and an MDToolbar. Both inflate overloads end in bind.
 * bind finds both children by id and throws a NullPointerException naming the first one missing,
 * so a built binding never carries a null view.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;
import com.kyleduo.switchbutton.SwitchButton;

public final class ActivityClipboardSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton clipSetSwitch;

  @NonNull
  public final MDToolbar toolbar;

  private ActivityClipboardSettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton clipSetSwitch, @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.clipSetSwitch = clipSetSwitch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClipboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClipboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_clipboard_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClipboardSettingBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // clip_set_switch is checked first. If it is absent, the toolbar lookup never runs and the
      // error names clip_set_switch.
      id = R.id.clip_set_switch;
      SwitchButton clipSetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clipSetSwitch == null) {
        break missingId;
      }

      // The toolbar id here is plain toolbar, unlike the prefixed ids other layouts use.
      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another class throws ClassCastException
      // instead of the missing-view exception.
      return new ActivityClipboardSettingBinding((LinearLayout) rootView, clipSetSwitch, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
