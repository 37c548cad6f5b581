/*
 * Binds the activity_about_us layout to typed fields under a LinearLayout root: an MDToolbar, two
 * TextImageViews, a nested LinearLayout, an ImageView and three TextViews. The inflate overloads
 * create the tree and defer to bind. bind resolves all eight ids and builds the one immutable
 * holder, and it can also be called on its own for a tree inflated elsewhere.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkUpgradeLayout;

  /**
   * Bound to id btn_device_message; field names here do not always match ids, so check bind before
   * renaming a view in the layout.
   */
  @NonNull
  public final TextImageView deviceMessageButton;

  @NonNull
  public final ImageView sexGoIcon;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvUpgradeTips;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextImageView userManualButton;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkUpgradeLayout, @NonNull TextImageView deviceMessageButton,
      @NonNull ImageView sexGoIcon, @NonNull MDToolbar toolbar, @NonNull TextView tvCopyright,
      @NonNull TextView tvUpgradeTips, @NonNull TextView tvVersion,
      @NonNull TextImageView userManualButton) {
    this.rootView = rootView;
    this.checkUpgradeLayout = checkUpgradeLayout;
    this.deviceMessageButton = deviceMessageButton;
    this.sexGoIcon = sexGoIcon;
    this.toolbar = toolbar;
    this.tvCopyright = tvCopyright;
    this.tvUpgradeTips = tvUpgradeTips;
    this.tvVersion = tvVersion;
    this.userManualButton = userManualButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached: with a null parent the inflater builds no layout params for it, so
    // the root's layout_ attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps bind working on the layout root, since
    // inflating with true would return parent instead; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each break leaves the block with id set to the view not found. The order follows id names,
    // not field order, so btn_device_message is checked first, and a missing tv_version is
    // reported only if all seven lookups before it succeeded.
    missingId: {
      id = R.id.btn_device_message;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null when rootView is not a ViewGroup.
      TextImageView deviceMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceMessageButton == null) {
        break missingId;
      }

      id = R.id.btn_user_manual;
      TextImageView userManualButton = ViewBindings.findChildViewById(rootView, id);
      if (userManualButton == null) {
        break missingId;
      }

      id = R.id.iv_sex_go;
      ImageView sexGoIcon = ViewBindings.findChildViewById(rootView, id);
      if (sexGoIcon == null) {
        break missingId;
      }

      id = R.id.ll_check_upgrade;
      LinearLayout checkUpgradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkUpgradeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_tips;
      TextView tvUpgradeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTips == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, checkUpgradeLayout,
          deviceMessageButton, sexGoIcon, toolbar, tvCopyright, tvUpgradeTips, tvVersion,
          userManualButton);
    }
    // Only a failed lookup reaches this point; the id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
