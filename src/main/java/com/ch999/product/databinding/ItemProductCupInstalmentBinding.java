/*
 * Binds the bank instalment item: a LinearLayoutCompat root holding two image views, a name text
 * view and a nested LinearLayoutCompat. inflate inflates the layout and delegates to bind. bind
 * resolves the four child ids in order and throws, naming the first absent one, so a returned
 * binding never holds a null reference.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemProductCupInstalmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bankIconIv;

  @NonNull
  public final AppCompatImageView bankLingIv;

  @NonNull
  public final AppCompatTextView bankNameTv;

  @NonNull
  public final LinearLayoutCompat stagingLinear;

  /**
   * Only bind calls this, after confirming all four children exist.
   */
  private ItemProductCupInstalmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bankIconIv, @NonNull AppCompatImageView bankLingIv,
      @NonNull AppCompatTextView bankNameTv, @NonNull LinearLayoutCompat stagingLinear) {
    this.rootView = rootView;
    this.bankIconIv = bankIconIv;
    this.bankLingIv = bankLingIv;
    this.bankNameTv = bankNameTv;
    this.stagingLinear = stagingLinear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCupInstalmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCupInstalmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false keeps inflate returning the new item view itself. With true the
    // inflater would return the parent, and bind would look for these ids in the wrong view.
    View root = inflater.inflate(R.layout.item_product_cup_instalment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCupInstalmentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    // The four lookups run in declaration order. If bank_name_tv and staging_linear were both
    // missing, only bank_name_tv is reported, because the block exits at the first failure.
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

      id = R.id.staging_linear;
      LinearLayoutCompat stagingLinear = ViewBindings.findChildViewById(rootView, id);
      if (stagingLinear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ItemProductCupInstalmentBinding((LinearLayoutCompat) rootView, bankIconIv,
          bankLingIv, bankNameTv, stagingLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
