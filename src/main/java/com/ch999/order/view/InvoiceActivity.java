/*
 * Drives the invoice application screen for one or more orders. The user picks an electronic,
 * paper or value-added ticket and a company or personal title; for paper and value-added tickets
 * they also choose store pickup or home delivery, and then submit. Taps in onClick set selection
 * flags and call the refresh methods, which restyle buttons, toggle sections and derive ticketType
 * and pickupMode from those flags. InvoicePresenter answers through onSuccess and onError, keyed
 * by an integer code, and the event bus delivers address and city changes. Company and personal
 * drafts live in riseDataList and are swapped into the shared edit fields whenever the title type
 * changes.
 */
package com.ch999.order.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import route.RouteModule;
import app.annotation2.PageRoute;

import com.ch999.View.MDToolbar;
import com.ch999.View.LoadingDialog;
import com.ch999.commonUI.ToastUtil;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.order.R;
import com.ch999.order.adapter.InvoiceCompanyInfoAdapter;
import com.ch999.order.model.bean.InvoiceApplyResultBean;
import com.ch999.order.model.bean.InvoiceCompanyInfoData;
import com.ch999.order.model.bean.InvoiceRiseData;
import com.ch999.order.model.bean.InvoiceRiseDefaultData;
import com.ch999.order.model.bean.InvoiceTipEntity;
import com.ch999.order.presenter.InvoicePresenter;
import com.ch999.order.widget.InvoiceConfirmDialog;
import com.ch999.order.widget.RequiredTextView;
import com.ch999.util.CenterAlignImageSpan;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talraro.fastandroid.safe.dialog.DialogSafeHelper;
import com.gardevex.mylib.CommonUtil2;
import com.gardevex.mylib.Routers.Router.RouterBuilder;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import contract.InvoiceView;
import kotlin.Unit;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 开发票
 */
@RouteModule(
    "order"
)
@PageRoute(
    value = "https://m.9ji.com/invoice/submitInvoice.aspx",
    stringParams = {"orderNumbers", "subId", "type"}
)
public class InvoiceActivity extends PririlixBaseActivity implements View.OnClickListener, InvoiceView {
    // Request code for the title picker opened from the add-title icon. onActivityResult accepts
    // the result only when the result code equals REQUEST_TITLE_SELECT_PUBLIC, which has the same
    // value, 4097.
    private static final int REQUEST_TITLE_SELECT = 4097;
    public static final int REQUEST_TITLE_SELECT_PUBLIC = 4097;

    private Context mContext;
    private MDToolbar toolbar;
    private RoundButton electronicButton;
    private RoundButton paperButton;
    private RoundButton companyTitleButton;
    private RoundButton personalTitleButton;
    private LinearLayoutCompat companyLayout;
    private EditText companyAddressEdit;
    private EditText bankAccountEdit;
    private EditText openingBankEdit;
    private EditText titleEdit;
    private RecyclerView invoiceRecyclerView;
    private ImageView addTitleIcon;
    private EditText identificationEdit;
    private RequiredTextView identificationLabel;
    private ImageView deleteTitleIcon;
    private ImageView deleteIdentificationIcon;
    private ImageView deleteAddressIcon;
    private ImageView deleteAccountIcon;
    private ImageView deleteBankIcon;
    private ImageView deleteEmailIcon;
    private ImageView deletePhoneIcon;
    private AppCompatTextView pickupTitleView;
    private RoundButton homeTypeButton;
    private RoundButton storeTypeButton;
    private AppCompatTextView tipsView;
    private EditText emailEdit;
    private LinearLayout phoneLayout;
    private EditText phoneEdit;
    private Button commitButton;
    private LinearLayout emailLayout;
    private LinearLayout shopLayout;
    private TextView shopNameView;
    private TextView shopAddressView;
    private TextImageView descriptionView;
    private RoundButton valueAddedButton;
    // Request code for the city picker opened by openCityList and checked in onActivityResult.
    private final int REQUEST_CITY = 100;
    // Title type codes sent as titleType on submit: 1 is personal and 2 is company, matching the
    // customType values read in applyDefaultInvoice.
    private final int TITLE_PERSONAL = 1;
    private final int TITLE_COMPANY = 2;
    private LoadingDialog progressDialog;
    private InvoicePresenter presenter;
    // One draft per title type. fillTitleFromRise and applyDefaultInvoice use slot 0 for personal
    // and slot 1 for company. Both slots start as empty beans, so a read finds a bean until a
    // default replaces one.
    private InvoiceRiseData[] riseDataList = {new InvoiceRiseData(), new InvoiceRiseData()};
    private int titleType = TITLE_COMPANY;
    // Ticket kind sent on submit: 3 is electronic, 2 is paper and 1 is value-added, as set by
    // refreshTicketType. Validation ties the email checks to 3 and the store and address checks to
    // 1.
    private int ticketType = 3;
    // Stores for the current city, with near stores first and then all stores. Each store-info
    // result replaces the whole list, and picker rows select from it by position.
    private List<StoreBean> storeList = new ArrayList();
    private BottomDialog storeDialog;
    // Store chosen for pickup. Its id is sent as the store id, or 0 when none is chosen;
    // validation rejects 0 for value-added store pickup.
    private StoreBean selectedStore;
    // Set from the orderNumbers extra, or from the subId extra when that is absent; stays empty
    // when neither is present.
    private String orderNumbers = "";
    // Parsed from the type extra in setUp and passed unchanged on submit.
    private int invoiceType = 0;
    private int cityId = 0;
    private String cityName = "";
    // Set when stores are requested because the user wants to choose one. When the list arrives,
    // the picker opens instead of the first store being auto-selected. The store-info result and
    // its error both clear it.
    private boolean awaitingCityResult = false;
    private String[] titleTabs = {"收票信息", "取票信息"};
    // Set after a company suggestion is applied. Filling the title field triggers another lookup,
    // and this flag makes that result be ignored once so the list does not reopen.
    private boolean skipCompanyList = false;
    // Delivery choice for paper and value-added tickets: 1 is store pickup and 2 is home delivery,
    // the default. It decides whether the address row shows selectedStore or address, and which of
    // the two checks validation runs.
    private int pickupMode = 2;
    // Delivery address: the first loaded address, or one sent over the event bus. Its id is sent
    // on submit; for value-added home delivery its phone is sent too.
    private AddressBean address;
    private List<InvoiceTipEntity> tipEntities = new ArrayList<>();
    // Built on the first notice tap and reused afterwards, so later notice or phone values do not
    // change it.
    private SpannableStringBuilder noticeText = null;
    private String noticeContent;
    private String servicePhone;
    // When non-empty and a non-electronic ticket is delivered home, the commit button shows this
    // text in brackets after the submit label.
    private String expressText;
    // Set before the fields are filled in code, so the debounced title watcher does not start a
    // company lookup. The next non-empty emission of any watched field clears it.
    private boolean suppressTitleSave;

