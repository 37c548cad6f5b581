/*
 * Binds dialog_white_bill, a LinearLayout root with a text view and a RecyclerView. inflate
 * creates the tree, and bind finds both children by id and returns them in a holder, or throws
 * naming the first id missing.
 */
package com.ch999.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.payment.R;

public final class DialogWhiteBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deal;

  @NonNull
  public final RecyclerView list;

  private DialogWhiteBillBinding(@NonNull LinearLayout rootView, @NonNull TextView deal,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.deal = deal;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWhiteBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWhiteBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so the inflater returns this layout's root, not the parent,
    // and bind gets the right view; it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_white_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * deal is searched before list, so a tree lacking both reports deal. rootView must be a
   * LinearLayout for the cast in the return to hold.
   */
  @NonNull
  public static DialogWhiteBillBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the id last looked up.
    int id;
    missingId: {
      id = R.id.deal;
      TextView deal = ViewBindings.findChildViewById(rootView, id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new DialogWhiteBillBinding((LinearLayout) rootView, deal, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
