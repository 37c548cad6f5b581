/*
 * Holds typed references to the views of the activity_invoice layout, so callers reach them
 * through fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or hands an already inflated tree to bind
 * directly. bind looks up the ids in a fixed order and collects each view. Only when every view is
 * found does it pass them all to the private constructor, which stores them in final fields. If
 * any id is absent, binding stops at that id and throws a NullPointerException naming it, so a
 * partly filled instance is never returned.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.order.R;
import com.ch999.order.widget.RequiredTextView;

/**
 * Implements ViewBinding, whose only required method is getRoot. The class is final and its
 * constructor private, so instances come only from bind or the inflate methods.
 */
public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * The top-level view, either inflated or supplied to bind. It is private because getRoot exposes
   * it, and it is the same object as the public layoutRoot field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields from here on are public final and set once by the constructor. They keep pointing at
   * the same view objects for the life of this binding, even if those views are later hidden,
   * cleared or removed from the tree. Each one is non-null because bind refuses to build the
   * binding when any lookup fails.
   */
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdentificationCode;

  @NonNull
  public final EditText etInvoiceBankAccount;

  @NonNull
  public final EditText etInvoiceCompanyAddress;

  @NonNull
  public final EditText etInvoiceCompanyPhone;

  @NonNull
  public final EditText etInvoiceOpeningBank;

  @NonNull
  public final EditText etInvoiceTitle;

  /**
   * Declared as a plain View, so whatever View subclass carries fake_status_bar in the layout
   * satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View fakeStatusBar;

  /**
   * The get prefix is part of the field name, not an accessor method; it is read as a field like
   * the rest.
   */
  @NonNull
  public final LinearLayout getInvoiceServiceLayout;

  @NonNull
  public final ImageView homeDeliveryCheck;

  @NonNull
  public final LinearLayout homeType;

  @NonNull
  public final ImageView ivAddInvoiceTitle;

  @NonNull
  public final ImageView ivCheckElectronic;

  @NonNull
  public final ImageView ivCheckPaper;

  @NonNull
  public final ImageView ivCompanyCheck;

  /**
   * The ivInvoiceDelete image views are only located here. No listeners are attached in this
   * class, so any click behaviour must be wired by the code that holds the binding.
   */
  @NonNull
  public final ImageView ivInvoiceDeleteAccount;

  @NonNull
  public final ImageView ivInvoiceDeleteAddress;

  @NonNull
  public final ImageView ivInvoiceDeleteBank;

  @NonNull
  public final ImageView ivInvoiceDeleteCompanyPhone;

  @NonNull
  public final ImageView ivInvoiceDeleteEmail;

  @NonNull
  public final ImageView ivInvoiceDeleteIdentificationCode;

  @NonNull
  public final ImageView ivInvoiceDeletePhone;

  @NonNull
  public final ImageView ivInvoiceDeleteTitle;

  @NonNull
  public final ImageView ivInvoiceNormalCheck;

  @NonNull
  public final ImageView ivInvoiceSpecialCheck;

  @NonNull
  public final ImageView ivPersonalCheck;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutElectronicTicket;

  @NonNull
  public final LinearLayout layoutEmail;

  /**
   * A RelativeLayout nested inside the root and distinct from layoutRoot. It is the last view
   * found by id before the root cast in bind.
   */
  @NonNull
  public final RelativeLayout layoutIn;

  /**
   * The same object as the private rootView, exposed publicly under the layout's root name. bind
   * obtains it by casting rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutPaperTicket;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llBankAccount;

  @NonNull
  public final LinearLayout llCompanyAddress;

  @NonNull
  public final LinearLayout llCompanyPhone;

  @NonNull
  public final LinearLayout llCompanyTitle;

  @NonNull
  public final LinearLayout llIdentificationCode;

  @NonNull
  public final LinearLayout llInvoiceCompany;

  @NonNull
  public final LinearLayout llInvoiceNametype;

  @NonNull
  public final LinearLayout llInvoiceNormal;

  @NonNull
  public final LinearLayout llInvoiceSpecial;

  @NonNull
  public final LinearLayout llInvoiceType;

  @NonNull
  public final LinearLayout llOpeningBank;

  @NonNull
  public final LinearLayout llPersonalTitle;

  /**
   * Only located here: no adapter or layout manager is set, so the caller must supply both before
   * the list can show items.
   */
  @NonNull
  public final RecyclerView rvInvoiceRecyclerview;

  @NonNull
  public final ImageView storeDeliveryCheck;

  @NonNull
  public final LinearLayout storeType;

  /**
   * MDToolbar is a project class. bind requires the view at R.id.toolbar to be an instance of it,
   * or of a subclass; otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvChooseShopAddress;

  @NonNull
  public final TextView tvChooseShopName;

  /**
   * Typed as Button despite the tv prefix, so the layout element with tv_commit_btn must be a
   * Button or a subclass of it.
   */
  @NonNull
  public final Button tvCommitBtn;

  /**
   * RequiredTextView comes from the order module's widget package. Like every field here, the
   * layout element must be of this class or a subclass.
   */
  @NonNull
  public final RequiredTextView tvInvoiceIdentificationCode;

  @NonNull
  public final TextView tvInvoiceReceiptInfo;

  @NonNull
  public final TextView tvInvoiceTips;

  /**
   * An EditText despite the tv prefix, so its text is read with getText just like the et fields.
   */
  @NonNull
  public final EditText tvPhone;

  /**
   * Receives every located view in the same order as the field declarations and copies each one
   * into its field. It is private so that only bind, after its null checks, can create instances.
   * Parameter order must match the call in bind exactly: many parameters share a type, so a swap
   * would still compile but would bind the wrong views.
   */
  private ActivityInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etIdentificationCode, @NonNull EditText etInvoiceBankAccount,
      @NonNull EditText etInvoiceCompanyAddress, @NonNull EditText etInvoiceCompanyPhone,
      @NonNull EditText etInvoiceOpeningBank, @NonNull EditText etInvoiceTitle,
      @NonNull View fakeStatusBar, @NonNull LinearLayout getInvoiceServiceLayout,
      @NonNull ImageView homeDeliveryCheck, @NonNull LinearLayout homeType,
      @NonNull ImageView ivAddInvoiceTitle, @NonNull ImageView ivCheckElectronic,
      @NonNull ImageView ivCheckPaper, @NonNull ImageView ivCompanyCheck,
      @NonNull ImageView ivInvoiceDeleteAccount, @NonNull ImageView ivInvoiceDeleteAddress,
      @NonNull ImageView ivInvoiceDeleteBank, @NonNull ImageView ivInvoiceDeleteCompanyPhone,
      @NonNull ImageView ivInvoiceDeleteEmail, @NonNull ImageView ivInvoiceDeleteIdentificationCode,
      @NonNull ImageView ivInvoiceDeletePhone, @NonNull ImageView ivInvoiceDeleteTitle,
      @NonNull ImageView ivInvoiceNormalCheck, @NonNull ImageView ivInvoiceSpecialCheck,
      @NonNull ImageView ivPersonalCheck, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout layoutElectronicTicket, @NonNull LinearLayout layoutEmail,
      @NonNull RelativeLayout layoutIn, @NonNull RelativeLayout layoutRoot,
      @NonNull LinearLayout layoutPaperTicket, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutShop, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llBankAccount, @NonNull LinearLayout llCompanyAddress,
      @NonNull LinearLayout llCompanyPhone, @NonNull LinearLayout llCompanyTitle,
      @NonNull LinearLayout llIdentificationCode, @NonNull LinearLayout llInvoiceCompany,
      @NonNull LinearLayout llInvoiceNametype, @NonNull LinearLayout llInvoiceNormal,
      @NonNull LinearLayout llInvoiceSpecial, @NonNull LinearLayout llInvoiceType,
      @NonNull LinearLayout llOpeningBank, @NonNull LinearLayout llPersonalTitle,
      @NonNull RecyclerView rvInvoiceRecyclerview, @NonNull ImageView storeDeliveryCheck,
      @NonNull LinearLayout storeType, @NonNull MDToolbar toolbar,
      @NonNull TextView tvChooseShopAddress, @NonNull TextView tvChooseShopName,
      @NonNull Button tvCommitBtn, @NonNull RequiredTextView tvInvoiceIdentificationCode,
      @NonNull TextView tvInvoiceReceiptInfo, @NonNull TextView tvInvoiceTips,
      @NonNull EditText tvPhone) {
    // rootView and layoutRoot receive the same argument from bind, so both fields alias one
    // RelativeLayout.
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etIdentificationCode = etIdentificationCode;
    this.etInvoiceBankAccount = etInvoiceBankAccount;
    this.etInvoiceCompanyAddress = etInvoiceCompanyAddress;
    this.etInvoiceCompanyPhone = etInvoiceCompanyPhone;
    this.etInvoiceOpeningBank = etInvoiceOpeningBank;
    this.etInvoiceTitle = etInvoiceTitle;
    this.fakeStatusBar = fakeStatusBar;
    this.getInvoiceServiceLayout = getInvoiceServiceLayout;
    this.homeDeliveryCheck = homeDeliveryCheck;
    this.homeType = homeType;
    this.ivAddInvoiceTitle = ivAddInvoiceTitle;
    this.ivCheckElectronic = ivCheckElectronic;
    this.ivCheckPaper = ivCheckPaper;
    this.ivCompanyCheck = ivCompanyCheck;
    this.ivInvoiceDeleteAccount = ivInvoiceDeleteAccount;
    this.ivInvoiceDeleteAddress = ivInvoiceDeleteAddress;
    this.ivInvoiceDeleteBank = ivInvoiceDeleteBank;
    this.ivInvoiceDeleteCompanyPhone = ivInvoiceDeleteCompanyPhone;
    this.ivInvoiceDeleteEmail = ivInvoiceDeleteEmail;
    this.ivInvoiceDeleteIdentificationCode = ivInvoiceDeleteIdentificationCode;
    this.ivInvoiceDeletePhone = ivInvoiceDeletePhone;
    this.ivInvoiceDeleteTitle = ivInvoiceDeleteTitle;
    this.ivInvoiceNormalCheck = ivInvoiceNormalCheck;
    this.ivInvoiceSpecialCheck = ivInvoiceSpecialCheck;
    this.ivPersonalCheck = ivPersonalCheck;
    this.layoutContent = layoutContent;
    this.layoutElectronicTicket = layoutElectronicTicket;
    this.layoutEmail = layoutEmail;
    this.layoutIn = layoutIn;
    this.layoutRoot = layoutRoot;
    this.layoutPaperTicket = layoutPaperTicket;
    this.layoutPhone = layoutPhone;
    this.layoutShop = layoutShop;
    this.layoutTop = layoutTop;
    this.llBankAccount = llBankAccount;
    this.llCompanyAddress = llCompanyAddress;
    this.llCompanyPhone = llCompanyPhone;
    this.llCompanyTitle = llCompanyTitle;
    this.llIdentificationCode = llIdentificationCode;
    this.llInvoiceCompany = llInvoiceCompany;
    this.llInvoiceNametype = llInvoiceNametype;
    this.llInvoiceNormal = llInvoiceNormal;
    this.llInvoiceSpecial = llInvoiceSpecial;
    this.llInvoiceType = llInvoiceType;
    this.llOpeningBank = llOpeningBank;
    this.llPersonalTitle = llPersonalTitle;
    this.rvInvoiceRecyclerview = rvInvoiceRecyclerview;
    this.storeDeliveryCheck = storeDeliveryCheck;
    this.storeType = storeType;
    this.toolbar = toolbar;
    this.tvChooseShopAddress = tvChooseShopAddress;
    this.tvChooseShopName = tvChooseShopName;
    this.tvCommitBtn = tvCommitBtn;
    this.tvInvoiceIdentificationCode = tvInvoiceIdentificationCode;
    this.tvInvoiceReceiptInfo = tvInvoiceReceiptInfo;
    this.tvInvoiceTips = tvInvoiceTips;
    this.tvPhone = tvPhone;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, which Java's covariant return
   * types allow, so callers get the root's real class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference without any lookup or inflation, so repeated calls give the
    // same object.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater does not turn the root element's layout attributes into
    // LayoutParams. Passing false keeps the addView branch from running, since it would fail on a
    // null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. A non-null parent
    // still lets the inflater build matching LayoutParams for the root. LayoutInflater returns the
    // parent rather than the root when it attaches itself, so not attaching here keeps the value
    // passed to bind as the layout's own root.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly. With false, parent may be null and is used only for LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a failed lookup throws while the inflated tree is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, as long as its root is a RelativeLayout and
   * every id below is present with a compatible type.
   */
  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets one failure path serve every lookup: break skips the return and lands
    // on the exception code. Java's definite-assignment rules allow reading id after the block
    // because it is set before the first break.
    missingId: {
      id = R.id.et_email;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. Its generic result is cast to EditText at this assignment, so a view of the wrong
      // class throws ClassCastException instead of reaching the null check.
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // Example: if et_email is present but no view carries et_identification_code, id now holds
      // R.id.et_identification_code. The null check breaks out, and the thrown message ends with
      // that entry's resource name.
      id = R.id.et_identification_code;
      EditText etIdentificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etIdentificationCode == null) {
        break missingId;
      }

      id = R.id.et_invoice_bank_account;
      EditText etInvoiceBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceBankAccount == null) {
        break missingId;
      }

      id = R.id.et_invoice_company_address;
      EditText etInvoiceCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceCompanyAddress == null) {
        break missingId;
      }

      id = R.id.et_invoice_company_phone;
      EditText etInvoiceCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceCompanyPhone == null) {
        break missingId;
      }

      id = R.id.et_invoice_opening_bank;
      EditText etInvoiceOpeningBank = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceOpeningBank == null) {
        break missingId;
      }

      id = R.id.et_invoice_title;
      EditText etInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (etInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.get_invoice_service_layout;
      LinearLayout getInvoiceServiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (getInvoiceServiceLayout == null) {
        break missingId;
      }

      id = R.id.home_delivery_check;
      ImageView homeDeliveryCheck = ViewBindings.findChildViewById(rootView, id);
      if (homeDeliveryCheck == null) {
        break missingId;
      }

      id = R.id.home_type;
      LinearLayout homeType = ViewBindings.findChildViewById(rootView, id);
      if (homeType == null) {
        break missingId;
      }

      id = R.id.iv_add_invoice_title;
      ImageView ivAddInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAddInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.iv_check_electronic;
      ImageView ivCheckElectronic = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckElectronic == null) {
        break missingId;
      }

      id = R.id.iv_check_paper;
      ImageView ivCheckPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPaper == null) {
        break missingId;
      }

      id = R.id.iv_company_check;
      ImageView ivCompanyCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyCheck == null) {
        break missingId;
      }

      id = R.id.iv_invoice_delete_account;
      ImageView ivInvoiceDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceDeleteAccount == null) {
        break missingId;
      }

      id = R.id.iv_invoice_delete_address;
      ImageView ivInvoiceDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceDeleteAddress == null) {
        break missingId;
      }

      id = R.id.iv_invoice_delete_bank;
      ImageView ivInvoiceDeleteBank = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceDeleteBank == null) {
        break missingId;
      }

      id = R.id.iv_invoice_delete_company_phone;
      ImageView ivInvoiceDeleteCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceDeleteCompanyPhone == null) {
        break missingId;
      }

      id = R.id.iv_invoice_delete_email;
      ImageView ivInvoiceDeleteEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceDeleteEmail == null) {
        break missingId;
      }

      id = R.id.iv_invoice_delete_identification_code;
      ImageView ivInvoiceDeleteIdentificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceDeleteIdentificationCode == null) {
        break missingId;
      }

      id = R.id.iv_invoice_delete_phone;
      ImageView ivInvoiceDeletePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceDeletePhone == null) {
        break missingId;
      }

      id = R.id.iv_invoice_delete_title;
      ImageView ivInvoiceDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceDeleteTitle == null) {
        break missingId;
      }

      id = R.id.iv_invoice_normal_check;
      ImageView ivInvoiceNormalCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceNormalCheck == null) {
        break missingId;
      }

      id = R.id.iv_invoice_special_check;
      ImageView ivInvoiceSpecialCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceSpecialCheck == null) {
        break missingId;
      }

      id = R.id.iv_personal_check;
      ImageView ivPersonalCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalCheck == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_electronic_ticket;
      LinearLayout layoutElectronicTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutElectronicTicket == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_in;
      RelativeLayout layoutIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutIn == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up by id, so a root that is not a
      // RelativeLayout fails here with ClassCastException instead of the missing-view exception.
      // id stays at R.id.layout_in because no lookup happens on this line.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layout_paper_ticket;
      LinearLayout layoutPaperTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaperTicket == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_bank_account;
      LinearLayout llBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (llBankAccount == null) {
        break missingId;
      }

      id = R.id.ll_company_address;
      LinearLayout llCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyAddress == null) {
        break missingId;
      }

      id = R.id.ll_company_phone;
      LinearLayout llCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyPhone == null) {
        break missingId;
      }

      id = R.id.ll_company_title;
      LinearLayout llCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyTitle == null) {
        break missingId;
      }

      id = R.id.ll_identification_code;
      LinearLayout llIdentificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llIdentificationCode == null) {
        break missingId;
      }

      id = R.id.ll_invoice_company;
      LinearLayout llInvoiceCompany = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceCompany == null) {
        break missingId;
      }

      id = R.id.ll_invoice_nametype;
      LinearLayout llInvoiceNametype = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceNametype == null) {
        break missingId;
      }

      id = R.id.ll_invoice_normal;
      LinearLayout llInvoiceNormal = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceNormal == null) {
        break missingId;
      }

      id = R.id.ll_invoice_special;
      LinearLayout llInvoiceSpecial = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceSpecial == null) {
        break missingId;
      }

      id = R.id.ll_invoice_type;
      LinearLayout llInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceType == null) {
        break missingId;
      }

      id = R.id.ll_opening_bank;
      LinearLayout llOpeningBank = ViewBindings.findChildViewById(rootView, id);
      if (llOpeningBank == null) {
        break missingId;
      }

      id = R.id.ll_personal_title;
      LinearLayout llPersonalTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalTitle == null) {
        break missingId;
      }

      id = R.id.rv_invoice_recyclerview;
      RecyclerView rvInvoiceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoiceRecyclerview == null) {
        break missingId;
      }

      id = R.id.store_delivery_check;
      ImageView storeDeliveryCheck = ViewBindings.findChildViewById(rootView, id);
      if (storeDeliveryCheck == null) {
        break missingId;
      }

      id = R.id.store_type;
      LinearLayout storeType = ViewBindings.findChildViewById(rootView, id);
      if (storeType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose_shop_address;
      TextView tvChooseShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseShopAddress == null) {
        break missingId;
      }

      id = R.id.tv_choose_shop_name;
      TextView tvChooseShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseShopName == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are absent. Only the
      // first missing one in this sequence appears in the message, so fixing it can reveal the
      // next.
      id = R.id.tv_commit_btn;
      Button tvCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitBtn == null) {
        break missingId;
      }

      id = R.id.tv_invoice_identification_code;
      RequiredTextView tvInvoiceIdentificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceIdentificationCode == null) {
        break missingId;
      }

      id = R.id.tv_invoice_receipt_info;
      TextView tvInvoiceReceiptInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceReceiptInfo == null) {
        break missingId;
      }

      id = R.id.tv_invoice_tips;
      TextView tvInvoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTips == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means every required view was found and
      // the return below runs.
      id = R.id.tv_phone;
      EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. layoutRoot is passed twice, once for the private
      // root and once for the public field, and every argument must line up with the constructor's
      // parameter order.
      return new ActivityInvoiceBinding(layoutRoot, etEmail, etIdentificationCode,
          etInvoiceBankAccount, etInvoiceCompanyAddress, etInvoiceCompanyPhone, etInvoiceOpeningBank,
          etInvoiceTitle, fakeStatusBar, getInvoiceServiceLayout, homeDeliveryCheck, homeType,
          ivAddInvoiceTitle, ivCheckElectronic, ivCheckPaper, ivCompanyCheck, ivInvoiceDeleteAccount,
          ivInvoiceDeleteAddress, ivInvoiceDeleteBank, ivInvoiceDeleteCompanyPhone,
          ivInvoiceDeleteEmail, ivInvoiceDeleteIdentificationCode, ivInvoiceDeletePhone,
          ivInvoiceDeleteTitle, ivInvoiceNormalCheck, ivInvoiceSpecialCheck, ivPersonalCheck,
          layoutContent, layoutElectronicTicket, layoutEmail, layoutIn, layoutRoot,
          layoutPaperTicket, layoutPhone, layoutShop, layoutTop, llBankAccount,
          llCompanyAddress, llCompanyPhone, llCompanyTitle, llIdentificationCode, llInvoiceCompany,
          llInvoiceNametype, llInvoiceNormal, llInvoiceSpecial, llInvoiceType, llOpeningBank,
          llPersonalTitle, rvInvoiceRecyclerview, storeDeliveryCheck, storeType, toolbar,
          tvChooseShopAddress, tvChooseShopName, tvCommitBtn, tvInvoiceIdentificationCode,
          tvInvoiceReceiptInfo, tvInvoiceTips, tvPhone);
    }
    // getResourceName turns the numeric id into the platform's package:type/entry form, so the
    // message names the XML id instead of an opaque number. For example, the name ends in
    // id/tv_phone when tv_phone was the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of these NonNull
    // methods never receive a binding with absent fields. Nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