    // Unselected look: grey fill and stroke with black text. The selection itself is the button's
    // isSelected flag, not these colours.
    private void applyNeutralStyle(RoundButton button) {
        button.setBackgroundColor(getResources().getColor(R.color.es_gr3));
        button.setStrokeColors(getResources().getColor(R.color.es_gr3));
        button.setTextColor(getResources().getColor(R.color.black));
    }

    // Selected look: white fill with red stroke and text.
    private void applyAccentStyle(RoundButton button) {
        button.setBackgroundColor(getResources().getColor(R.color.white));
        button.setStrokeColors(getResources().getColor(R.color.es_r));
        button.setTextColor(getResources().getColor(R.color.es_r));
    }

    // Example: with expressText set, paper selected and pickupMode 2, the label gets the express
    // text in brackets; switching to store pickup or to electronic restores the plain label. It is
    // called after changes to ticket kind, pickup mode and default data so the label stays in
    // step.
    private void updateCommitText() {
        String commitText = "提交";
        if (!this.electronicButton.isSelected() && this.pickupMode == 2 && !StringUtils.isEmpty(this.expressText)) {
            commitText = "提交(" + this.expressText + ")";
        }
        this.commitButton.setText(commitText);
    }

    private void fillTitleFromRise() {
        // Chooses the draft from the current titleType, so titleType must be set before this runs.
        InvoiceRiseData riseData = this.riseDataList[this.titleType == TITLE_PERSONAL ? 0 : 1];
        if (riseData == null) {
            return;
        }
        // Each setText below fires the debounced watchers. The flag stops the title watcher from
        // treating this fill as typing and searching for companies.
        this.suppressTitleSave = true;
        this.titleEdit.setHint(this.titleType == TITLE_PERSONAL ? "请填写姓名信息" : "请填写发票抬头");
        this.titleEdit.setText(riseData.getName());
        this.identificationEdit.setText(riseData.getCreditCode());
        this.emailEdit.setText(riseData.getReceiveEmail());
        this.phoneEdit.setText(riseData.getPhone());
        // Personal titles have no company section, so those fields are cleared rather than left
        // holding company values.
        this.companyAddressEdit.setText(this.titleType == TITLE_COMPANY ? riseData.getCompanyAddress() : "");
        this.bankAccountEdit.setText(this.titleType == TITLE_COMPANY ? riseData.getCompanyBank() : "");
        this.openingBankEdit.setText(this.titleType == TITLE_COMPANY ? riseData.getCompanyBankName() : "");
        refreshValueAddedStyle();
    }

    private void refreshValueAddedStyle() {
        // The value-added button is first reset to neutral. Only when it is selected are paper and
        // electronic forced neutral and value-added accented, which overrides the styles
        // refreshTicketType has just applied.
        applyNeutralStyle(this.valueAddedButton);
        if (this.valueAddedButton.isSelected()) {
            applyNeutralStyle(this.paperButton);
            applyNeutralStyle(this.electronicButton);
            applyAccentStyle(this.valueAddedButton);
        }
    }

    private void applyDefaultVisibility(InvoiceRiseDefaultData data) {
        // Each ticket button shows or hides according to the server default data. The
        // personal-title button hides when its flag is false, and the notice link hides when the
        // notice is empty.
        this.paperButton.setVisibility(data.isVisibility(InvoiceRiseDefaultData.PAPER));
        this.electronicButton.setVisibility(data.isVisibility(InvoiceRiseDefaultData.ELECTRONIC));
        this.valueAddedButton.setVisibility(data.isVisibility(InvoiceRiseDefaultData.VALUE_ADD_TEXT));
        this.personalTitleButton.setVisibility(data.getHeadUpTypeFlag() ? View.VISIBLE : View.GONE);
        this.descriptionView.setVisibility(TextUtils.isEmpty(data.getNotice()) ? View.GONE : View.VISIBLE);
    }

