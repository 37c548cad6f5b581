/*
 * Shows one order's detail page. The order id comes from the host activity's intent, and the order
 * is loaded through OrderDetailPresenter on every resume, pull-to-refresh, retry, refresh request
 * and countdown end. onDataLoaded receives the result, keeps it in orderData and redraws every
 * section from it: status tips, address, order record, invoice, prices, attachments, buttons,
 * links and union payment. Click handlers read orderData and unionInfo, so they act on the most
 * recent load. Order buttons in the bottom bar and in the "more" popup both go to
 * OrderButtonPresenter with the same extra data. One CountDownTimer field is shared by both tip
 * lines and is cancelled when a new countdown starts and on destroy.
 */
package com.ch999.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.ch999.View.BubbleLayout;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.config.ThirdPartyConfig;
import com.ch999.jiujibase.util.ChatLauncher;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.util.UrlNavigator;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.view.MyRecyclerView;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.OrderActivity;
import com.ch999.order.R;
import com.ch999.order.adapter.DetailPageProductAdapter;
import com.ch999.order.adapter.OrderAttachmentAdapter;
import com.ch999.order.model.bean.ButtonsBean;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.presenter.OrderButtonPresenter;
import com.ch999.order.presenter.OrderDetailPresenter;
import com.ch999.order.view.OrderDetailView;
import com.ch999.order.view.OrderStateFragment;
import com.ch999.util.CenterAlignImageSpan;
import com.ch999.util.FullScreenUtils;
import com.ch999.util.SoftKeyboardHelper;
import com.ch999.util.StatusBarUtil;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gcssloop.widget.RCImageView;
import com.kyleduo.switchbutton.SwitchButton;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.gardevex.mylib.utils.ImageInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXInvoiceAuthInsert;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;

import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.tracking.TrackablePage;
import tracking.TrackablePageDefaults;

/**
 * Serves as the view for two presenters, a toolbar menu listener, a loading-retry listener and a
 * tracked page. The tracking hooks and the order-dynamics callbacks have empty bodies here.
 */
public class NewOrderDetailFragment extends BaseFragment implements MDToolbar.MenuClickListener, View.OnClickListener, OrderDetailView, LoadingCallbacks.OnRepeatListener, OrderButtonPresenter.OrderButtonView, TrackablePage {

    private RCImageView bgImgTop;
    private MDToolbar toolbar;
    private TextView tvOrderState;
    private TextView tvTips1;
    private LinearLayout mTopRightContent;
    private LinearLayout layoutHint;
    private TextView tvTips2;
    private LinearLayout llOrderRepairTip;
    private LinearLayout llRepairTip;
    private TextView tvRepairTipTitle;
    private TextView tvRepairTip;
    private ImageView ivRepairTip;
    private LinearLayout llLogisticsStatusContent;
    private ImageView ivLogisticsStatus;
    private TextView tvLogisticsStatus;
    private AppCompatTextView tvAddress;
    private AppCompatTextView tvNamePhone;
    private RoundButton btnModifyAddress;
    private TextView tvSubId;
    private TextView tvTimeSubmit;
    private RelativeLayout llTimeDelivery;
    private TextView tvTimeDelivery;
    private LinearLayout llIntegral;
    private LinearLayout llRemark;
    private TextView tvRemark;
    private ConstraintLayout clReceiveCredentials;
    private LinearLayout llWarehouse;
    private TextView tvWarehouse;
    private ImageView imgTag;
    private LinearLayout llReceiptStatus;
    private LinearLayout llReceiptName;
    private LinearLayout llReceiptContent;
    private LinearLayout llAddWechatCard;
    private TextView tvReceiptContent;
    private MyRecyclerView rvProductList;
    private TextView tvTotalMoney;
    private RelativeLayout rlDiscountMoney;
    private TextView tvDiscountMoney;
    private RelativeLayout rlIntegralDiscount;
    private TextView tvIntegralDiscount;
    private RelativeLayout rlPririlixCoinDiscount;
    private TextView tvPririlixCoinDiscount;
    private TextView tvPririlixCoinDiscountHint;
    private RelativeLayout rlOldDiscount;
    private TextView tvOldDiscount;
    private TextView tvPaidMoney;
    private TextView tvMoney;
    private TextView tvPromptCopywriter;
    private RelativeLayout rlExpressMoney;
    private TextView tvExpressMoney;
    private TextView tvIntegral;
    private TextView tvPayType;
    private TextView tvDistributionType;
    private TextView tvReceiptStatus;
    private TextView tvReceiptName;
    private TextView tvReceiptShow;
    private LinearLayout llAttachment;
    private RecyclerView rlvAttachmentList;
    private LinearLayout llCustomerService;
    private ImageView ivCustomerService;
    private TextView tvCustomerService;
    private LinearLayout llOrderLinkInfo;

    /**
     * Arrow icon next to the "more" entry. It turns 180 degrees when the popup opens and turns
     * back when the popup is dismissed.
     */
    private ImageView ivShowWindow;
    private Context context;
    private OrderDetailPresenter orderDetailPresenter;
    private OrderButtonPresenter buttonActionPresenter;
    /**
     * Taken from the intent in onCreateView. It is used for every order load, the invoice lookup,
     * the address update and the tracking page URL.
     */
    private String orderId;
    private String orderIdBackup;
    private LoadingLayout loadingLayout;
    private SmartRefreshLayout refreshLayout;
    /**
     * Latest order passed to onDataLoaded. It stays null until the first load, and every click
     * handler and section reads it.
     */
    private NewOrderData orderData;

    /**
     * Holds the price part of the pay description split out during the last load.
     */
    private String payDescriptionText;

    /**
     * Set each time showMorePopup builds a popup, and reset to null by resetArrowAnimation when
     * that popup is dismissed.
     */
    private PopupWindow moreActionPopup;

    //联合支付
    private LinearLayout llUnionOrderInfo;//联合支付总体
    private TextView tvUnionOrderId;//联合支付单号
    private TextView tvUnionTotalMoney;//联合支付总金额
    private RelativeLayout rlUnionExpressMoney, rlUnionDiscountMoney;
    private TextView tvUnionExpressMoney, tvUnionDiscountMoney;//邮费/优惠金额
    private TextView tvUnionPaidMoney;//联合支付已付
    private LinearLayout llUnionPay;//联合支付是否开启交易信息
    private SwitchButton sbUnionPay;
    /**
     * Copied from orderData in refreshUnionInfo. The button handlers read it to decide whether
     * union payment data goes with an action.
     */
    private NewOrderData.UnionInfoBean unionInfo;
    private TextView tvUnionMoney;//需付款

