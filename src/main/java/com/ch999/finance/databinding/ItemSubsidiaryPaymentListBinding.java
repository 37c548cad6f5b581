/*
 * Wraps the item_subsidiary_payment_list layout, a RelativeLayout root with nine child views, so
 * callers get typed fields instead of repeated ID lookups. Both inflate overloads build the view
 * tree and pass it to bind, which resolves every child by ID and builds the binding only when all
 * of them are found. A missing child ends in a NullPointerException that names the absent
 * resource, so a layout change that drops or renames an ID fails at bind time rather than later at
 * use.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.finance.R;

public final class ItemSubsidiaryPaymentListBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind casts to RelativeLayout, so a layout whose
   * root is another type throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView leftDate;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final TextView paymentDetail;

  @NonNull
  public final TextView product;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalDes;

  /**
   * Private so the only way to get an instance is through bind, which guarantees every argument
   * was found and is non-null.
   */
  private ItemSubsidiaryPaymentListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull ImageView arrow, @NonNull View bottomDivider,
      @NonNull TextView leftDate, @NonNull View middleDivider, @NonNull TextView paymentDetail,
      @NonNull TextView product, @NonNull TextView total, @NonNull TextView totalDes) {
    this.rootView = rootView;
    this.amount = amount;
    this.arrow = arrow;
    this.bottomDivider = bottomDivider;
    this.leftDate = leftDate;
    this.middleDivider = middleDivider;
    this.paymentDetail = paymentDetail;
    this.product = product;
    this.total = total;
    this.totalDes = totalDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidiaryPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidiaryPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater even when not attaching, so the root gets layout params
    // derived from that parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.item_subsidiary_payment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidiaryPaymentListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves the labeled block,
    // id still holds the ID that failed.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.left_date;
      TextView leftDate = ViewBindings.findChildViewById(rootView, id);
      if (leftDate == null) {
        break missingId;
      }

      id = R.id.middle_divider;
      View middleDivider = ViewBindings.findChildViewById(rootView, id);
      if (middleDivider == null) {
        break missingId;
      }

      id = R.id.payment_detail;
      TextView paymentDetail = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetail == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_des;
      TextView totalDes = ViewBindings.findChildViewById(rootView, id);
      if (totalDes == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. Example: if amount and arrow are found but
      // bottom_divider is not, the break fires with id equal to R.id.bottom_divider, the later six
      // IDs are never searched, and this line is skipped.
      return new ItemSubsidiaryPaymentListBinding((RelativeLayout) rootView, amount, arrow,
          bottomDivider, leftDate, middleDivider, paymentDetail, product, total, totalDes);
    }
    // Turns the numeric ID into its resource name, so the exception message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
