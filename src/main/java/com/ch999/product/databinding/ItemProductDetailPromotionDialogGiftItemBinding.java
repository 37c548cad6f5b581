/*
 * Binds one gift entry in the promotion dialog: a LinearLayout root with a name text, a stage text
 * and a right-arrow image, exposed as final fields. The inflate overloads inflate without
 * attaching, add to the parent when asked, and call bind. bind finds the three ids in a fixed
 * order and throws, naming the first that is absent.
 */
package com.ch999.product.databinding;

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

import com.ch999.product.R;

public final class ItemProductDetailPromotionDialogGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final TextView name;

  /**
   * Despite its name, stageCheckbox is typed and looked up as a TextView, so only TextView methods
   * are available through this field.
   */
  @NonNull
  public final TextView stageCheckbox;

  private ItemProductDetailPromotionDialogGiftItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull TextView name, @NonNull TextView stageCheckbox) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.name = name;
    this.stageCheckbox = stageCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand returns the item root itself. Passing true for
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_product_detail_promotion_dialog_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailPromotionDialogGiftItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookup order is iv_arrow_right, then name, then stage_checkbox, and the exception
    // reports whichever of these fails first.
    missingId: {
      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.stage_checkbox;
      TextView stageCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (stageCheckbox == null) {
        break missingId;
      }

      // Constructs the binding only after every child is present; a root that is not a
      // LinearLayout throws at the cast.
      return new ItemProductDetailPromotionDialogGiftItemBinding((LinearLayout) rootView,
          ivArrowRight, name, stageCheckbox);
    }
    // Resolves the id that caused the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