    /**
     * Called at the end of onDataLoaded. With no union info, or an empty union pay id, both union
     * sections are hidden. Otherwise the union order's id, total, discount, express fee, paid
     * amount and amount due are written.
     */
    private void refreshUnionInfo() {
        unionInfo = orderData.getUnionInfo();
        if (unionInfo == null || StringUtils.isEmpty(unionInfo.getUnionPayId())) {
            llUnionOrderInfo.setVisibility(View.GONE);
            llUnionPay.setVisibility(View.GONE);
        } else {
            llUnionOrderInfo.setVisibility(View.VISIBLE);
            NewOrderData.UnionInfoBean.UnionOrderBean unionOrderBean = unionInfo.getUnionOrder();
            // The switch row needs both amounts above zero. If this order's payable is "0", the
            // row stays hidden even when the union order still has an amount due, and the button
            // handlers then send no union info.
            llUnionPay.setVisibility(JijiCommonUtils.toDouble(orderData.getPayInfo().getPayable()) > 0 && JijiCommonUtils.toDouble(unionOrderBean.getYingFuPrice()) > 0 ? View.VISIBLE : View.GONE);
            // The listener is set again on every load and replaces the previous one.
            sbUnionPay.setOnCheckedChangeListener((buttonView, isChecked) -> onUnionPayChecked(buttonView, isChecked));
            tvUnionOrderId.setText(unionOrderBean.getSubId());
            // The id becomes clickable only when a union pay URL is present. The click then opens
            // the union order URL through the router.
            if (!StringUtils.isEmpty(unionInfo.getUnionPayUrl())) {
                tvUnionOrderId.setOnClickListener(v -> onUnionOrderClick(v));
            }
            tvUnionTotalMoney.setText(ViewDialogHelper.setPriceTextSize("¥" + unionOrderBean.getTotalPrice(), 11));
            // Each optional row is shown only for a value above zero. A discount of "0" or "0.00"
            // hides its row.
            if (JijiCommonUtils.parseDouble(unionOrderBean.getYouhuiPrice()) > 0) {
                rlUnionDiscountMoney.setVisibility(View.VISIBLE);
                tvUnionDiscountMoney.setText(ViewDialogHelper.setPriceTextSize("-¥" + unionOrderBean.getYouhuiPrice(), 11));
            } else {
                rlUnionDiscountMoney.setVisibility(View.GONE);
            }
            if (Double.parseDouble(unionInfo.getUnionOrder().getTransFeePrice()) > 0) {
                rlUnionExpressMoney.setVisibility(View.VISIBLE);
                tvUnionExpressMoney.setText(String.format("¥%s", JijiCommonUtils.formatMoney(unionInfo.getUnionOrder().getTransFeePrice())));
            } else {
                rlUnionExpressMoney.setVisibility(View.GONE);
            }
            tvUnionPaidMoney.setText(ViewDialogHelper.setPriceTextSize("¥" + unionOrderBean.getYiFuPrice(), 11));
            String price = unionOrderBean.getYingFuPrice();
            String dueText = "需付款" + "：¥" + price;
            Spannable spannable = new SpannableString(dueText);
            // "需付款：" is 4 characters and the ¥ sits at index 4, so the price starts at index 5.
            // The red span starts at 4 so the ¥ is coloured too, while the size and bold spans
            // start at 5 and cover only the digits. For a price of "12.50", dueText is "需付款：¥12.50"
            // (10 chars) and priceEnd is 4 + 1 + 5 = 10.
            int priceEnd = "需付款：".length() + 1 + price.length();
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.es_red1)), 4, priceEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(18, true), "需付款：".length() + 1, dueText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), "需付款：".length() + 1, priceEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvUnionMoney.setText(spannable);
        }
    }

    /**
     * At most one countdown runs at a time. startCountDown cancels the old timer before it creates
     * a new one, and onDestroy cancels the last one so no reload fires after the fragment is gone.
     */
    private CountDownTimer countDownTimer;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, so the root's layout params from the XML are not
        // applied against the container.
        rootView = inflater.inflate(R.layout.fragmen_new_order_detail, null);
        // Sets up full-screen mode with a fake status bar view, so the header image can extend
        // under the status bar.
        FullScreenUtils.setFullScreenDefault(getActivity(), rootView.findViewById(R.id.fake_status_bar), false);
        context = getContext();
        initViews();
        // Both key spellings are accepted. When both are present, "orderId" wins. A missing key
        // leaves orderId null, which then goes to every load call.
        if (getActivity().getIntent().hasExtra("orderId")) {
            this.orderId = getActivity().getIntent().getExtras().getString("orderId");
        } else {
            this.orderId = getActivity().getIntent().getExtras().getString("orderid");
        }
        // Must run after initViews, because it configures loadingLayout, rvProductList and
        // refreshLayout, which initViews looks up.
        initPresenter();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HttpManager httpManager = new HttpManager();
        httpManager.cancelRequests(requireActivity());
        if (countDownTimer != null) countDownTimer.cancel();
    }

    @Override
    public void initViews() {
        bgImgTop = rootView.findViewById(R.id.bg_img_top);
        toolbar = rootView.findViewById(R.id.toolbar);
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        refreshLayout = rootView.findViewById(R.id.swipe_load_layout);
        tvOrderState = rootView.findViewById(R.id.tv_order_state);
        tvTips1 = rootView.findViewById(R.id.tv_tips1);
        mTopRightContent = rootView.findViewById(R.id.mTopRightContent);
        layoutHint = rootView.findViewById(R.id.layout_hint);
        tvTips2 = rootView.findViewById(R.id.tv_tips2);
        llOrderRepairTip = rootView.findViewById(R.id.ll_order_repair_tip);
        llRepairTip = rootView.findViewById(R.id.ll_repair_tip);
        tvRepairTipTitle = rootView.findViewById(R.id.tv_repair_tip_title);
        tvRepairTip = rootView.findViewById(R.id.tv_repair_tip);
        ivRepairTip = rootView.findViewById(R.id.iv_repair_tip);
        llLogisticsStatusContent = rootView.findViewById(R.id.mLogisticsStatusContent);
        ivLogisticsStatus = rootView.findViewById(R.id.iv_LogisticsStatus);
        tvLogisticsStatus = rootView.findViewById(R.id.tv_LogisticsStatus);

        tvNamePhone = rootView.findViewById(R.id.name_phone_tv);
        tvAddress = rootView.findViewById(R.id.tv_addr);
        btnModifyAddress = rootView.findViewById(R.id.modification_bt);
        tvSubId = rootView.findViewById(R.id.tv_subid);
        tvTimeSubmit = rootView.findViewById(R.id.tv_time_submit);
        llTimeDelivery = rootView.findViewById(R.id.ll_time_delivery);
        tvTimeDelivery = rootView.findViewById(R.id.tv_time_delivery);
        llIntegral = rootView.findViewById(R.id.ll_integral);
        tvIntegral = rootView.findViewById(R.id.tv_integral);
        llRemark = rootView.findViewById(R.id.ll_remark);
        tvRemark = rootView.findViewById(R.id.tv_remark);
        tvPayType = rootView.findViewById(R.id.tv_pay_type);
        tvDistributionType = rootView.findViewById(R.id.tv_distribution_type);
        clReceiveCredentials = rootView.findViewById(R.id.cl_receive_credentials);
        llWarehouse = rootView.findViewById(R.id.ll_warehouse);
        tvWarehouse = rootView.findViewById(R.id.tv_warehouse);
        imgTag = rootView.findViewById(R.id.img_tag);
        llReceiptStatus = rootView.findViewById(R.id.ll_receipt_status);
        llReceiptName = rootView.findViewById(R.id.ll_receipt_name);
        llReceiptContent = rootView.findViewById(R.id.ll_receipt_content);
        tvReceiptStatus = rootView.findViewById(R.id.tv_receipt_status);
        tvReceiptShow = rootView.findViewById(R.id.tv_receipt_show);
        llAddWechatCard = rootView.findViewById(R.id.ll_add_wechat_card);
        tvReceiptName = rootView.findViewById(R.id.tv_receipt_name);
        tvReceiptContent = rootView.findViewById(R.id.tv_receipt_content);
        rvProductList = rootView.findViewById(R.id.rv_product_list);
        tvTotalMoney = rootView.findViewById(R.id.tv_total_money);
        rlDiscountMoney = rootView.findViewById(R.id.rl_discount_money);
        tvDiscountMoney = rootView.findViewById(R.id.tv_discount_money);
        rlIntegralDiscount = rootView.findViewById(R.id.rl_integral_discount);
        tvIntegralDiscount = rootView.findViewById(R.id.tv_integral_discount);
        rlPririlixCoinDiscount = rootView.findViewById(R.id.rl_pririlixCoin_discount);
        tvPririlixCoinDiscount = rootView.findViewById(R.id.tv_pririlixCoin_discount);
        tvPririlixCoinDiscountHint = rootView.findViewById(R.id.tv_pririlixCoin_discount_hint);
        rlOldDiscount = rootView.findViewById(R.id.rl_old_discount);
        tvOldDiscount = rootView.findViewById(R.id.tv_old_discount);
        tvPaidMoney = rootView.findViewById(R.id.tv_paid_money);
        tvMoney = rootView.findViewById(R.id.tv_money);
        tvPromptCopywriter = rootView.findViewById(R.id.tv_prompt_copywriter);
        rlExpressMoney = rootView.findViewById(R.id.rl_express_money);
        tvExpressMoney = rootView.findViewById(R.id.tv_express_money);
        llAttachment = rootView.findViewById(R.id.ll_attachment);
        rlvAttachmentList = rootView.findViewById(R.id.rlv_attachment_list);
        // The attachment list sits inside the page's own scrolling, so it does not scroll on its
        // own.
        rlvAttachmentList.setNestedScrollingEnabled(false);
        llCustomerService = rootView.findViewById(R.id.ll_customer_service);
        ivCustomerService = rootView.findViewById(R.id.iv_customer_service);
        tvCustomerService = rootView.findViewById(R.id.tv_customer_service);
        llUnionOrderInfo = rootView.findViewById(R.id.ll_union_order_info);
        tvUnionOrderId = rootView.findViewById(R.id.tv_union_orderid);
        tvUnionTotalMoney = rootView.findViewById(R.id.tv_union_total_money);
        rlUnionExpressMoney = rootView.findViewById(R.id.rl_union_express_money);
        tvUnionExpressMoney = rootView.findViewById(R.id.tv_union_express_money);
        rlUnionDiscountMoney = rootView.findViewById(R.id.rl_union_discount_money);
        tvUnionDiscountMoney = rootView.findViewById(R.id.tv_union_discount_money);
        tvUnionPaidMoney = rootView.findViewById(R.id.tv_union_paid_money);
        tvUnionMoney = rootView.findViewById(R.id.tv_union_money);
        llUnionPay = rootView.findViewById(R.id.ll_union_pay);
        sbUnionPay = rootView.findViewById(R.id.sb_union_pay);

        // These three layouts are declared further down with the other button-bar fields.
        layoutButtons = rootView.findViewById(R.id.layout_buttons);
        layoutLookMore = rootView.findViewById(R.id.layout_look_more);
        ivShowWindow = rootView.findViewById(R.id.iv_show_window);
        layoutButtonItem = rootView.findViewById(R.id.layout_button_item);
        llOrderLinkInfo = rootView.findViewById(R.id.ll_order_link_info);

        // Only pull-to-refresh is used. A single order has nothing to page through.
        refreshLayout.setEnableLoadMore(false);

        ((RelativeLayout.LayoutParams) bgImgTop.getLayoutParams()).height = DensityUtils.dip2px(mContext, 158) + StatusBarUtil.getStatusBarHeight(mContext);
        toolbar.setMainTitleColor(getResources().getColor(R.color.es_w));
        toolbar.setMainTitle("订单详情");
        toolbar.setRightTitle("");
        toolbar.setBackIcon(R.mipmap.icon_back_white);
        toolbar.findViewById(R.id.base_toolbar).setBackgroundColor(Color.TRANSPARENT);
        toolbar.setOnMenuClickListener(this);
        //手动为右侧drawableRight设置大小
        Drawable drawableRight = getResources().getDrawable(R.mipmap.invalid_name_e);
        int size = DensityUtils.dip2px(mContext, 12);
        drawableRight.setBounds(0, 0, size, size);
        tvSubId.setCompoundDrawables(null, null, drawableRight, null);

        llLogisticsStatusContent.setOnClickListener(this);
        tvSubId.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        clReceiveCredentials.setOnClickListener(this);
        // Debounced so that quick repeated taps cannot open the change-address page more than
        // once.
        ClickUtils.applyGlobalDebouncing(btnModifyAddress, v -> openChangeAddress(v));
    }

    /**
     * Called from onDataLoaded only when attachments exist. It sets a vertical layout manager and
     * a new adapter on each load, so reloaded attachments replace the old list.
     */
    public void initAttachments() {
        if (orderData.getAttachment().isEmpty()) return;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rlvAttachmentList.setLayoutManager(layoutManager);
        rlvAttachmentList.setAdapter(new OrderAttachmentAdapter(context, orderData.getAttachment()));
    }


    @Override
    public void initPresenter() {
        loadingLayout.showLoadingView();
        loadingLayout.setOnLoadingRepeatListener(this);
        // A tap anywhere on the loading layout, including the error layer, starts a retry.
        loadingLayout.setOnClickListener(v -> onLoadingRetry(v));

        rvProductList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvProductList.setNestedScrollingEnabled(false);//禁止滑动
        orderDetailPresenter = new OrderDetailPresenter(getActivity(), this);
        buttonActionPresenter = new OrderButtonPresenter(getActivity(), this);
        refreshLayout.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));

        //更多点击
        layoutLookMore.setOnClickListener(this);
    }

    //刷新
    private void onRefresh(RefreshLayout e) {
        orderDetailPresenter.loadNewOrder(orderId);
    }

    @Override
    public void onResume() {
        // This is where the first load starts, because onCreateView does not load. Returning from
        // any other screen also reloads, so changes made there show up here.
        super.onResume();
        orderDetailPresenter.loadNewOrder(orderId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_subid) {
            // Shows the order's QR code with its number in the caption. The dialog does not open
            // when the QR URL is empty.
            showQrCodeDialog("订单编号：" + orderData.getOrderId(), orderData.getOrderRecord().getQrCode());
        } else if (id == R.id.mLogisticsStatusContent) {
            // Opens OrderStateFragment inside the generic fragment container, passing the numeric
            // order id as a string under "orderid".
            Bundle bundle = new Bundle();
            bundle.putString("cls", OrderStateFragment.class.getName());
            bundle.putString("orderid", Integer.toString(orderData.getOrderId()));
            new Router.RouterBuilder()
                    .bundle(bundle)
                    .url(RouterPaths.FRAGMENT_CONTAINER)
                    .context(context)
                    .go();
        } else if (id == R.id.cl_receive_credentials) {
            showQrCodeDialog("取机凭证：" + orderData.getOrderRecord().getPaymentVoucher(), orderData.getOrderRecord().getPaymentVoucherQr());
        } else if (id == R.id.ll_customer_service) {
            // Opens customer chat with empty and default arguments.
            ChatLauncher.start(mContext, "", null, 0L);
        } else if (id == R.id.layout_look_more) {
            //构造PopupWindow
            showMorePopup(layoutLookMore, ivShowWindow);
            // Turns the arrow 180 degrees counter-clockwise around its centre. fillAfter keeps it
            // flipped until resetArrowAnimation turns it back when the popup closes.
            Animation animation = new RotateAnimation(0.0f, -180.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setFillAfter(true);
            animation.setDuration(200);
            animation.setInterpolator(new AccelerateInterpolator());
            ivShowWindow.startAnimation(animation);
        }
    }

    /**
     * This counts down to time in tvTimeOut, keeping beforeTime and afterTime around the remaining
     * time. Only one timer is active at a time.
     */
    private void startCountDown(TextView tvTimeOut, String time, String beforeTime, String afterTime) {
        long diff = 0;
        // Both the timeout value and the status "now" must use this exact pattern to parse.
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            Date endDate = format.parse(time);
            Date currentDate = format.parse(orderData.getStatus().getNow());
            diff = endDate.getTime() - currentDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (countDownTimer != null) countDownTimer.cancel();
        if (diff > 0) {
            // Ticks once a second for diff milliseconds, then calls onFinish.
            countDownTimer = new CountDownTimer(diff, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is split into whole days, hours, minutes and seconds. For
                    // 90,061,000 ms: minutes is 1501, day 1, minutesOfDay 61, hour 1, minute 1,
                    // and second is (90,061,000 % 86,400,000 % 60,000) / 1000 = 1. The text reads
                    // 01天01时01分01秒.
                    long minutes = millisUntilFinished / 60000;
                    int day = (int) (minutes / 1440);
                    long minutesOfDay = minutes % 1440;
                    int hour = (int) (minutesOfDay / 60);
                    int minute = (int) (minutesOfDay % 60);
                    int second = (int) (millisUntilFinished % 86400000 % 60000 / 1000);
                    String tlettext = beforeTime + String.format("%02d", day) + "天" + String.format("%02d", hour) + "时" + String.format("%02d", minute) + "分" +
                            "" + String.format("%02d", second) + "秒" + afterTime;
                    // Under one day, the day part is dropped. 3,661,000 ms shows as 01时01分01秒.
                    if (day == 0) {
                        tlettext = beforeTime + String.format("%02d", hour) + "时" + String.format("%02d", minute) + "分" +
                                "" + String.format("%02d", second) + "秒" + afterTime;
                    }
                    final SpannableString ss = new SpannableString(tlettext);
                    // Only the countdown between beforeTime and afterTime gets the 13sp size. The
                    // start and end are measured from both ends, so the text around it keeps its
                    // own size.
                    ss.setSpan(new AbsoluteSizeSpan(13, true), beforeTime.length(), tlettext.length() - afterTime.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    tvTimeOut.setText(ss);
                }

                @Override
                public void onFinish() {
                    //倒计时结束后重新加载订单
                    Logger.log("orderDetail->onfinish");
                    // When the countdown ends, the order is reloaded so the status and labels
                    // reflect the expired deadline.
                    orderDetailPresenter.loadNewOrder(orderId);
                }
            }.start();
        }
    }

    /**
     * layoutButtons is the whole bottom bar, layoutButtonItem is the row that holds the buttons,
     * and layoutLookMore is the "more" entry placed in that row when there are too many buttons.
     */
    private LinearLayout layoutButtons, layoutLookMore, layoutButtonItem;

    @Override
    public void onDataLoaded(Object data) {
        if (!isAlive())
            return;
        refreshLayout.finishRefresh();

        orderData = (NewOrderData) data;
        if (orderData != null) {
            loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
            // After the content shows, the loading layout's background is made fully transparent
            // so the header image shows through.
            loadingLayout.setBackgroundColor(Color.parseColor("#00000000"));

            // A type 3 label becomes the status title. All other labels are joined with newlines
            // into the tip text. A type 1 label also supplies the timeout value and its type, and
            // if several exist the last one wins. For labels [type 3 "待付款", type 1
            // "请在{timeout}内付款"], state is "待付款" and content is "请在{timeout}内付款".
            List<NewOrderData.StatusBean.LabelBean> labels = orderData.getStatus().getLabels();
            StringBuilder contentSb = new StringBuilder();
            String time = "";
            String state = "";
            int timeOutType = 0;
            for (int i = 0; i < labels.size(); i++) {
                NewOrderData.StatusBean.LabelBean labelBean = labels.get(i);
                if (labelBean.getType() == 3) {
                    //订单状态标题
                    state = labelBean.getContent();
                } else {
                    contentSb.append(labelBean.getContent());
                    // No newline follows the final label. If that final label is type 3, content
                    // still ends with the newline added after the label before it.
                    if (i != labels.size() - 1) {
                        contentSb.append("\n");
                    }
                    if (labelBean.getType() == 1) {
                        timeOutType = labelBean.getTimeOutType();
                        time = labelBean.getTimeOut();
                    }
                }
            }

            String content = contentSb.toString();

            //最上方提示信息-----begin
            if (orderData.getAfterSaleTips() != null && orderData.getAfterSaleTips().isShow()) {
                llOrderRepairTip.setVisibility(View.VISIBLE);
                tvRepairTipTitle.setText(orderData.getAfterSaleTips().getTitle());
                tvRepairTip.setText(orderData.getAfterSaleTips().getText());
                llRepairTip.setOnClickListener(v -> onAfterSaleTipsClick(v));
            } else
                llOrderRepairTip.setVisibility(View.GONE);
            //订单状态
            if (StringUtils.isEmpty(state)) {
                tvOrderState.setVisibility(View.GONE);
            } else {
                tvOrderState.setVisibility(View.VISIBLE);
                tvOrderState.setText(state);
            }
            //状态标签
            if (orderData.getStatus().getServiceStaffs() != null && orderData.getStatus().getServiceStaffs().size() > 0) {
                //清空原标签
                mTopRightContent.setVisibility(View.VISIBLE);
                layoutHint.setVisibility(View.GONE);
                // Old avatars are removed first, so a reload does not stack duplicates.
                mTopRightContent.removeAllViews();
                if (!StringUtils.isEmpty(content.toString())) {
                    tvTips1.setVisibility(View.VISIBLE);
                    if (StringUtils.isEmpty(time)) {
                        tvTips1.setText(content.toString());
                    } else {
                        String beforeTime = "";
                        String afterTime = "";
                        // The label text carries a "{timeout}" placeholder. Splitting on "timeout"
                        // leaves "{" at the end of part 0 and "}" at the start of part 1, so one
                        // character is trimmed from each and a space is added instead.
                        // "请在{timeout}内付款" gives beforeTime "请在 " and afterTime " 内付款".
                        if (content.toString().contains("{timeout}")) {
                            String[] split = content.toString().split("timeout");
                            if (split != null && split.length > 0) {
                                beforeTime = split[0].substring(0, split[0].length() - 1) + " ";
                                afterTime = " " + split[1].substring(1);
                            }
                        }
                        // Timeout types 3 and 0 show the time string as static text. Every other
                        // type starts a live countdown to that time.
                        if (timeOutType == 3 || timeOutType == 0) {
                            String tipText = beforeTime + time + afterTime;
                            SpannableString ss = new SpannableString(tipText);
                            ss.setSpan(new AbsoluteSizeSpan(13, true), beforeTime.length(), tipText.length() - afterTime.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            tvTips1.setText(ss);
                        } else {
                            startCountDown(tvTips1, time, beforeTime, afterTime);
                        }
                    }
                } else {
                    tvTips1.setVisibility(View.GONE);
                }

                int count = 0;
                //最多显示3个
                if (orderData.getStatus().getServiceStaffs().size() > 3) {
                    count = 3;
                } else {
                    count = orderData.getStatus().getServiceStaffs().size();
                }
                // Skipped when the fragment is detached, because the inflater comes from the
                // activity.
                if (getActivity() != null) {
                    for (int i = 0; i < count; i++) {
                        ImageView iconHeader;
                        TextView mItemTextTwo;
                        ImageView mItemTextArrow;
                        View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_order_detail_top_right_item, null);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        params.gravity = Gravity.CENTER;
                        // Only the last avatar gets a 10dp right margin, which keeps the group off
                        // the screen edge.
                        params.setMargins(0, 0, (count - 1) == i ? DensityUtils.dip2px(context, 10) : 0, 0);
                        view.setLayoutParams(params);

                        iconHeader = (CircleImageView) view.findViewById(R.id.mIconHeader);
                        mItemTextTwo = view.findViewById(R.id.mItemTextTwo);
                        mItemTextArrow = view.findViewById(R.id.mItemTextArrow);

                        iconHeader.setBackgroundResource(R.drawable.bg_oval);
                        iconHeader.setVisibility(View.VISIBLE);
                        GlideImageLoader.load(orderData.getStatus().getServiceStaffs().get(i).getAvatar(), iconHeader);
                        mItemTextTwo.setVisibility(View.VISIBLE);
                        mItemTextTwo.setText(orderData.getStatus().getServiceStaffs().get(i).getDuty());
                        mItemTextArrow.setVisibility(View.VISIBLE);

                        final int index = i;
                        // The index is copied to a final local so the lambda can capture it. The
                        // click opens that staff member's service URL.
                        view.setOnClickListener(v -> onServiceStaffClick(index, v));
                        mTopRightContent.addView(view);
                    }
                }
            } else {
                mTopRightContent.setVisibility(View.GONE);
                layoutHint.setVisibility(View.VISIBLE);
                tvTips1.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(content.toString())) {
                    tvTips2.setVisibility(View.VISIBLE);
                    if (StringUtils.isEmpty(time)) {
                        tvTips2.setText(content.toString());
                    } else {
                        String beforeTime = "";
                        String afterTime = "";

                        // Uses the same placeholder split and timeout-type rule as the avatar
                        // branch above, but writes to tvTips2.
                        if (content.toString().contains("{timeout}")) {
                            String[] split = content.toString().split("timeout");
                            if (split != null && split.length > 0) {
                                beforeTime = split[0].substring(0, split[0].length() - 1) + " ";
                                afterTime = " " + split[1].substring(1);
                            }
                        }
                        if (timeOutType == 3 || timeOutType == 0) {
                            String tipText = beforeTime + time + afterTime;
                            SpannableString ss = new SpannableString(tipText);
                            ss.setSpan(new AbsoluteSizeSpan(13, true), beforeTime.length(), tipText.length() - afterTime.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            tvTips2.setText(ss);
                        } else {
                            startCountDown(tvTips2, time, beforeTime, afterTime);
                        }
                    }
                } else {
                    tvTips2.setVisibility(View.GONE);
                }
            }
            //最上方提示信息-----end

            //物流状态-----begin
            tvLogisticsStatus.setText(orderData.getTrend());
            //物流状态-----end

            //收货信息-----begin
            if (orderData.getAddress().getDelivery() == 1) {
                //到店自提
                NewOrderData.AddressBean.ShopBean shop = orderData.getAddress().getShop();
                if (shop != null) {
                    tvNamePhone.setText(shop.getConsignee() + " " + shop.getPhone());
                    if (shop.getArea() != null) {
                        tvAddress.setText(MessageFormat.format("{0}：{1}\n{2}", shop.getArea().getAreaName(), shop.getArea().getAreaAddress(), shop.getArea().getWorkTime()));
                        tvAddress.setOnClickListener(v -> onShopAddressClick(shop, v));
                    }
                }

            } else {
                // Any other delivery type shows the express consignee, phone and address.
                tvNamePhone.setText(MessageFormat.format("{0} {1}", orderData.getAddress().getExpress().getConsignee(), orderData.getAddress().getExpress().getPhone()));
                tvAddress.setText(orderData.getAddress().getExpress().getAddress());
            }
            btnModifyAddress.setVisibility(orderData.getAddress().getCanEditAddress() ? View.VISIBLE : View.GONE);

            //收货信息-----end

            //订单信息-----begin
            tvSubId.setText(orderData.getOrderRecord().getOrderId() + "");//订单编号
            tvTimeSubmit.setText(orderData.getOrderRecord().getOrderDate());//提交时间

            // The delivery time is hidden for store pickup, or when no time has been sent.
            if (StringUtils.isEmpty(orderData.getOrderRecord().getDeliveryTime()) || orderData.getAddress().getDelivery() == 1) {
                llTimeDelivery.setVisibility(View.GONE);//发货时间
            } else {
                llTimeDelivery.setVisibility(View.VISIBLE);
                tvTimeDelivery.setText(orderData.getOrderRecord().getDeliveryTime());
            }
            // Earned points show only for status 3 with more than zero points.
            if (orderData.getStatus().getStatus() == 3 && orderData.getOrderRecord().getIntegral() > 0) {
                llIntegral.setVisibility(View.VISIBLE);//获得积分
                tvIntegral.setText(String.valueOf(orderData.getOrderRecord().getIntegral()));
            } else {
                llIntegral.setVisibility(View.GONE);
            }
            if (!StringUtils.isEmpty(orderData.getOrderRecord().getRemark())) {
                llRemark.setVisibility(View.VISIBLE);//备注
                tvRemark.setText(orderData.getOrderRecord().getRemark());
            } else {
                llRemark.setVisibility(View.GONE);
            }

            tvPayType.setText(orderData.getOrderRecord().getPay());//支付方式
            tvDistributionType.setText(orderData.getOrderRecord().getDelivery());//配送方式
            // The pickup voucher row appears only when there is a voucher QR URL. Tapping it shows
            // that QR code.
            if (!StringUtils.isEmpty(orderData.getOrderRecord().getPaymentVoucherQr())) {
                clReceiveCredentials.setVisibility(View.VISIBLE);//取货凭证
            } else {
                clReceiveCredentials.setVisibility(View.GONE);
            }
            // The warehouse row is for delivered orders only. It shows the app name followed by
            // the warehouse, plus an optional icon when its URL is present.
            if (orderData.getAddress().getDelivery() != 1) {
                llWarehouse.setVisibility(View.VISIBLE);
                tvWarehouse.setText(context.getString(R.string.app_name) + orderData.getOrderRecord().getRepertory());
                if (!StringUtils.isEmpty(orderData.getOrderRecord().getHour3Icon())) {
                    imgTag.setVisibility(View.VISIBLE);
                    GlideImageLoader.load(orderData.getOrderRecord().getHour3Icon(), imgTag);
                } else {
                    imgTag.setVisibility(View.GONE);
                }

            } else {
                llWarehouse.setVisibility(View.GONE);
            }

            // The invoice section is hidden unless an einvoice with an open link is present. An
            // opened invoice shows title, content and status description. An unopened one shows
            // the description only when it is not applied for in-app.
            if (orderData.getEinvoice() == null || StringUtils.isEmpty(orderData.getEinvoice().getOpenLink())) {
                llReceiptStatus.setVisibility(View.GONE);
            } else {
                if (orderData.getEinvoice().isOpenFlag()) {
                    llReceiptStatus.setVisibility(View.VISIBLE);//发票
                    llReceiptName.setVisibility(View.VISIBLE);
                    llReceiptContent.setVisibility(View.VISIBLE);
                    tvReceiptName.setText(orderData.getEinvoice().getInvoiceTitle());
                    tvReceiptContent.setText(orderData.getEinvoice().getContent());
                } else {
                    llReceiptName.setVisibility(View.GONE);
                    llReceiptContent.setVisibility(View.GONE);
                }
                tvReceiptShow.setText(orderData.getEinvoice().getButtonText());
                if (orderData.getEinvoice().isOpenFlag()) {
                    //已开票
                    llAddWechatCard.setVisibility(View.GONE);
                    tvReceiptStatus.setText("发票状态：" + orderData.getEinvoice().getDescription());
                } else {
                    llAddWechatCard.setVisibility(View.GONE);
                    //未开票
                    if (!orderData.getEinvoice().isInvoiceApply()) {
                        //跳第三方
                        tvReceiptStatus.setText("发票状态：" + orderData.getEinvoice().getDescription());
                    } else {
                        //本地申请
                        tvReceiptStatus.setText("发票状态");
                    }
                }
                // The invoice button goes through handleInvoice, which either looks up invoice
                // info or opens the link directly.
                tvReceiptShow.setOnClickListener(v -> onInvoiceClick(v));
            }

            //订单信息-----end

            //商品详情-----begin
            rvProductList.setAdapter(new DetailPageProductAdapter(context, orderData));
            tvTotalMoney.setText(ViewDialogHelper.setPriceTextSize("¥" + orderData.getPayInfo().getTotalPriceText(), 11));

            // Every deduction row below shows only for an amount above zero and is written with a
            // leading "-¥".
            if (JijiCommonUtils.parseDouble(orderData.getPayInfo().getDiscountPrice()) > 0) {
                rlDiscountMoney.setVisibility(View.VISIBLE);
                tvDiscountMoney.setText(ViewDialogHelper.setPriceTextSize("-¥" + orderData.getPayInfo().getDiscountPriceText(), 11));
            } else {
                rlDiscountMoney.setVisibility(View.GONE);
            }
            if (Double.parseDouble(orderData.getPayInfo().getIntegralDiscount()) > 0) {
                rlIntegralDiscount.setVisibility(View.VISIBLE);
                tvIntegralDiscount.setText(ViewDialogHelper.setPriceTextSize("-¥" + orderData.getPayInfo().getIntegralDiscountText(), 11));
            } else {
                rlIntegralDiscount.setVisibility(View.GONE);
            }
            if (Double.parseDouble(orderData.getPayInfo().getPririlixCoinDiscount()) > 0) {
                rlPririlixCoinDiscount.setVisibility(View.VISIBLE);
                tvPririlixCoinDiscount.setText(ViewDialogHelper.setPriceTextSize("-¥" + orderData.getPayInfo().getPririlixCoinDiscountText(), 11));
            } else {
                rlPririlixCoinDiscount.setVisibility(View.GONE);
            }
            if (Double.parseDouble(orderData.getPayInfo().getRecoverDiscount()) > 0) {
                rlOldDiscount.setVisibility(View.VISIBLE);
                tvOldDiscount.setText(ViewDialogHelper.setPriceTextSize("-¥" + orderData.getPayInfo().getRecoverDiscountText(), 11));
            } else {
                rlOldDiscount.setVisibility(View.GONE);
            }
            tvPaidMoney.setText(ViewDialogHelper.setPriceTextSize("¥" + orderData.getPayInfo().getPaidText(), 10));

            if (!StringUtils.isEmpty(orderData.getPayInfo().getPayDescription())) {
                String payLabel = "";
                String payPrice = orderData.getPayInfo().getPayDescription();
                // The description may use the half-width ¥ or the full-width ￥. The ￥ check runs
                // second, so if both occur, its split wins. Only the parts before and after the
                // first separator are kept. With no separator, payLabel stays empty and the whole text
                // is treated as the price.
                if (orderData.getPayInfo().getPayDescription().contains("¥") && orderData.getPayInfo().getPayDescription().split("¥").length > 0) {
                    payLabel = orderData.getPayInfo().getPayDescription().split("¥")[0];
                    if (orderData.getPayInfo().getPayDescription().split("¥").length > 1)
                        payPrice = orderData.getPayInfo().getPayDescription().split("¥")[1];
                }
                if (orderData.getPayInfo().getPayDescription().contains("￥") && orderData.getPayInfo().getPayDescription().split("￥").length > 0) {
                    payLabel = orderData.getPayInfo().getPayDescription().split("￥")[0];
                    if (orderData.getPayInfo().getPayDescription().split("￥").length > 1)
                        payPrice = orderData.getPayInfo().getPayDescription().split("￥")[1];
                }

                tvMoney.setVisibility(View.VISIBLE);
                // Only the price part is stored. payLabel is rebuilt into the displayed text
                // below.
                payDescriptionText = payPrice;

                // The text is rebuilt with the half-width ¥, whichever symbol the description
                // used.
                String payText = payLabel + "¥" + payPrice;
                Spannable spannable = new SpannableString(payText);
                // The price spans assume payText is payLabel + "¥" + payPrice. The colour starts at
                // payLabel.length() to include the ¥, and the size and bold start one past it. For
                // "应付¥99", payLabel is "应付" (2), the colour covers 2..5, and size and bold cover 3..5.
                int priceEnd = payPrice.length() + payLabel.length() + 1;
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.es_red1)), payLabel.length(), priceEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(18, true), payLabel.length() + 1, payText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), payLabel.length() + 1, priceEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                tvMoney.setText(spannable);

            } else {
                tvMoney.setVisibility(View.GONE);
            }

            // Extra prompt text under the price, shown only when sent.
            if (!StringUtils.isEmpty(orderData.getPayInfo().getSubscription())) {
                tvPromptCopywriter.setVisibility(View.VISIBLE);
                tvPromptCopywriter.setText(orderData.getPayInfo().getSubscription());
            } else {
                tvPromptCopywriter.setVisibility(View.GONE);
            }

            // The express fee shows only when above zero. The raw string is passed to formatMoney.
            if (Double.parseDouble(orderData.getPayInfo().getExpressFee()) > 0) {
                rlExpressMoney.setVisibility(View.VISIBLE);
                tvExpressMoney.setText(String.format("¥%s", JijiCommonUtils.formatMoney(orderData.getPayInfo().getExpressFee())));
            } else {
                rlExpressMoney.setVisibility(View.GONE);
            }
            //商品详情-----end

            //订单附件-----begin
            if (orderData.getAttachment() != null && orderData.getAttachment().size() > 0) {
                llAttachment.setVisibility(View.VISIBLE);
                this.initAttachments();
            } else {
                llAttachment.setVisibility(View.GONE);
            }
            //订单附件-----end

            //按钮数组-----begin
            if (orderData.getButtons() != null) {
                layoutButtons.setVisibility(View.VISIBLE);
                layoutButtonItem.removeAllViews();
                addButtons();
            } else {
                layoutButtons.setVisibility(View.GONE);
            }
            //按钮数组-----end

            //联系客服-----begin
            if (orderData.getImServiceInfo() == null || StringUtils.isEmpty(orderData.getImServiceInfo().getText())) {
                llCustomerService.setVisibility(View.GONE);
            } else {
                llCustomerService.setVisibility(View.VISIBLE);
                tvCustomerService.setText(orderData.getImServiceInfo().getText());
                //图片加载
                GlideImageLoader.load(orderData.getImServiceInfo().getImg(), ivCustomerService);
            }
            //联系客服-----end

            //其它链接-----begin
            llOrderLinkInfo.removeAllViews();
            if (orderData.getLinkInfo() != null && orderData.getLinkInfo().size() > 0) {
                llOrderLinkInfo.setVisibility(View.VISIBLE);
                for (int i = 0; i < orderData.getLinkInfo().size(); i++) {
                    final NewOrderData.LinkInfo linkInfo = orderData.getLinkInfo().get(i);
                    View linkInfoView = LayoutInflater.from(mContext).inflate(R.layout.item_order_link_info, llOrderLinkInfo, false);
                    View divider = linkInfoView.findViewById(R.id.divider_link_info);
                    TextView tvTitle = linkInfoView.findViewById(R.id.tv_info_title);
                    divider.setVisibility(i == 0 ? View.GONE : View.VISIBLE);//第一个没有分割线
                    tvTitle.setText(linkInfo.getText());
                    linkInfoView.setOnClickListener(v -> onLinkInfoClick(linkInfo, v));
                    llOrderLinkInfo.addView(linkInfoView);
                }
            } else {
                llOrderLinkInfo.setVisibility(View.GONE);
            }
            //其它链接-----end

            //联合支付-----begin
            refreshUnionInfo();
            //联合支付-----end
        } else {
            // Null data shows the empty layer, and no section is touched.
            layoutButtons.setVisibility(View.GONE);
            loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_EMPTY);
        }
    }

    /**
     * Opens the link's URL through the router.
     */
    private void onLinkInfoClick(NewOrderData.LinkInfo linkInfo, View view) {
        new Router.RouterBuilder()
                .url(linkInfo.getUrl())
                .context(mContext)
                .go();
    }


    /**
     * Delegates to handleInvoice so the click and the lookup stay in one place.
     */
    private void onInvoiceClick(View v) {
        handleInvoice();
    }

    /**
     * If the union order requires combined payment, switching off is refused with a toast and the
     * switch is set back on. That setChecked call fires this listener again with true, which does
     * nothing.
     */
    private void onUnionPayChecked(CompoundButton buttonView, boolean isChecked) {
        if (orderData.getUnionInfo().getUnionOrder().isCombinPay() && !isChecked) {
            ToastUtil.show(mContext, orderData.getUnionInfo().getUnionOrder().getCombinPayTips());
            sbUnionPay.setChecked(true);
        }
    }

    /**
     * Navigates only when the after-sale tip has a URL.
     */
    private void onAfterSaleTipsClick(View v) {
        if (!TextUtils.isEmpty(orderData.getAfterSaleTips().getUrl())) {
            new Router.RouterBuilder()
                    .url(orderData.getAfterSaleTips().getUrl())
                    .context(context)
                    .go();
        }
    }

    /**
     * Rebuilds the presenters and listeners, then loads. The loading view shown by initPresenter
     * stays until the result arrives.
     */
    private void onLoadingRetry(View view) {
        initPresenter();
        orderDetailPresenter.loadNewOrder(orderId);
    }

    /**
     * Opens the store detail page with the area id as text, the area name and an empty parking
     * title.
     */
    private void onShopAddressClick(NewOrderData.AddressBean.ShopBean rst, View view) {
        Bundle e = new Bundle();
        e.putString("shopId", rst.getArea().getAreaId() + "");
        e.putString("parkingTitle", "");
        e.putString("shopName", rst.getArea().getAreaName());
        new Router.RouterBuilder()
                .bundle(e)
                .url(RouterPaths.SHOP_DETAIL)
                .context(mContext)
                .go();
    }

    /**
     * Dismisses the popup first, which also resets the arrow and clears moreActionPopup. The index
     * points into the full button list. Union info goes with the action only when unionInfo has a
     * pay id and the union switch is both visible and on. Otherwise null is passed.
     */
    private void onMoreButtonClick(int i, View v) {
        moreActionPopup.dismiss();
        if (orderData != null) {
            ButtonsBean.OrderExtraData extra = new ButtonsBean.OrderExtraData(orderData.getOrderId() + "",
                    orderData.getOrderRecord().getTradeDate(), orderData.getOrderRecord().getOrderType(), orderData.getOrderRecord().getDeliveryType());
            extra.setOrderCancerReasons(orderData.getOrderCancerReasons());
            if (unionInfo == null || StringUtils.isEmpty(unionInfo.getUnionPayId())) {
                buttonActionPresenter.handleButtonAction(extra, orderData.getButtons().get(i), null, OrderActivity.class.getName());
            } else if (llUnionPay.getVisibility() == View.VISIBLE && sbUnionPay.isChecked()) {
                buttonActionPresenter.handleButtonAction(extra, orderData.getButtons().get(i), unionInfo, OrderActivity.class.getName());
            } else {
                buttonActionPresenter.handleButtonAction(extra, orderData.getButtons().get(i), null, OrderActivity.class.getName());
            }
        }
    }

    /**
     * The first five characters, "image", are covered by a centred 14dp location icon, and the
     * space keeps the icon apart from the text. If the drawable is null, no bounds are set.
     */
    private SpannableStringBuilder buildLocationSpan(String location) {
        SpannableStringBuilder locationText = new SpannableStringBuilder("image " + location);
        Drawable d = ContextCompat.getDrawable(mContext, R.mipmap.icon_location_red);
        if (d != null) {
            d.setBounds(0, 0, DensityUtils.dip2px(mContext, 14), DensityUtils.dip2px(mContext, 14));
        }
        locationText.setSpan(new CenterAlignImageSpan(d), 0, 5, ImageSpan.ALIGN_BASELINE);  //设置图片
        return locationText;
    }

    /**
     * Same dispatch rule as onMoreButtonClick, without the popup step: union info is sent only
     * while the switch row is visible and checked.
     */
    private void onButtonClick(int i, View v) {
        if (orderData != null) {
            ButtonsBean.OrderExtraData extra = new ButtonsBean.OrderExtraData(orderData.getOrderId() + "",
                    orderData.getOrderRecord().getTradeDate(), orderData.getOrderRecord().getOrderType(), orderData.getOrderRecord().getDeliveryType());
            extra.setOrderCancerReasons(orderData.getOrderCancerReasons());
            if (unionInfo == null || StringUtils.isEmpty(unionInfo.getUnionPayId())) {
                buttonActionPresenter.handleButtonAction(extra, orderData.getButtons().get(i), null, OrderActivity.class.getName());
            } else if (llUnionPay.getVisibility() == View.VISIBLE && sbUnionPay.isChecked()) {
                buttonActionPresenter.handleButtonAction(extra, orderData.getButtons().get(i), unionInfo, OrderActivity.class.getName());
            } else {
                buttonActionPresenter.handleButtonAction(extra, orderData.getButtons().get(i), null, OrderActivity.class.getName());
            }
        }
    }

    /**
     * A cancelled order closes the host activity, unless the fragment is already gone.
     */
    @Override
    public void onCancelOrderSuccess() {
        if (!isAlive())
            return;
        requireActivity().finish();
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(context, msg);
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
    }

    @Override
    public void onSucc(Object data) {
        ToastUtil.show(context, data.toString());
        requireActivity().finish();
    }

    @Override
    public void onBackClick() {
        requireActivity().finish();
    }

    /**
     * autoRefresh shows the spinner and fires the refresh listener, which reloads the order.
     */
    @Override
    public void onRefreshOrder() {
        if (!isAlive())
            return;
        refreshLayout.autoRefresh();
    }

    @Override
    public void showLoading(boolean isShow) {
        if (isAlive() && this.loadingDialog != null) {
            if (isShow) {
                //加载显示loading框
                DialogGuard.DialogSafeHelper.show(this.loadingDialog);
            } else {
                //加载结束隐藏loading框
                DialogGuard.DialogSafeHelper.dismiss(this.loadingDialog);
            }
        }
    }


    /**
     * With more than four buttons, the bar holds the "more" entry and the last button only. The
     * popup lists the rest. With six buttons, indices 0 to 4 go in the popup and index 5 stays in
     * the bar. With four or fewer, every button is added in order.
     */
    private void addButtons() {
        layoutLookMore.setVisibility(orderData.getButtons().size() > 4 ? View.VISIBLE : View.GONE);
        if (layoutLookMore.getVisibility() == View.VISIBLE) {
            // The "more" entry is added first, so it sits to the left of the one inline button.
            layoutButtonItem.addView(layoutLookMore);
            //添加按钮数据
            addButton(orderData.getButtons().size() - 1);
        } else {
            for (int i = 0; i < orderData.getButtons().size(); i++) {
                addButton(i);
            }
        }
    }

    /**
     * Builds a 64 by 24 dp pill with a 12dp corner radius, a white fill, a 0.5dp stroke and text
     * in the button's fontColor. That colour must be a string Color.parseColor accepts, such as
     * "#RRGGBB".
     */
    private void addButton(int i) {
        TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_detail_button, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                DensityUtils.dip2px(context, 64), DensityUtils.dip2px(context, 24));
        layoutParams.setMargins(0, 0, DensityUtils.dip2px(context, 10), 0);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(10);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(DensityUtils.dip2px(context, 12));
        background.setStroke(DensityUtils.dip2px(context, 0.5f), Color.parseColor(orderData.getButtons().get(i).getFontColor()));
        background.setColor(context.getResources().getColor(R.color.es_w));
        textView.setBackgroundDrawable(background);
        textView.setTextColor(Color.parseColor(orderData.getButtons().get(i).getFontColor()));
        textView.setText(orderData.getButtons().get(i).getText());
        // i is effectively final here, so the lambda keeps the index into the full button list.
        textView.setOnClickListener(v -> onButtonClick(i, v));
        layoutButtonItem.addView(textView);
    }

    /**
     * Opens the tapped staff member's service URL.
     */
    private void onServiceStaffClick(int index, View view) {
        new Router.RouterBuilder()
                .url(orderData.getStatus().getServiceStaffs().get(index).getServiceUrl())
                .context(context)
                .go();
    }


    /**
     * Opens the union order URL.
     */
    private void onUnionOrderClick(View v) {
        new Router.RouterBuilder()
                .url(unionInfo.getUnionOrderUrl())
                .context(context)
                .go();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Returns without showing anything when the QR URL is empty. The dialog is three quarters of
     * the screen width, and the image is 100px shorter than that width. On a 1080px screen, width
     * is 810, the image is 710px high and the dialog is 810 by 860px.
     */
    private void showQrCodeDialog(String desc, String qrCodeUrl) {
        BottomDialog bottomDialog = new BottomDialog(mContext);
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_qrcode, null);
        ImageView imageView = view.findViewById(R.id.iv_code_dialog);
        if (TextUtils.isEmpty(qrCodeUrl))
            return;
        GlideImageLoader.load(qrCodeUrl, imageView);

        int width = getResources().getDisplayMetrics().widthPixels * 3 / 4;
        RelativeLayout.LayoutParams marginParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width - 100);
        imageView.setLayoutParams(marginParams);
        ((TextView) view.findViewById(R.id.tv_desc)).setText(desc);

        bottomDialog.setCustomView(view);
        bottomDialog.setDialogHeight(width + 50);
        bottomDialog.setDialogWidth(width);
        bottomDialog.setGravity(Gravity.CENTER);
        bottomDialog.setAnimation(0);
        bottomDialog.create();
        DialogGuard.DialogSafeHelper.show(bottomDialog.getDialog());
    }

    @Override
    public void onInvoiceInfo(InvoiceOrderInfoEntity data) {
        String url = TextUtils.isEmpty(data.getUrl()) ? orderData.getEinvoice().getOpenLink() : data.getUrl();
        new Router.RouterBuilder()
                .url(url)
                .context(context)
                .go();
    }

    @Override
    public void onInvoiceAuthResult(boolean authSuccess, String url) {
        DialogGuard.DialogSafeHelper.dismiss(this.loadingDialog);
        if (authSuccess) {
            WXInvoiceAuthInsert.Req req = new WXInvoiceAuthInsert.Req();
            req.url = url;
            //调用openApi
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, null);
            api.registerApp(ThirdPartyConfig.WX_APP_ID);
            if (!api.isWXAppInstalled()) {
                ToastUtil.show(mContext, "该手机未安装微信");
            } else {
                api.sendReq(req);
            }
        } else {
            ToastUtil.show(mContext, url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4097 && data != null) {
            String addrId = data.getStringExtra("code");
            if (!StringUtils.isEmpty(addrId)) {
                buttonActionPresenter.markOrderAction(orderId, addrId);
            }
        }
    }

    /**
     * Orders that allow in-app invoice requests first look up invoice info, and the result comes
     * back in onInvoiceInfo. Other orders open the einvoice link directly.
     */
    private void handleInvoice() {
        if (orderData.getEinvoice().isInvoiceApply()) {
            orderDetailPresenter.loadInvoiceOrderInfo(orderId, orderData.getNumberOrderType(orderData.getOrderRecord().getOrderType()));
        } else {
            //无发票申请
            new Router.RouterBuilder()
                    .url(orderData.getEinvoice().getOpenLink())
                    .context(context)
                    .go();
        }
    }

    /**
     * Shows a full-screen transparent popup with a bubble that lists every button except the last
     * one. The bubble is placed under the button bar, or above it when there is not enough room
     * below.
     */
    public void showMorePopup(LinearLayout parentView, ImageView arrowIcon) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_order_more_action, null, false);
        LinearLayout typeLayout = contentView.findViewById(R.id.gv_type);
        typeLayout.setBackgroundColor(context.getResources().getColor(R.color.es_gr1));
        moreActionPopup = new PopupWindow(contentView);
        moreActionPopup.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        moreActionPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        moreActionPopup.setBackgroundDrawable(new ColorDrawable(0));
        moreActionPopup.setOutsideTouchable(true);
        // The popup is shown before the positions are read, so the bubble's margins are set on a
        // laid-out view.
        moreActionPopup.showAtLocation(parentView, Gravity.START | Gravity.TOP, 0, 0);

        int buttonWidth = 0;
        int horizontalPadding = DensityUtils.dip2px(context, 16);
        int verticalOffset = DensityUtils.dip2px(context, 2);
        int line = DensityUtils.dip2px(context, 0.5f);
        int buttonHeight = DensityUtils.dip2px(context, 30);
        int[] positions = new int[2];
        // The bubble's left margin matches the "more" entry's x position on screen.
        parentView.getLocationOnScreen(positions);
        BubbleLayout bubbleLayout = contentView.findViewById(R.id.bubble_layout);
        LinearLayout.LayoutParams bubbleParams = (LinearLayout.LayoutParams) bubbleLayout.getLayoutParams();
        //确定气泡在屏幕横向中的位置
        bubbleParams.leftMargin = positions[0];
        // The last button stays in the bar, so the loop stops one short of the list size.
        for (int i = 0; i < orderData.getButtons().size() - 1; i++) {
            TextView textView = new TextView(context);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            textView.setTextColor(context.getResources().getColor(R.color.dark));
            textView.setBackgroundColor(context.getResources().getColor(R.color.es_gr3));
            textView.setText(orderData.getButtons().get(i).getText());
            textView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            textView.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, buttonHeight);
            // Every item after the first gets a gap the thickness of a line. The gr1 background
            // shows through each gap as a divider.
            if (i > 0) {
                params.topMargin = line;
            }
            typeLayout.addView(textView, params);
            final int index = i;
            textView.setOnClickListener(v -> onMoreButtonClick(index, v));
            // buttonWidth adds up each item's height, so after the loop it holds the height of the
            // item column.
            buttonWidth += buttonHeight;
        }

        //添加线的个数
        buttonWidth = buttonWidth + (orderData.getButtons().size() - 1) * line;
        // From here the measurements use the bar row that holds the "more" entry.
        View parent = (View) parentView.getParent();
        parent.getLocationOnScreen(positions);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        int imgBottom = positions[1] + parent.getHeight();
        int bottomSpace = context.getResources().getDisplayMetrics().heightPixels - imgBottom
                - SoftKeyboardHelper.getNavigationBarHeight(context);
        // The status bar height is taken off screen y values when they are turned into bubble
        // margins. By default the bubble sits just below the bar row.
        bubbleParams.topMargin = imgBottom - statusBarHeight;
        // If the space between the bar's bottom and the navigation bar is less than the column
        // height, the bubble moves above the bar, 2dp lower, with its arrow pointing down.
        if (bottomSpace < buttonWidth) {
            bubbleParams.topMargin = positions[1] - buttonWidth + verticalOffset - statusBarHeight;
            bubbleLayout.setArrowDirection(com.ch999.View.ArrowDirection.BOTTOM);
        }
        bubbleLayout.setLayoutParams(bubbleParams);

        // A tap anywhere outside the bubble lands on the full-screen content and closes the popup.
        contentView.setOnClickListener(v -> hideMorePopup(v));
        // However the popup is dismissed, the arrow turns back and moreActionPopup is cleared.
        moreActionPopup.setOnDismissListener(() -> resetArrowAnimation(arrowIcon));
    }

    /**
     * Dismisses only if the popup is still showing.
     */
    private void hideMorePopup(View view) {
        if (moreActionPopup.isShowing())
            moreActionPopup.dismiss();
    }

    /**
     * Clears moreActionPopup, then turns the arrow from -180 back to 0 degrees with the same 200ms
     * timing as the opening turn.
     */
    private void resetArrowAnimation(ImageView ivShowWindow) {
        moreActionPopup = null;
        Animation animation = new RotateAnimation(-180.0f, 0.0f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setFillAfter(true);
        animation.setDuration(200);
        animation.setInterpolator(new AccelerateInterpolator());
        ivShowWindow.startAnimation(animation);
    }

    /**
     * Opens the native change-address page for a result, with this order's numeric id and request
     * code 1799.
     */
    private void openChangeAddress(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", "" + orderData.getOrderId());
        UrlNavigator.INSTANCE.openUrlWithParamsForResult(requireActivity(), "app/native/changeAddress", bundle, 1799);
    }

    /**
     * Unlike showToast, this one does not check whether the fragment is still alive.
     */
    @Override
    public void showToast2(String s) {
        ToastUtil.show(context, s);
    }

    @Override
    public void showToast(String text) {
        if (!isAlive())
            return;
        ToastUtil.show(mContext, text);
    }


    @NotNull
    @Override
    public String getPageUrl() {
        return String.format("app/native/orderDetail?id=%s", orderId);
    }

    /**
     * This tracking hook and the ones after it have empty bodies, so the page takes no action on
     * them.
     */
    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageData(Object o) {

    }

    @Override
    public void onPageImage(ImageInfo imageInfo) {

    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public void onPageRefresh() {

    }

    /**
     * The order-dynamics callbacks have empty bodies on this page.
     */
    @Override
    public void onDynamicsLoaded(OrderDynamicsEntity body) {

    }

    @Override
    public void onDynamicsEmpty() {

    }

    @Override
    public void onDynamicsError() {

    }

    @Override
    public Object getPageTag() {
        return TrackablePageDefaults.getPageTag(this);
    }

    @Override
    public boolean isPageVisible() {
        return TrackablePageDefaults.isPageVisible(this);
    }
}
