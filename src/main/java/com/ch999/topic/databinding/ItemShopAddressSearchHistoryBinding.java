/*
 * Wraps the item_shop_address_search_history layout, whose LinearLayout root holds a TextView
 * under tv_ipsh_text. content is not searched for: bind takes the root itself, so content and
 * getRoot return the same LinearLayout.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;

public final class ItemShopAddressSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both references point at the layout's root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView tvIpshText;

  private ItemShopAddressSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView tvIpshText) {
    this.rootView = rootView;
    this.content = content;
    this.tvIpshText = tvIpshText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopAddressSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopAddressSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_address_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopAddressSearchHistoryBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails here with
    // ClassCastException even if tv_ipsh_text exists.
    LinearLayout content = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_ipsh_text;
      TextView tvIpshText = ViewBindings.findChildViewById(rootView, id);
      if (tvIpshText == null) {
        break missingId;
      }

      return new ItemShopAddressSearchHistoryBinding((LinearLayout) rootView, content, tvIpshText);
    }
    // Only tv_ipsh_text can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
