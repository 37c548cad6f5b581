/*
 * Holds typed references to every view of the invoice detail layout so callers can reach them
 * without repeated lookups. Each inflate overload turns the layout resource into a view tree and
 * hands it to bind. bind finds each required child by ID and passes them all to the private
 * constructor. The root LinearLayout and every child reference are fixed once built. A missing
 * child stops binding with an exception instead of producing a partly filled object.
 */
package com.ch999.order.databinding;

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

import com.ch999.View.MDToolbar;
import com.ch999.order.R;

/**
 * Implements ViewBinding so getRoot exposes the top view; instances come only from bind, because
 * the constructor is private.
 */
public final class ActivityInvoiceDetaillBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot; bind casts the
   * passed view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSendPdf;

  /**
   * Held as a plain View, so only base View methods are reachable through this field without a
   * cast.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView imgInvoice;

  @NonNull
  public final LinearLayout layoutSeeInvoice;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final LinearLayout llIdentification;

  @NonNull
  public final LinearLayout llInvoiceDetailAddressTelephone;

  @NonNull
  public final LinearLayout llInvoiceDetailBankinfo;

  @NonNull
  public final LinearLayout llInvoiceInformation;

  @NonNull
  public final LinearLayout llSeeInvoice;

  @NonNull
  public final LinearLayout llTicketInfo;

  @NonNull
  public final LinearLayout llTypeName;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvCallus;

  @NonNull
  public final TextView tvIdentification;

  @NonNull
  public final TextView tvInvoiceDetailAddressTelephone;

  @NonNull
  public final TextView tvInvoiceDetailBankinfo;

  @NonNull
  public final TextView tvInvoiceDetailTips;

  @NonNull
  public final TextView tvInvoiceEmail;

  @NonNull
  public final TextView tvInvoiceReceiveWay;

  @NonNull
  public final TextView tvInvoiceState;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTicketShopAddress;

  @NonNull
  public final TextView tvTicketShopName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  private ActivityInvoiceDetaillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSendPdf, @NonNull View fakeStatusBar, @NonNull ImageView imgInvoice,
      @NonNull LinearLayout layoutSeeInvoice, @NonNull LinearLayout layoutShop,
      @NonNull LinearLayout llIdentification, @NonNull LinearLayout llInvoiceDetailAddressTelephone,
      @NonNull LinearLayout llInvoiceDetailBankinfo, @NonNull LinearLayout llInvoiceInformation,
      @NonNull LinearLayout llSeeInvoice, @NonNull LinearLayout llTicketInfo,
      @NonNull LinearLayout llTypeName, @NonNull MDToolbar toolbar, @NonNull TextView tvApplyTime,
      @NonNull TextView tvCallus, @NonNull TextView tvIdentification,
      @NonNull TextView tvInvoiceDetailAddressTelephone,
      @NonNull TextView tvInvoiceDetailBankinfo, @NonNull TextView tvInvoiceDetailTips,
      @NonNull TextView tvInvoiceEmail, @NonNull TextView tvInvoiceReceiveWay,
      @NonNull TextView tvInvoiceState, @NonNull TextView tvPrice,
      @NonNull TextView tvTicketShopAddress, @NonNull TextView tvTicketShopName,
      @NonNull TextView tvTitle, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btnSendPdf = btnSendPdf;
    this.fakeStatusBar = fakeStatusBar;
    this.imgInvoice = imgInvoice;
    this.layoutSeeInvoice = layoutSeeInvoice;
    this.layoutShop = layoutShop;
    this.llIdentification = llIdentification;
    this.llInvoiceDetailAddressTelephone = llInvoiceDetailAddressTelephone;
    this.llInvoiceDetailBankinfo = llInvoiceDetailBankinfo;
    this.llInvoiceInformation = llInvoiceInformation;
    this.llSeeInvoice = llSeeInvoice;
    this.llTicketInfo = llTicketInfo;
    this.llTypeName = llTypeName;
    this.toolbar = toolbar;
    this.tvApplyTime = tvApplyTime;
    this.tvCallus = tvCallus;
    this.tvIdentification = tvIdentification;
    this.tvInvoiceDetailAddressTelephone = tvInvoiceDetailAddressTelephone;
    this.tvInvoiceDetailBankinfo = tvInvoiceDetailBankinfo;
    this.tvInvoiceDetailTips = tvInvoiceDetailTips;
    this.tvInvoiceEmail = tvInvoiceEmail;
    this.tvInvoiceReceiveWay = tvInvoiceReceiveWay;
    this.tvInvoiceState = tvInvoiceState;
    this.tvPrice = tvPrice;
    this.tvTicketShopAddress = tvTicketShopAddress;
    this.tvTicketShopName = tvTicketShopName;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetaillBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot() into the view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below; passing parent still lets
    // the inflater build the root's layout params from it.
    View root = inflater.inflate(R.layout.activity_invoice_detaill, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, otherwise the addView
    // call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing child is reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetaillBinding bind(@NonNull View rootView) {
    // Looks up every child view in turn; the first missing one aborts with its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, while id still
    // holds the ID that was just tried. For example, if the first two views are found but
    // img_invoie is not, id equals R.id.img_invoie when control reaches the name lookup below.
    missingId: {
      id = R.id.btn_send_pdf;
      // findChildViewById is generic, so its result is cast to TextView on assignment; a view with
      // this ID but of another type would throw ClassCastException here rather than yield null.
      TextView btnSendPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSendPdf == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.img_invoie;
      ImageView imgInvoice = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoice == null) {
        break missingId;
      }

      id = R.id.layout_see_invoice;
      LinearLayout layoutSeeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeInvoice == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.ll_identification;
      LinearLayout llIdentification = ViewBindings.findChildViewById(rootView, id);
      if (llIdentification == null) {
        break missingId;
      }

      id = R.id.ll_invoice_detail_address_telephone;
      LinearLayout llInvoiceDetailAddressTelephone = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceDetailAddressTelephone == null) {
        break missingId;
      }

      id = R.id.ll_invoice_detail_bankinfo;
      LinearLayout llInvoiceDetailBankinfo = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceDetailBankinfo == null) {
        break missingId;
      }

      id = R.id.ll_invoice_information;
      LinearLayout llInvoiceInformation = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceInformation == null) {
        break missingId;
      }

      id = R.id.ll_see_invoice;
      LinearLayout llSeeInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llSeeInvoice == null) {
        break missingId;
      }

      id = R.id.ll_ticket_info;
      LinearLayout llTicketInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTicketInfo == null) {
        break missingId;
      }

      id = R.id.ll_type_name;
      LinearLayout llTypeName = ViewBindings.findChildViewById(rootView, id);
      if (llTypeName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The same assignment cast applies here, so the view under this ID must be an MDToolbar or a
      // subclass of it.
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_callus;
      TextView tvCallus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallus == null) {
        break missingId;
      }

      id = R.id.tv_identification;
      TextView tvIdentification = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentification == null) {
        break missingId;
      }

      id = R.id.tv_invoice_detail_address_telephone;
      TextView tvInvoiceDetailAddressTelephone = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDetailAddressTelephone == null) {
        break missingId;
      }

      id = R.id.tv_invoice_detail_bankinfo;
      TextView tvInvoiceDetailBankinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDetailBankinfo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_detail_tips;
      TextView tvInvoiceDetailTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceDetailTips == null) {
        break missingId;
      }

      id = R.id.tv_invoice_email;
      TextView tvInvoiceEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceEmail == null) {
        break missingId;
      }

      id = R.id.tv_invoice_receive_way;
      TextView tvInvoiceReceiveWay = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceReceiveWay == null) {
        break missingId;
      }

      id = R.id.tv_invoice_state;
      TextView tvInvoiceState = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceState == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_ticket_shop_address;
      TextView tvTicketShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_ticket_shop_name;
      TextView tvTicketShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketShopName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      // This is the last lookup, so getting past its check means all 27 children were found.
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. All 27 children are
      // passed in the constructor's parameter order. Many of them share the TextView or
      // LinearLayout type, so swapping two arguments still compiles but silently binds the wrong
      // views.
      return new ActivityInvoiceDetaillBinding((LinearLayout) rootView, btnSendPdf, fakeStatusBar,
          imgInvoice, layoutSeeInvoice, layoutShop, llIdentification,
          llInvoiceDetailAddressTelephone, llInvoiceDetailBankinfo, llInvoiceInformation,
          llSeeInvoice, llTicketInfo, llTypeName, toolbar, tvApplyTime, tvCallus, tvIdentification,
          tvInvoiceDetailAddressTelephone, tvInvoiceDetailBankinfo, tvInvoiceDetailTips,
          tvInvoiceEmail, tvInvoiceReceiveWay, tvInvoiceState, tvPrice, tvTicketShopAddress,
          tvTicketShopName, tvTitle, tvTypeName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry form, so the message names the absent layout element rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; binding either fully succeeds above or
    // fails here with nothing returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
