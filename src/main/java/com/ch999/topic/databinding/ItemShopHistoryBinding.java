/*
 * View binding for one store-history entry. inflate loads item_shop_history, and bind finds the
 * two line views, the time text and the content text by id. A missing view stops binding with a
 * NullPointerException naming it. The public fields let the history adapter set each entry without
 * searching the layout.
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

/** Binding for item_shop_history. */
public final class ItemShopHistoryBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so item_shop_history must have that root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvContent;

  private ItemShopHistoryBinding(@NonNull LinearLayout rootView, @NonNull View viewLineBottom, @NonNull View viewLineTop, @NonNull TextView tvTime, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
    this.tvTime = tvTime;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand when asked, so the same bind path serves
    // both cases. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null one breaks out with its id kept for the
    // error message.
    missingId: {
      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four views exist.
      return new ItemShopHistoryBinding((LinearLayout) rootView, viewLineBottom, viewLineTop, tvTime, tvContent);
    }
    // The resource name, not the bare number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
