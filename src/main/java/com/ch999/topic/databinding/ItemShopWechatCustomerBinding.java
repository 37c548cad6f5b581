/*
 * View binding for the customer-service button's layout. It has no child views by id, so bind only
 * wraps the root. Its only use is showing, hiding or clicking the whole view.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

/** Binding for item_shop_wechat_customer. */
public final class ItemShopWechatCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShopWechatCustomerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopWechatCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopWechatCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when asked. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_shop_wechat_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopWechatCustomerBinding bind(@NonNull View rootView) {
    // No lookups can fail here. The only check is the cast, which throws ClassCastException if the
    // layout's root is not a LinearLayout.
    return new ItemShopWechatCustomerBinding((LinearLayout) rootView);
  }
}
