/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a plain View, an
 * AppCompatImageView, an AppCompatButton, a LinearLayoutCompat, an AppCompatTextView and a
 * TextImageView. inflate creates the tree and passes its root to bind, which checks the six ids in
 * field order. It returns a binding only when all six are found, and otherwise throws naming the
 * first one absent. Callers therefore never receive a partly filled binding.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;

public final class DialogInvoiceInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatButton confirmBt;

  @NonNull
  public final LinearLayoutCompat invoiceInfoLinearL;

  @NonNull
  public final AppCompatTextView invoicePromptText;

  @NonNull
  public final TextImageView invoiceTitleText;

  private DialogInvoiceInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull AppCompatImageView closeImg,
      @NonNull AppCompatButton confirmBt, @NonNull LinearLayoutCompat invoiceInfoLinearL,
      @NonNull AppCompatTextView invoicePromptText, @NonNull TextImageView invoiceTitleText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.closeImg = closeImg;
    this.confirmBt = confirmBt;
    this.invoiceInfoLinearL = invoiceInfoLinearL;
    this.invoicePromptText = invoicePromptText;
    this.invoiceTitleText = invoiceTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the inflated root, not the parent, reaches bind; with true,
    // the cast to ConstraintLayout in bind would be applied to the parent.
    View root = inflater.inflate(R.layout.dialog_invoice_information, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to that view, so the throw below
    // can name it; later ids are not checked.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.confirm_bt;
      AppCompatButton confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      // The id is used exactly as declared in R, including its capital letter.
      id = R.id.invoice_info_linearL;
      LinearLayoutCompat invoiceInfoLinearL = ViewBindings.findChildViewById(rootView, id);
      if (invoiceInfoLinearL == null) {
        break missingId;
      }

      id = R.id.invoice_prompt_text;
      AppCompatTextView invoicePromptText = ViewBindings.findChildViewById(rootView, id);
      if (invoicePromptText == null) {
        break missingId;
      }

      id = R.id.invoice_title_text;
      TextImageView invoiceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (invoiceTitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException; every
      // argument here is already known to be non-null.
      return new DialogInvoiceInformationBinding((ConstraintLayout) rootView, bottomLine, closeImg,
          confirmBt, invoiceInfoLinearL, invoicePromptText, invoiceTitleText);
    }
    // getResourceName turns the numeric id into a readable name for the message; an id unknown to
    // the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
