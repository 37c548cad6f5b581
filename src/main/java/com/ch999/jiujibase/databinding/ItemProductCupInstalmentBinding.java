/*
 * Binds the item_product_cup_instalment layout. It either inflates the layout or takes a root that
 * is already inflated, then looks up three required children by id and keeps them as final fields
 * beside the ConstraintLayout root. Both inflate overloads end in bind, so every instance comes
 * from the same lookup. bind throws rather than return a partly filled binding.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class ItemProductCupInstalmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bankIconIv;

  @NonNull
  public final AppCompatImageView bankLingIv;

  @NonNull
  public final AppCompatTextView bankNameTv;

  private ItemProductCupInstalmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bankIconIv, @NonNull AppCompatImageView bankLingIv,
      @NonNull AppCompatTextView bankNameTv) {
    this.rootView = rootView;
    this.bankIconIv = bankIconIv;
    this.bankLingIv = bankLingIv;
    this.bankNameTv = bankNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCupInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCupInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root its layout parameters, and false stops the inflater from
    // attaching it. Attaching is left to addView and happens only when asked, so root stays the
    // layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.item_product_cup_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCupInstalmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.bank_icon_iv;
      AppCompatImageView bankIconIv = ViewBindings.findChildViewById(rootView, id);
      if (bankIconIv == null) {
        break missingId;
      }

      id = R.id.bank_ling_iv;
      AppCompatImageView bankLingIv = ViewBindings.findChildViewById(rootView, id);
      if (bankLingIv == null) {
        break missingId;
      }

      id = R.id.bank_name_tv;
      AppCompatTextView bankNameTv = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException.
      return new ItemProductCupInstalmentBinding((ConstraintLayout) rootView, bankIconIv,
          bankLingIv, bankNameTv);
    }
    // Reached only through a break. The id left in id becomes its resource name in the form
    // package:id/entry, so a missing bank_name_tv ends the message with id/bank_name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
