/*
 * Gives typed access to the eight required child views of the item_all_order_layout item, whose
 * root is a LinearLayout and whose llContent field holds a RecyclerView. A caller either uses an
 * inflate overload, which inflates the layout and hands it to bind, or calls bind on a view it
 * already has. bind either returns a binding with every field set or throws, naming the first
 * missing id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.order.R;

public final class ItemAllOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView llContent;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView nextMore;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchMore;

  /**
   * Only bind calls this. subtitle, tvLine, tvTitle and tvWatchMore are four consecutive TextView
   * parameters, so a swapped pair would still compile and must be avoided by keeping the order of
   * the fields.
   */
  private ItemAllOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView llContent, @NonNull ImageView next, @NonNull TextView nextMore,
      @NonNull RelativeLayout rlItem, @NonNull TextView subtitle, @NonNull TextView tvLine,
      @NonNull TextView tvTitle, @NonNull TextView tvWatchMore) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.next = next;
    this.nextMore = nextMore;
    this.rlItem = rlItem;
    this.subtitle = subtitle;
    this.tvLine = tvLine;
    this.tvTitle = tvTitle;
    this.tvWatchMore = tvWatchMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root matching layout params, while
    // attachment stays with the caller. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_all_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllOrderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several children are missing, the one reported is the earliest in this order, from
    // ll_content first to tv_watch_more last.
    missingId: {
      id = R.id.ll_content;
      // The generic lookup casts at assignment, so a child under ll_content that is not a
      // RecyclerView throws ClassCastException instead of breaking out of the block.
      RecyclerView llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_more;
      TextView nextMore = ViewBindings.findChildViewById(rootView, id);
      if (nextMore == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_watch_more;
      TextView tvWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchMore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a different root
      // class fails here with ClassCastException.
      return new ItemAllOrderLayoutBinding((LinearLayout) rootView, llContent, next, nextMore,
          rlItem, subtitle, tvLine, tvTitle, tvWatchMore);
    }
    // Example: with every child present except tv_line, the message reads "Missing required view
    // with ID: " followed by a name of the form package:id/tv_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