    private void showInvoiceNotice() {
        // With no notice text there is nothing to show, so the tap is ignored.
        if (TextUtils.isEmpty(this.noticeContent)) {
            return;
        }
        // The spannable holds the notice text followed by the service phone, shown as a red link
        // without underline that dials the number when tapped.
        if (this.noticeText == null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            this.noticeText = spannableStringBuilder;
            spannableStringBuilder.append((CharSequence) this.noticeContent);
            if (!TextUtils.isEmpty(this.servicePhone)) {
                SpannableString spannableString = new SpannableString(this.servicePhone);
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        StringUtils.callPhone(InvoiceActivity.this, InvoiceActivity.this.servicePhone);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        textPaint.setColor(InvoiceActivity.this.getResources().getColor(R.color.es_r));
                        textPaint.setUnderlineText(false);
                    }
                }, 0, this.servicePhone.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                this.noticeText.append((CharSequence) spannableString);
            }
        }
        DensityUtils.showNoticeDialog(this.context, "开票须知", this.noticeText, "我知道了", false, null);
    }

    private void showStorePicker(String cityName, boolean show) {
        BottomDialog dialog;
        // The bottom sheet is inflated once at three fifths of the screen height (2400 px gives
        // 1440 px) and reused. Later calls only rebind its content.
        if (this.storeDialog == null) {
            LinearLayout content = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_select_store_addr, (ViewGroup) null, false);
            dialog = createStoreDialog(content, (this.context.getResources().getDisplayMetrics().heightPixels * 3) / 5);
            this.storeDialog = dialog;
            ((LoadingLayout) content.findViewById(R.id.loading_layout_store)).showLoading();
            // Changing city closes the sheet and opens the city list. The chosen city reloads
            // stores through onActivityResult, and onSuccess then reopens the sheet.
            content.findViewById(R.id.tv_change_city).setOnClickListener(v -> InvoiceActivity.this.onChangeCityClick(v));
        }
        LinearLayout dialogView = (LinearLayout) this.storeDialog.getCustomView();
        TextView cityNameView = dialogView.findViewById(R.id.tv_city_name);
        ImageView switchIcon = dialogView.findViewById(R.id.img_switch_location);
        LinearLayout storeListLayout = dialogView.findViewById(R.id.ll_content);
        LoadingLayout loadingLayout = dialogView.findViewById(R.id.loading_layout_store);
        // A fixed city label is shown when no city name is known.
        cityNameView.setText(StringUtils.isEmpty(cityName) ? "昆明市区" : cityName);
        // With stores, the content layer shows; otherwise an empty-state message shows. The rows
        // below are rebuilt either way, so an empty list leaves no rows.
        if (this.storeList.size() > 0) {
            loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        } else {
            loadingLayout.showMessage(LoadingLayout.LAYER_EMPTY, "当前城市无门店", " ", Gravity.CENTER);
        }
        // Rows are rebuilt from storeList on every call. The tick follows the current
        // selectedStore, matched by id rather than by position.
        storeListLayout.removeAllViews();
        for (int index = 0; index < this.storeList.size(); index++) {
            StoreBean storeBean = this.storeList.get(index);
            FrameLayout itemView = (FrameLayout) getLayoutInflater().inflate(R.layout.cart_item_select_store_layout, (ViewGroup) null);
            ImageView selectIcon = itemView.findViewById(R.id.img_select);
            StoreBean selectedStore = this.selectedStore;
            if (selectedStore != null && selectedStore.getId() == storeBean.getId()) {
                selectIcon.setImageResource(R.mipmap.icon_check_true_cart);
            } else {
                selectIcon.setImageResource(R.mipmap.icon_check_false_cart);
            }
            TextView nameView = itemView.findViewById(R.id.tv_name);
            nameView.setText(storeBean.getName());
            TextView storeTypeView = itemView.findViewById(R.id.storetype);
            // Stores whose kind1 is 3 show the extra store-type label.
            if (storeBean.getKind1() == 3) {
                storeTypeView.setVisibility(View.VISIBLE);
            } else {
                storeTypeView.setVisibility(View.GONE);
            }
            TextView TextViewValue = itemView.findViewById(R.id.tv_city_details);
            TextViewValue.setText(storeBean.getAddress());
            TextView distanceView = itemView.findViewById(R.id.tv_distance);
            // The distance gets a two-character prefix, and the first two characters are
            // highlighted. An empty distance shows nothing.
            String distanceText = StringUtils.isEmpty(storeBean.getDistance()) ? "" : "距离" + storeBean.getDistance();
            CharSequence distance = "";
            if (!StringUtils.isEmpty(storeBean.getDistance())) {
                distance = ViewDialogHelper.highlight(distanceText, getResources().getColor(R.color.es_b), 0, 2);
            }
            distanceView.setText(distance);
            // A copy of the loop index is needed because a lambda can only capture an effectively
            // final value. Tapping the row selects the store at that position.
            int storeIndex = index;
            itemView.setOnClickListener(v -> InvoiceActivity.this.onStoreSelected(storeIndex, v));
            storeListLayout.addView(itemView);
        }
        // The sheet opens only when show is true and it is not already open, so a refresh while it
        // is showing just updates the rows.
        if (show && !this.storeDialog.getDialog().isShowing()) {
            DialogSafeHelper.show(this.storeDialog.getDialog());
        }
    }

    private void submitToPresenter(String orderNumbers, int titleType, String title, String taxNo, String phone,
                                   String email, int ticketType, int storeId, String companyAddress, String remark,
                                   String bankAccount, String openingBank, int pickupMode, int addressId, int invoiceType) {
        // The loading dialog opens before the request. onSuccess or onError with code 0 dismisses
        // it.
        DialogSafeHelper.show(this.progressDialog);
        this.presenter.applyInvoice(this.mContext, orderNumbers, titleType,
                title, taxNo, phone, email, ticketType, storeId, companyAddress,
                remark, bankAccount, openingBank, pickupMode, addressId, invoiceType);
    }

    private void bindTitleWatcher(EditText inputView, ImageView clearView) {
        inputView.setOnFocusChangeListener((view, hasFocus) -> {
            toggleClearIcon(clearView, inputView, view, hasFocus);
        });
        // skip(1) drops the current text that RxTextView emits on subscribe. debounce waits for
        // 200 ms without changes, so only settled edits reach updateClearIcon, on the main thread.
        RxTextView.textChanges(inputView).skip(1).debounce(200L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        sequence -> updateClearIcon(clearView, inputView, sequence),
                        InvoiceActivity::logError);
    }

    // Opens the city list. The result comes back in onActivityResult under REQUEST_CITY.
    private void openCityList() {
        Bundle args = new Bundle();
        args.putInt("key", 8);
        new RouterBuilder().setUrl("AllCity").setRequestCode(REQUEST_CITY).setBundle(args).setActivity(this).go();
    }

    private void refreshPickupMode() {
        // The phone row is visible for store pickup and hidden for home delivery.
        this.phoneLayout.setVisibility(View.VISIBLE);
        // Store pickup reuses stores already loaded. Otherwise it requests them for cityId without
        // setting awaitingCityResult, so the first store is auto-selected when they arrive.
        if (this.pickupMode == 1) {
            List<StoreBean> stores = this.storeList;
            if (stores != null && stores.size() > 0) {
                refreshAddressView();
            } else {
                this.presenter.loadStoryInfo(this.context, "" + cityId);
            }
        } else if (this.pickupMode == 2) {
            this.phoneLayout.setVisibility(View.GONE);
            // Home delivery loads addresses only when no address is held yet.
            if (this.address == null) {
                this.presenter.loadAddresses(this.context);
            } else {
                refreshAddressView();
            }
        }
        updateCommitText();
    }

    private void refreshTicketType() {
        // Tips and pickup-button styles refresh first. The ticket-specific styles and visibilities
        // below then apply, and refreshValueAddedStyle runs last so a selected value-added button
        // wins over the paper accent.
        refreshTipsView();
        updateCommitText();
        if (this.electronicButton.isSelected()) {
            applyAccentStyle(this.electronicButton);
            applyNeutralStyle(this.paperButton);
            this.emailLayout.setVisibility(View.VISIBLE);
            this.homeTypeButton.setVisibility(View.GONE);
            this.storeTypeButton.setVisibility(View.GONE);
            this.shopLayout.setVisibility(View.GONE);
            this.pickupTitleView.setVisibility(View.GONE);
            this.tipsView.setVisibility(View.GONE);
            this.phoneLayout.setVisibility(View.VISIBLE);
            // Electronic tickets need only email and phone, so the pickup choices, tips and
            // address row are hidden.
            this.ticketType = 3;
        } else {
            applyNeutralStyle(this.electronicButton);
            applyAccentStyle(this.paperButton);
            this.emailLayout.setVisibility(View.GONE);
            this.homeTypeButton.setVisibility(View.VISIBLE);
            this.storeTypeButton.setVisibility(View.VISIBLE);
            this.pickupTitleView.setVisibility(View.VISIBLE);
            this.tipsView.setVisibility(View.VISIBLE);
            // Paper and value-added share this branch: ticketType is 1 when the value-added button
            // is selected, otherwise 2.
            this.ticketType = this.valueAddedButton.isSelected() ? 1 : 2;
            this.phoneLayout.setVisibility(this.pickupMode == 2 ? View.GONE : View.VISIBLE);
            refreshAddressView();
        }
        refreshValueAddedStyle();
    }

    private BottomDialog createStoreDialog(View view, int height) {
        // Full screen width with no margin; the caller supplies the height. The sheet is built
        // here, before it is first shown.
        int width = CommonUtil2.getScreenWidth(this.context);
        BottomDialog dialog = new BottomDialog(this.context);
        dialog.setMargin(0);
        dialog.setCustomView(view);
        dialog.setAnimation(R.style.ProductDetailDialogAnimation);
        dialog.setHeight(height);
        dialog.setWidth(width);
        // Gravity.BOTTOM anchors the sheet to the screen bottom.
        dialog.setGravity(Gravity.BOTTOM);
        dialog.create();
        return dialog;
    }

    private void validateAndSubmit() {
        String title = this.titleEdit.getText().toString();
        String taxNo = this.identificationEdit.getText().toString();
        // For a personal title the company-only fields are sent as empty strings, even if the
        // hidden fields still hold text.
        String invoiceAddress = this.titleType == TITLE_COMPANY ? this.companyAddressEdit.getText().toString() : "";
        String invoiceAccount = this.titleType == TITLE_COMPANY ? this.bankAccountEdit.getText().toString() : "";
        String invoiceBank = this.titleType == TITLE_COMPANY ? this.openingBankEdit.getText().toString() : "";
        // For a value-added ticket delivered home, the phone comes from the chosen address; in
        // every other case it comes from the phone field. Example: ticketType 1, pickupMode 2 and
        // no address give an empty phone, but the address check below fails first.
        String phone = (this.ticketType == 1 && this.pickupMode == 2)
                ? (this.address != null ? this.address.getPhone() : "")
                : this.phoneEdit.getText().toString();
        String email = this.emailEdit.getText().toString();
        // 0 means none for both the store id and the address id.
        int pickupMarketId = this.selectedStore != null ? this.selectedStore.getId() : 0;
        int pickupMode = this.pickupMode;
        int takePerson = this.address != null ? this.address.getId() : 0;
        // Checks run in order, and only the first failure shows as a toast. Nothing is sent until
        // every check passes.
        if (StringUtils.isEmpty(title)) {
            ToastUtil.show(this.mContext, "请先填写发票抬头");
        } else if (this.titleType == TITLE_COMPANY && StringUtils.isEmpty(taxNo)) {
            ToastUtil.show(this.mContext, "请先填写纳税人识别号");
        } else if (taxNo.length() > 20) {
            ToastUtil.show(this.mContext, "纳税人识别号不能超过20个字符");
        } else if (this.ticketType == 1 && this.pickupMode == 1 && pickupMarketId == 0) {
            ToastUtil.show(this.mContext, "请先选择取票门店");
        } else if (this.ticketType == 1 && this.pickupMode == 2 && takePerson == 0) {
            ToastUtil.show(this.mContext, "请先选择送货地址");
        } else if (StringUtils.isEmpty(phone)) {
            ToastUtil.show(this.mContext, "请先填写联系电话");
        } else if (phone.length() != 11) {
            ToastUtil.show(this.mContext, "请输入正确的联系电话");
        } else if (this.ticketType == 3 && StringUtils.isEmpty(email)) {
            ToastUtil.show(this.mContext, "请先填写电子邮箱");
        } else if (this.ticketType == 3 && !email.contains("@")) {
            ToastUtil.show(this.mContext, "请输入正确的电子邮箱");
        } else {
            int i = this.ticketType;
            // Electronic tickets go through a confirmation dialog showing the title, the email
            // and, for company titles, the tax number. Other kinds submit at once with an empty
            // remark.
            if (i == 3) {
                new InvoiceConfirmDialog(this,
                        () -> this.submitFromDialog(title, taxNo, phone, email, pickupMarketId, invoiceAddress, invoiceAccount, invoiceBank, pickupMode, takePerson)
                ).show(title, email, this.titleType == TITLE_COMPANY ? taxNo : "");
            } else {
                submitToPresenter(this.orderNumbers, this.titleType, title, taxNo, phone, email, i,
                        pickupMarketId, invoiceAddress, "", invoiceAccount, invoiceBank, pickupMode, takePerson,
                        this.invoiceType);
            }
        }
    }

    // The company button's selected flag decides the type. titleType is set before
    // fillTitleFromRise because that method reads it to choose the draft. The company section and
    // the required mark on the tax-number label follow the type.
    private void refreshTitleType() {
        if (this.companyTitleButton.isSelected()) {
            this.titleType = TITLE_COMPANY;
            fillTitleFromRise();
            applyAccentStyle(this.companyTitleButton);
            applyNeutralStyle(this.personalTitleButton);
            this.companyLayout.setVisibility(View.VISIBLE);
            this.identificationLabel.setPrefix("*");
        } else {
            this.titleType = TITLE_PERSONAL;
            fillTitleFromRise();
            applyAccentStyle(this.personalTitleButton);
            applyNeutralStyle(this.companyTitleButton);
            this.companyLayout.setVisibility(View.GONE);
            this.identificationLabel.setPrefix("");
        }
    }

    // Runs when the confirmation dialog is accepted. The values captured during validation are
    // passed through, but titleType and ticketType are read at confirm time. It returns null typed
    // as Unit.
    private Unit submitFromDialog(String title, String taxNo, String mobile, String email, int pickupMarketId, String invoiceAddress, String invoiceAccount, String invoiceBank, int pickupMode, int takePerson)
    {
        submitToPresenter(this.orderNumbers, this.titleType, title, taxNo, mobile, email,
                this.ticketType, pickupMarketId, invoiceAddress, "", invoiceAccount, invoiceBank,
                pickupMode, takePerson, this.invoiceType);
        return null;
    }

    // Closes the screen once the result dialog shown after a submit is dismissed.
    private void onDismissDialog(DialogInterface dialog) {
        finish();
    }

    // Fills the company fields from the tapped suggestion and hides the list. skipCompanyList is
    // set first because setting the title text starts another lookup, whose result would otherwise
    // reopen the list.
    private void fillCompanyInfo(List invoiceList, int index) {
        this.skipCompanyList = true;
        this.invoiceRecyclerView.setVisibility(View.GONE);
        InvoiceCompanyInfoData info = (InvoiceCompanyInfoData) invoiceList.get(index);
        this.titleEdit.setText(info.getInvoicename());
        this.identificationEdit.setText(info.getTaxnum());
        this.companyAddressEdit.setText(info.getAddress());
        this.bankAccountEdit.setText(info.getBanknum());
        this.openingBankEdit.setText(info.getBank());
    }

    private void onChangeCityClick(View view) {
        // The sheet is dismissed first so it is not left open behind the city list.
        DialogSafeHelper.dismiss(this.storeDialog.getDialog());
        openCityList();
    }

    private void onStoreSelected(int position, View view) {
        // The position refers to the current storeList, which the picker rows were built from.
        this.selectedStore = this.storeList.get(position);
        refreshAddressView();
        DialogSafeHelper.dismiss(this.storeDialog.getDialog());
    }

    private static void toggleClearIcon(
        ImageView clearView,
        EditText textView,
        View focusedView,
        boolean hasFocus
    ) {
        // The clear icon shows only while the field has focus and holds text.
        clearView.setVisibility(hasFocus && textView.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
    }

    private void updateClearIcon(
        ImageView clearView,
        EditText textView,
        CharSequence sequence
    ) {
        int length = sequence.length();
        if (length > 0) {
            clearView.setVisibility(textView.isFocused() ? View.VISIBLE : View.GONE);
            // A company lookup runs only for the title field, matched by its tag; only for company
            // titles; and not when the text was filled in code. The flag is then cleared so the
            // next edit searches again.
            if (this.titleType == TITLE_COMPANY && !this.suppressTitleSave && textView.getTag() != null && textView.getTag().equals("发票抬头")) {
                this.presenter.loadCompanyInfo(this.mContext, String.valueOf(sequence));
            }
            this.suppressTitleSave = false;
        } else {
            // When any watched field becomes empty, its clear icon and the suggestion list both
            // hide.
            clearView.setVisibility(View.GONE);
            this.invoiceRecyclerView.setVisibility(View.GONE);
        }
    }

    // Copies the field texts into a draft. riseType 1 writes slot 1 and keeps the company fields;
    // any other value writes slot 0 with the company fields blank. onClick passes the type being
    // switched to, so leaving personal calls saveRiseData(2), which stores the personal text in
    // slot 0.
    private void saveRiseData(int riseType) {
        InvoiceRiseData riseData = this.riseDataList[riseType == 1 ? 1 : 0];
        riseData.setCustomType(riseType);
        riseData.setName(this.titleEdit.getText().toString());
        riseData.setCreditCode(this.identificationEdit.getText().toString());
        riseData.setReceiveEmail(this.emailEdit.getText().toString());
        riseData.setPhone(this.phoneEdit.getText().toString());
        riseData.setCompanyAddress(riseType == 1 ? this.companyAddressEdit.getText().toString() : "");
        riseData.setCompanyBank(riseType == 1 ? this.bankAccountEdit.getText().toString() : "");
        riseData.setCompanyBankName(riseType == 1 ? this.openingBankEdit.getText().toString() : "");
    }

    private void refreshAddressView() {
        // Hidden for electronic tickets. Otherwise it shows the chosen store in store mode or the
        // delivery address in home mode.
        this.shopLayout.setVisibility(this.electronicButton.isSelected() ? View.GONE : View.VISIBLE);
        if (this.pickupMode == 1) {
            if (this.selectedStore != null) {
                this.shopNameView.setText(this.selectedStore.getName() + " " + this.selectedStore.getPhone());
                Drawable locationIcon = this.context.getResources().getDrawable(R.mipmap.icon_location_red);
                locationIcon.setBounds(
                    0, 0,
                    DensityUtils.dp2px(this.context, 14.0f),
                    DensityUtils.dp2px(this.context, 14.0f));
                // The five-character placeholder at the start is covered by a 14 dp location icon
                // span, so the address text follows the icon.
                SpannableString addressText = new SpannableString("image" + this.selectedStore.getAddress());
                addressText.setSpan(new CenterAlignImageSpan(locationIcon), 0, 5, 1);
                this.shopAddressView.setText(addressText);
            } else {
                // Store mode with no store shows a placeholder name and a blank address.
                this.shopNameView.setText("当前城市暂无门店");
                this.shopAddressView.setText("");
            }
        } else if (this.pickupMode == 2) {
            if (this.address != null) {
                this.shopNameView.setText(this.address.getName() + " " + this.address.getPhone());
                Drawable locationIcon = this.context.getResources().getDrawable(R.mipmap.icon_location_red);
                locationIcon.setBounds(
                    0,
                    0,
                    DensityUtils.dp2px(this.context, 14.0f),
                    DensityUtils.dp2px(this.context, 14.0f));
                SpannableString addressText = new SpannableString("image" + this.address.getCityName() + this.address.getStreetName() + this.address.getAddress());
                addressText.setSpan(new CenterAlignImageSpan(locationIcon), 0, 5, 1);
                this.shopAddressView.setText(addressText);
            } else {
                // With no address, the row prompts to add one; tapping it opens the address list.
                this.shopNameView.setText("暂无收货地址，点击立即添加");
                this.shopAddressView.setText("");
            }
        }
    }

    private void applyDefaultInvoice(InvoiceRiseData data) {
        // Beans with id 0 count as no default and are ignored. customType 1 goes to the personal
        // slot and any other value to the company slot. Only 2 selects the company button, and
        // refreshTitleType then resets titleType from that button.
        if (data != null && data.getId() != 0) {
            int type = data.getCustomType();
            this.titleType = type;
            this.riseDataList[type == 1 ? 0 : 1] = data;
            this.companyTitleButton.setSelected(type == 2);
            refreshTitleType();
        }
    }

    private void refreshTipsView() {
        // Store pickup accents the store button and shows a fixed note. Home delivery accents the
        // home button and shows the server tips once loaded, otherwise a fixed default note. The
        // leading star of each fixed note is highlighted.
        if (this.pickupMode != 2) {
            applyAccentStyle(this.storeTypeButton);
            applyNeutralStyle(this.homeTypeButton);
            this.tipsView.setText(ViewDialogHelper.highlight("*发票将在登记后7天内开好并与您联系", getResources().getColor(R.color.es_red1), 0, 1));
        } else {
            applyAccentStyle(this.homeTypeButton);
            applyNeutralStyle(this.storeTypeButton);
            if (this.tipEntities.isEmpty()) {
                this.tipsView.setText(ViewDialogHelper.highlight("*纸质发票快递邮寄交付时效为3-7天", getResources().getColor(R.color.es_red1), 0, 1));
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                for (InvoiceTipEntity tip : this.tipEntities) {
                    // originLength marks where this tip starts, so its spans cover only this tip's
                    // text.
                    int originLength = builder.length();
                    // A tip without a link gets a leading star coloured red. A tip with a link
                    // becomes fully clickable and opens that link through the router. 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    if (StringUtils.isEmpty(tip.getLink())) {
                        builder.append("*" + tip.getTitle());
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.es_red1)),
                                originLength, originLength + 1, 33);
                    } else {
                        builder.append(tip.getTitle());
                        builder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                new RouterBuilder().setUrl(tip.getLink()).setContext(InvoiceActivity.this.context).go();
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint paint) {
                                super.updateDrawState(paint);
                                paint.setColor(InvoiceActivity.this.mContext.getResources().getColor(R.color.es_bl2));
                                paint.setUnderlineText(false);
                            }
                        }, originLength, builder.length(), 33);
                        // A clickable span receives taps only through LinkMovementMethod, which is
                        // set once a linked tip appears.
                        this.tipsView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                    builder.append("\n");
                    // The text is set on every pass, so the view ends up with all tips, each
                    // followed by a newline.
                    this.tipsView.setText(builder);
                }
            }
        }
    }

    @Override
    public void onError(int e, String msg) {
        if (e == 0) {
            DialogSafeHelper.dismiss(this.progressDialog);
            ToastUtil.show(this.mContext, msg);
        } else if (e == 10) {
            this.awaitingCityResult = false;
            ToastUtil.show(this.mContext, msg);
        }
    }

    @Override
    public void onSuccess(int e, Object objRes) {
        // Code 0 carries the submit result.
        if (e == 0) {
            DialogSafeHelper.dismiss(this.progressDialog);
            InvoiceApplyResultBean baseBean = (InvoiceApplyResultBean) objRes;
            // Nothing more happens if the screen is gone or the result is null; the loading dialog
            // is already dismissed.
            if (isAlive() && baseBean != null) {
                // When there is a fee and a pay URL, the payment page opens and the result message
                // still shows.
                if (baseBean.isIsFee() && !StringUtils.isEmpty(baseBean.getPayUrl())) {
                    new RouterBuilder().setUrl(baseBean.getPayUrl()).setContext(this.context).go();
                }

                BottomDialog baseDialog = ToastUtil.showMessageDialog(this.context, baseBean.getMyMsgInfo());
                // With no message dialog the screen closes at once; otherwise it closes when that
                // dialog is dismissed.
                if (baseDialog == null) {
                    finish();
                } else
                    baseDialog.getDialog().setOnDismissListener(di -> InvoiceActivity.this.onDismissDialog(di));
            }
        } else if (e == 10) {
            // Code 10 carries the stores, with near stores placed before all stores.
            StoryInfoEntity entity = (StoryInfoEntity) objRes;
            this.storeList.clear();
            this.storeList.addAll(entity.getNearStore());
            this.storeList.addAll(entity.getAllStore());

            // The first store is auto-selected only for a background load with nothing chosen.
            // When the user asked for the list they choose in the picker, so a store from an
            // earlier city stays selected until then.
            if (!this.awaitingCityResult && this.selectedStore == null && this.storeList.size() > 0) {
                this.selectedStore = this.storeList.get(0);
                refreshAddressView();
            }
            if (this.awaitingCityResult) {
                showStorePicker(this.cityName, true);
            }
            this.awaitingCityResult = false;
        } else if (e == 11) {
            // Code 11 carries the defaults: notice, service phone, express text, default title and
            // which options to show. A null payload leaves the screen unchanged.
            InvoiceRiseDefaultData defaultData = (InvoiceRiseDefaultData) objRes;
            if (defaultData == null) {
                return;
            }

            this.noticeContent = defaultData.getNotice();
            this.servicePhone = defaultData.getPhone();
            this.expressText = defaultData.getExpressText();
            applyDefaultInvoice(defaultData.getDefaultInvoice());
            updateCommitText();
            applyDefaultVisibility(defaultData);
        } else if (e == 9) {
            // Code 9 carries company suggestions for the typed title. One result is dropped after
            // a suggestion has been applied.
            if (this.skipCompanyList) {
                this.skipCompanyList = false;
                return;
            }

            List<InvoiceCompanyInfoData> payload = (List<InvoiceCompanyInfoData>) objRes;
            if (payload != null && payload.size() > 0) {
                this.invoiceRecyclerView.setVisibility(View.VISIBLE);
                // The adapter receives the current title text along with the list. A tap fills the
                // company fields from that position.
                InvoiceCompanyInfoAdapter adapter = new InvoiceCompanyInfoAdapter(this.mContext, this.titleEdit.getText().toString(), payload);
                this.invoiceRecyclerView.setAdapter(adapter);
                adapter.setClickListener(position -> fillCompanyInfo(payload, position));
            } else {
                this.invoiceRecyclerView.setVisibility(View.GONE);
            }
        } else if (e == 7) {
            // Code 7 carries a single saved title, applied the same way as the default title.
            applyDefaultInvoice((InvoiceRiseData) objRes);
        } else if (e == 13) {
            // Code 13 carries addresses. The first becomes the delivery address, and an empty list
            // keeps the current one.
            List<AddressBean> payload = (List<AddressBean>) objRes;
            if (payload != null && payload.size() > 0) {
                this.address = payload.get(0);
            }
            refreshAddressView();
        } else if (e == 14) {
            // Code 14 carries the tips shown under the pickup choices for home delivery.
            this.tipEntities = (List) objRes;
            refreshTipsView();
        }
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void findViewById() {
        this.toolbar = findViewById(R.id.toolbar);
        this.electronicButton = findViewById(R.id.layout_electronic_ticket);
        this.paperButton = findViewById(R.id.layout_paper_ticket);
        this.companyTitleButton = findViewById(R.id.ll_company_title);
        this.companyLayout = findViewById(R.id.ll_invoice_company);
        this.companyAddressEdit = findViewById(R.id.et_invoice_company_address);
        this.bankAccountEdit = findViewById(R.id.et_invoice_bank_account);
        this.openingBankEdit = findViewById(R.id.et_invoice_opening_bank);
        this.personalTitleButton = findViewById(R.id.ll_personal_title);
        this.titleEdit = findViewById(R.id.et_invoice_title);
        this.titleEdit.setTag("发票抬头");
        this.invoiceRecyclerView = findViewById(R.id.rv_invoice_recyclerview);
        this.addTitleIcon = findViewById(R.id.iv_add_invoice_title);
        this.identificationEdit = findViewById(R.id.et_identification_code);
        this.identificationLabel = findViewById(R.id.tv_invoice_identification_code);
        this.deleteTitleIcon = findViewById(R.id.iv_invoice_delete_title);
        this.deleteIdentificationIcon = findViewById(R.id.iv_invoice_delete_identification_code);
        this.deleteAddressIcon = findViewById(R.id.iv_invoice_delete_address);
        this.deleteAccountIcon = findViewById(R.id.iv_invoice_delete_account);
        this.deleteBankIcon = findViewById(R.id.iv_invoice_delete_bank);
        this.deleteEmailIcon = findViewById(R.id.iv_invoice_delete_email);
        this.deletePhoneIcon = findViewById(R.id.iv_invoice_delete_phone);
        this.pickupTitleView = findViewById(R.id.pickupMethodTitle);
        this.homeTypeButton = findViewById(R.id.home_type);
        this.storeTypeButton = findViewById(R.id.store_type);
        this.tipsView = findViewById(R.id.tv_invoice_tips);
        this.emailEdit = findViewById(R.id.et_email);
        this.phoneLayout = findViewById(R.id.layout_phone);
        this.phoneEdit = findViewById(R.id.tv_phone);
        this.commitButton = findViewById(R.id.tv_commit_btn);
        this.emailLayout = findViewById(R.id.layout_email);
        this.shopLayout = findViewById(R.id.layout_shop);
        this.shopNameView = findViewById(R.id.tv_choose_shop_name);
        this.shopAddressView = findViewById(R.id.tv_choose_shop_address);
        this.descriptionView = findViewById(R.id.textInvoiceDescription);
        this.valueAddedButton = findViewById(R.id.btValueAddedTax);
        this.invoiceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.companyTitleButton.setOnClickListener(this);
        this.personalTitleButton.setOnClickListener(this);
        this.addTitleIcon.setOnClickListener(this);
        this.commitButton.setOnClickListener(this);
        this.electronicButton.setOnClickListener(this);
        this.paperButton.setOnClickListener(this);
        this.shopLayout.setOnClickListener(this);
        this.deleteTitleIcon.setOnClickListener(this);
        this.deleteIdentificationIcon.setOnClickListener(this);
        this.deleteAddressIcon.setOnClickListener(this);
        this.deleteAccountIcon.setOnClickListener(this);
        this.deleteBankIcon.setOnClickListener(this);
        this.deleteEmailIcon.setOnClickListener(this);
        this.deletePhoneIcon.setOnClickListener(this);
        this.descriptionView.setOnClickListener(this);
        this.valueAddedButton.setOnClickListener(this);
        this.homeTypeButton.setOnClickListener(this);
        this.storeTypeButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that carry no data are ignored for both requests.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_TITLE_SELECT && resultCode == REQUEST_TITLE_SELECT_PUBLIC) {
            InvoiceRiseData riseData = (InvoiceRiseData) data.getSerializableExtra("titleName");
            // The chosen title is reloaded by id, and suppressTitleSave keeps the resulting fill
            // from starting a company lookup.
            this.suppressTitleSave = true;
            this.presenter.loadRiseData(this, riseData.getId());
        } else if (requestCode == REQUEST_CITY && resultCode == RESULT_OK) {
            this.awaitingCityResult = true;
            // The city id arrives as a string, and a missing or non-numeric value makes parseInt
            // throw. awaitingCityResult makes the store result open the picker for the new city.
            this.cityId = Integer.parseInt(data.getStringExtra("cityId"));
            this.cityName = data.getStringExtra("cityName");
            this.presenter.loadStoryInfo(this.mContext, "" + cityId);
        }
    }

    @Subscribe
    public void onBusEventListener(BusEvent busEvent) {
        int type = busEvent.getType();
        // Event 11008 with an AddressBean replaces the delivery address. Event 10013 reloads
        // stores for the city stored in BaseInfo and opens the picker when they arrive. Other
        // events are ignored.
        if (type != 10013) {
            if (type == 11008 && busEvent.getData() instanceof AddressBean) {
                this.address = (AddressBean) busEvent.getData();
                Logger.log("onBusEventListener: " + this.address.getStreetName());
                refreshAddressView();
            }
        } else {
            this.awaitingCityResult = true;
            this.cityId = BaseInfo.getInstance(this.context).getInfo().getCityId();
            this.cityName = BaseInfo.getInstance(this.context).getInfo().getCityName();
            this.presenter.loadStoryInfo(this.mContext, "" + this.cityId);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Choosing a company title replaces a value-added selection with paper and restyles the
        // title buttons. Drafts are swapped only when the type actually changes.
        if (id == R.id.ll_company_title) {
            this.companyTitleButton.setSelected(true);
            this.personalTitleButton.setSelected(false);
            if (this.valueAddedButton.isSelected()) {
                this.valueAddedButton.setSelected(false);
                this.paperButton.setSelected(true);
                refreshTicketType();
            }
            applyAccentStyle(this.companyTitleButton);
            applyNeutralStyle(this.personalTitleButton);
            this.companyLayout.setVisibility(View.VISIBLE);
            this.identificationLabel.setPrefix("*");
            // saveRiseData stores the fields, which still hold the old type's text, into the old
            // type's slot. fillTitleFromRise then loads the new type's draft.
            if (this.titleType != TITLE_COMPANY) {
                this.titleType = TITLE_COMPANY;
                saveRiseData(2);
                fillTitleFromRise();
            }
        } else if (id == R.id.ll_personal_title) {
            this.companyTitleButton.setSelected(false);
            if (this.valueAddedButton.isSelected()) {
                this.valueAddedButton.setSelected(false);
                this.paperButton.setSelected(true);
                refreshTicketType();
            }
            this.personalTitleButton.setSelected(true);
            applyNeutralStyle(this.companyTitleButton);
            applyAccentStyle(this.personalTitleButton);
            this.companyLayout.setVisibility(View.GONE);
            this.identificationLabel.setPrefix("");
            if (this.titleType != TITLE_PERSONAL) {
                this.titleType = TITLE_PERSONAL;
                saveRiseData(1);
                fillTitleFromRise();
            }
        } else if (id == R.id.iv_add_invoice_title) {
            // Opens the title picker; the chosen title comes back through onActivityResult under
            // REQUEST_TITLE_SELECT.
            Intent intent = new Intent(this.mContext, InvoiceRiseActivity.class);
            intent.putExtra("getTitle", "1");
            startActivityForResult(intent, REQUEST_TITLE_SELECT);
        } else if (id == R.id.tv_commit_btn) {
            validateAndSubmit();
        } else if (id == R.id.layout_shop) {
            // In store mode, the picker opens when stores are loaded; otherwise they are loaded
            // with awaitingCityResult set so the picker opens when they arrive. In home mode, the
            // address list opens and gets the current address id when there is one.
            if (this.pickupMode == 1) {
                if (this.storeList != null && this.storeList.size() > 0) {
                    showStorePicker(this.cityName, true);
                } else {
                    this.awaitingCityResult = true;
                    this.presenter.loadStoryInfo(this.mContext, "" + cityId);
                }
            } else if (this.pickupMode == 2) {
                String routerUrl;
                if (this.address != null) {
                    routerUrl = "https://m.9ji.com/user/myaddresslist.aspx?cart=1&mAddressId=" + this.address.getId();
                } else {
                    routerUrl = "https://m.9ji.com/user/myaddresslist.aspx?cart=1";
                }
                new RouterBuilder().setUrl(routerUrl).setContext(context).go();
            }
        } else if (id == R.id.layout_electronic_ticket) {
            // The ticket buttons act as a single choice: the tapped one is selected and the others
            // cleared before refreshTicketType derives ticketType.
            this.electronicButton.setSelected(true);
            this.paperButton.setSelected(false);
            this.valueAddedButton.setSelected(false);
            refreshTicketType();
        } else if (id == R.id.layout_paper_ticket) {
            this.electronicButton.setSelected(false);
            this.paperButton.setSelected(true);
            this.valueAddedButton.setSelected(false);
            refreshTicketType();
        } else if (id == R.id.iv_invoice_delete_title) {
            this.titleEdit.setText("");
        } else if (id == R.id.iv_invoice_delete_identification_code) {
            this.identificationEdit.setText("");
        } else if (id == R.id.iv_invoice_delete_address) {
            this.companyAddressEdit.setText("");
        } else if (id == R.id.iv_invoice_delete_account) {
            this.bankAccountEdit.setText("");
        } else if (id == R.id.iv_invoice_delete_bank) {
            this.openingBankEdit.setText("");
        } else if (id == R.id.iv_invoice_delete_email) {
            this.emailEdit.setText("");
        } else if (id == R.id.iv_invoice_delete_phone) {
            this.phoneEdit.setText("");
        } else if (id == R.id.home_type) {
            // After the pickup mode is set, the tips, the phone row and data loading, and the
            // address row are refreshed.
            this.pickupMode = 2;
            refreshTipsView();
            refreshPickupMode();
            refreshAddressView();
        } else if (id == R.id.store_type) {
            this.pickupMode = 1;
            refreshTipsView();
            refreshPickupMode();
            refreshAddressView();
        } else if (id == R.id.btValueAddedTax) {
            this.electronicButton.setSelected(false);
            this.paperButton.setSelected(false);
            this.valueAddedButton.setSelected(true);
            refreshTicketType();
        } else if (id == R.id.textInvoiceDescription) {
            showInvoiceNotice();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle state) {
        // Views are bound before setUp reads them. The bus registration here pairs with the
        // unregister in onDestroy.
        super.onCreate(state);
        setContentView(R.layout.activity_invoice_new);
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), true);
        this.mContext = this;
        BusProvider.getInstance().register(this);
        this.progressDialog = new LoadingDialog(this.mContext);
        findViewById();
        setUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void setUp() {
        this.toolbar.setBackTitle("");
        this.toolbar.setMainTitle("开具发票");
        this.toolbar.setRightTitle("");
        this.toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                InvoiceActivity.this.finish();
            }

            @Override
            public void onRightClick() {
            }
        });
        // The city and phone defaults come from the stored user info.
        this.cityName = BaseInfo.getInstance(this.context).getInfo().getCityName();
        this.phoneEdit.setText(BaseInfo.getInstance(this.mContext).getInfo().getUserMobile());
        if (getIntent().hasExtra("orderNumbers")) {
            this.orderNumbers = getIntent().getStringExtra("orderNumbers");
        } else if (getIntent().hasExtra("subId")) {
            this.orderNumbers = getIntent().getStringExtra("subId");
        }
        if (getIntent().hasExtra("type")) {
            // The type extra must be numeric; otherwise parseInt throws.
            this.invoiceType = Integer.parseInt(getIntent().getStringExtra("type"));
        }
        this.cityId = BaseInfo.getInstance(this.context).getInfo().getCityId();
        // Starts with a company title and no value-added ticket. refreshTitleType runs before the
        // presenter exists, which works because it only fills fields and no watcher is bound yet.
        this.companyTitleButton.setSelected(true);
        this.valueAddedButton.setSelected(false);
        refreshTitleType();
        this.presenter = new InvoicePresenter(this);
        // Default title data and tips load asynchronously and arrive through onSuccess.
        this.presenter.loadDefaultRise(this);
        this.presenter.loadInvoiceTips(this);
        refreshTipsView();
        // pickupMode starts at 2, so the address list is loaded here.
        if (this.pickupMode == 1) {
            this.presenter.loadStoryInfo(this.context, "" + cityId);
        } else {
            this.presenter.loadAddresses(this.context);
        }
        // Electronic is the initial ticket kind, so ticketType starts at 3.
        this.electronicButton.setSelected(true);
        refreshTicketType();
        // The field watchers bind 500 ms later. The texts set during setup are then already in
        // place when each watcher subscribes, and skip(1) discards them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                InvoiceActivity.this.bindTitleWatcher(InvoiceActivity.this.titleEdit, InvoiceActivity.this.deleteTitleIcon);
                InvoiceActivity.this.bindTitleWatcher(InvoiceActivity.this.identificationEdit, InvoiceActivity.this.deleteIdentificationIcon);
                InvoiceActivity.this.bindTitleWatcher(InvoiceActivity.this.companyAddressEdit, InvoiceActivity.this.deleteAddressIcon);
                InvoiceActivity.this.bindTitleWatcher(InvoiceActivity.this.bankAccountEdit, InvoiceActivity.this.deleteAccountIcon);
                InvoiceActivity.this.bindTitleWatcher(InvoiceActivity.this.openingBankEdit, InvoiceActivity.this.deleteBankIcon);
                InvoiceActivity.this.bindTitleWatcher(InvoiceActivity.this.emailEdit, InvoiceActivity.this.deleteEmailIcon);
                InvoiceActivity.this.bindTitleWatcher(InvoiceActivity.this.phoneEdit, InvoiceActivity.this.deletePhoneIcon);
            }
        }, 500L);
    }

    private static void logError(Throwable error) {
    }
}
