/*
 * Gives typed access to the root LinearLayout and nine required child views of the
 * dialog_product_detail_nearby_store layout, among them two CheckBoxes, a RecyclerView and the
 * empty LinearLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * resolves the ids in a fixed order and hands them to the private constructor; it can also wrap a
 * tree inflated elsewhere. Every field is non-null after bind returns. The binding keeps only
 * these references, so check state and list contents live in the views themselves.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

/**
 * All fields are final and set once in the constructor, so binding a fresh tree needs a new
 * instance from bind.
 */
public final class DialogProductDetailNearbyStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbStoreAvailable;

  @NonNull
  public final CheckBox cbStoreRealMachine;

  @NonNull
  public final TextView changeStore;

  /**
   * Looked up like the others, so the layout must contain it even when the list has items, or bind
   * throws.
   */
  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextImageView storeName;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvStoreRecommendTips;

  private DialogProductDetailNearbyStoreBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbStoreAvailable, @NonNull CheckBox cbStoreRealMachine,
      @NonNull TextView changeStore, @NonNull LinearLayout empty, @NonNull ImageView ivClose,
      @NonNull RecyclerView list, @NonNull TextImageView storeName,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvStoreRecommendTips) {
    this.rootView = rootView;
    this.cbStoreAvailable = cbStoreAvailable;
    this.cbStoreRealMachine = cbStoreRealMachine;
    this.changeStore = changeStore;
    this.empty = empty;
    this.ivClose = ivClose;
    this.list = list;
    this.storeName = storeName;
    this.tvDialogTitle = tvDialogTitle;
    this.tvStoreRecommendTips = tvStoreRecommendTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailNearbyStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout params and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailNearbyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the root itself; any attach is done by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_product_detail_nearby_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailNearbyStoreBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if only tv_store_recommend_tips is absent, the eight earlier lookups succeed, id
    // ends as R.id.tv_store_recommend_tips, and the message after the block carries that resource
    // name.
    missingId: {
      id = R.id.cb_store_available;
      CheckBox cbStoreAvailable = ViewBindings.findChildViewById(rootView, id);
      if (cbStoreAvailable == null) {
        break missingId;
      }

      id = R.id.cb_store_real_machine;
      CheckBox cbStoreRealMachine = ViewBindings.findChildViewById(rootView, id);
      if (cbStoreRealMachine == null) {
        break missingId;
      }

      id = R.id.change_store;
      TextView changeStore = ViewBindings.findChildViewById(rootView, id);
      if (changeStore == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list;
      // A view with this id that is not a RecyclerView makes the typed assignment throw
      // ClassCastException instead of taking the missing-id path.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextImageView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_recommend_tips;
      TextView tvStoreRecommendTips = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRecommendTips == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogProductDetailNearbyStoreBinding((LinearLayout) rootView, cbStoreAvailable,
          cbStoreRealMachine, changeStore, empty, ivClose, list, storeName, tvDialogTitle,
          tvStoreRecommendTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
