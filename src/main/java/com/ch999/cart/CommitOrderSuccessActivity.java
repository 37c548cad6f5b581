/*
 * Shows the result screen after an order is submitted, with the order number, amount, delivery and
 * payment lines, and an optional countdown tip. onCreate takes the CommitOrderRequestEntity from
 * the "data" extra and caches its order type and id. It then runs initViews, setUp and refreshView
 * in that order, because refreshView writes into the bound views and switches the loading layout
 * that setUp prepares. Click handlers navigate through the Router builder based on orderType. The
 * presenter reports back through the PayStateView callbacks, which dismiss the inherited dialog.
 */
package com.ch999.cart;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.annotation2.PageRoute;

import com.ch999.cart.model.CommitOrderRequestEntity;
import com.ch999.cart.model.OrderPayStateEntity;
import com.ch999.cart.presenter.CartContracts;
import com.ch999.cart.presenter.ConfirmOrderPresenter;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;

@PageRoute("ordersuccess")
public class CommitOrderSuccessActivity extends PririlixBaseActivity implements CartContracts.PayStateView {

    private ImageView orderImage;
    private TextView payText;
    private TextView deliveryText;
    private TextView priceText;
    private TextView orderNumText;
    private TextView timeText;
    private TextView confirmText;
    private TextView checkOrderButton;
    private ConfirmOrderPresenter presenter;
    /**
     * Order category taken from the submitted order; it chooses the detail target in
     * onCheckOrderClick and the business key in onRightTitleClick.
     */
    private int orderType;
    private LoadingLayout loadingLayout;
    private CommitOrderRequestEntity orderEntity;
    private CountDownTimer countDownTimer;
    /**
     * Countdown remainder in milliseconds, reduced by the timer on each tick.
     */
    private Long remainingMillis;
    private String orderId;

    @Override
    public void findViewById() {

    }

    private void initViews() {
        timeText = findViewById(R.id.tv_time);
        orderNumText = findViewById(R.id.complete_order_num);
        priceText = findViewById(R.id.complete_order_Price);
        deliveryText = findViewById(R.id.complete_order_delivery);
        payText = findViewById(R.id.complete_order_pay);
        confirmText = findViewById(R.id.complete_order_btn_ok);
        checkOrderButton = findViewById(R.id.btn_check_order);
        orderImage = findViewById(R.id.commit_order_img);
        checkOrderButton.setOnClickListener(this::onCheckOrderClick);

        loadingLayout = findViewById(R.id.loading_layout);

        confirmText.setOnClickListener(this::onConfirmClick);

        initToolbar();
    }

    /**
     * Only the back arrow and right title get listeners; the toolbar and title views are looked up
     * but not changed here.
     */
    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.commit_order_toolbar);
        ImageView imageViewBack = findViewById(R.id.commit_order_back);
        TextView titleText = findViewById(R.id.commit_order_title);
        TextView rightTitle = findViewById(R.id.tv_right_string);
        imageViewBack.setOnClickListener(this::onBackClick);
        rightTitle.setOnClickListener(this::onRightTitleClick);
    }


    // 查看订单点击事件
    private void onCheckOrderClick(View view) {
        Bundle bundle = new Bundle();
        // Types 1 to 3 each have a fixed destination keyed by orderId. Any other type uses the
        // entity's orderDetailUrl2 if it is non-empty, and otherwise goes to the main page with
        // index 4.
        switch (orderType) {
            case 1:
                bundle.putString("orderid", orderId);
                new Router.RouterBuilder().setBundle(bundle).setUrl(RouterPaths.ORDER_DETAIL).setContext(context).go();
                break;
            case 2:
                new Router.RouterBuilder().setUrl("https://m.store.example/user/mySevrdetail.aspx?id="+orderId).setContext(context).go();
                break;
            case 3:
                new Router.RouterBuilder().setUrl("https://m.store.example/huiShou/orderDetail?subid="+orderId).setContext(context).go();
                break;
            default:
                if (!StringUtils.isEmpty(orderEntity.getOrderDetailUrl2())) {
                    new Router.RouterBuilder().setUrl(orderEntity.getOrderDetailUrl2()).setContext(context).go();
                }else {
                    bundle.putInt("index", 4);
                    new Router.RouterBuilder().setBundle(bundle).setUrl(RouterPaths.MAIN_PAGE).setContext(context).go();
                }
                break;

        }
    }

    // 支付完成点击事件
    private void onConfirmClick(View view) {
        // Passes type and order number to the pay route, then finishes so this screen is not left
        // on the back stack.
        Bundle bundle = new Bundle();
        bundle.putInt("type", orderType);
        bundle.putString("orderNo", orderId);
        new Router.RouterBuilder().setBundle(bundle).setUrl(RouterPaths.ORDER_PAY).setContext(context).go();
        finish();
    }


    // 返回事件
    private void onBackClick(View view) {
        finish();
    }

    // 右侧标题事件
    private void onRightTitleClick(View view) {
        Bundle bundle = new Bundle();
        String business = "mine";
        // Maps type to the business key: 2 gives repair, 3 secondhand, 7 rent, and anything else
        // mine.
        if (orderType == 2) {
            business = "repair";
        } else if (orderType == 3) {
            business = "secondhand";
        } else if (orderType == 7){
            business = "rent";
        }
        bundle.putString("business", business);
        new Router.RouterBuilder().setBundle(bundle).setUrl(RouterPaths.BUSINESS_PAGE).setContext(context).go();

        finish();
    }
    /**
     * Splits milliseconds into whole days, hours, minutes and seconds, dropping leftover
     * milliseconds. For example, 90061000 takes 86400000 for one day, then 3600000, 60000 and
     * 1000, and returns 1天1时1分1秒.
     */
    private String formatDuration(long milliseconds) {
        long days = milliseconds / (24 * 60 * 60 * 1000);
        milliseconds -= days * (24 * 60 * 60 * 1000);

        long hours = milliseconds / (60 * 60 * 1000);
        milliseconds -= hours * (60 * 60 * 1000);

        long minutes = milliseconds / (60 * 1000);
        milliseconds -= minutes * (60 * 1000);

        long seconds = milliseconds / 1000;

        // 格式化输出
        return days + "天" + hours + "时" + minutes + "分" + seconds + "秒";
    }

    @Override
    public void showMessage(String msg) {
        dialog.dismiss();
        // Null or empty messages skip the toast, but the dialog is dismissed in every case.
        if (msg instanceof String && !StringUtils.isEmpty(msg)) {
            ToastUtil.show(context, msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_order_success);
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), false);
        // orderType and orderId are copied out once here, and the click handlers use these cached
        // values.
        if (getIntent().getExtras() != null){
            orderEntity = (CommitOrderRequestEntity) getIntent().getExtras().getSerializable("data");
            orderType = orderEntity.getOrder().getType();
            orderId = orderEntity.getOrder().getId();
        }
        initViews();
        setUp();
        refreshView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops further ticks so onTick no longer writes to timeText after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void refreshView() {
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        loadingLayout.setClickable(false);
        CommitOrderRequestEntity.OrderBean order = orderEntity.getOrder();
        // getTotalPrice is parsed as a double. The pay button shows only for a positive total on
        // an online-pay order, so 0 or less hides it.
        if ( (Double.valueOf(order.getTotalPrice())>0)&&orderEntity.isOnlinePay() ) {
            confirmText.setVisibility(View.VISIBLE);
        }else {
            confirmText.setVisibility(View.GONE);
        }
        // The check-order button's visibility follows orderDetailUrl2 alone, whatever the order
        // type.
        if (StringUtils.isEmpty(orderEntity.getOrderDetailUrl2())){
            checkOrderButton.setVisibility(View.GONE);
        }else {
            checkOrderButton.setVisibility(View.VISIBLE);
        }

        // 设置订单信息
        SpannableString orderNum = new SpannableString("订单编号：" + order.getId());
        // 5 is the length of the five-character label including its colon, so only the label is
        // bold; the delivery and pay lines use the same bound.
        orderNum.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString orderPrice = new SpannableString("订单金额：" +"¥"+ orderEntity.getOrder().getTotalPrice());
        String defaultPrice = "订单金额：";
        // When payInfo carries label text, the line becomes that text, a full-width colon and
        // payInfo's price, without the ¥ that the default line adds.
        if(order.getPayInfo()!=null){
            if (!StringUtils.isEmpty(order.getPayInfo().getText())){
                defaultPrice = order.getPayInfo().getText();
                orderPrice = new SpannableString(defaultPrice+ "："+ order.getPayInfo().getPrice());
            }
        }
        // Bold covers only the label length, so the default includes its colon and a custom label
        // does not. Red runs from there to the end, so it covers "¥" plus the amount in the
        // default case.
        orderPrice.setSpan(new StyleSpan(Typeface.BOLD), 0, defaultPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        orderPrice.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.es_red1)), defaultPrice.length(), orderPrice.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString delivery = new SpannableString("配送方式：" + order.getDistribution());
        delivery.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString pay = new SpannableString("支付方式：" + order.getPay());
        pay.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        orderNumText.setText(orderNum);
        priceText.setText(orderPrice);
        deliveryText.setText(delivery);
        payText.setText(pay);

        // Without a countdown the time line is hidden and no timer is created.
        if (orderEntity.getTips().isNeedTimePlay() ){
            timeText.setVisibility(View.VISIBLE);
            // getTotalSecond is converted with Long.valueOf and scaled to milliseconds, so 300
            // seconds gives 300000.
            remainingMillis = Long.valueOf(orderEntity.getTips().getTotalSecond()) * 1000;
            // 启动倒计时
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new CountDownTimer(remainingMillis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remainder is reduced by 1000 on each tick instead of being read from
                    // millisUntilFinished, so the first tick already shows one second less than
                    // the total.
                    remainingMillis = remainingMillis - 1000;
                    String tickLog = "onTick: " + remainingMillis +"=="+formatDuration(remainingMillis);

                    // The {time} placeholder in the tip text is replaced by the formatted
                    // remainder.
                    String tipText = orderEntity.getTips().getText().replace("{time}",formatDuration(remainingMillis));
                    SpannableString orderNum = new SpannableString(tipText);
                    // Styling starts at index 2 and spans the length of the formatted duration, so
                    // it lands on the time only when {time} begins at the third character. For
                    // example, 0天0时5分0秒 is 8 characters and spans 2 to 10.
                    orderNum.setSpan(new StyleSpan(Typeface.BOLD), 2, 2+ formatDuration(remainingMillis).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    orderNum.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.es_red1)), 2, 2+ formatDuration(remainingMillis).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    // The size 15 is in dip because the second argument is true.
                    orderNum.setSpan(new AbsoluteSizeSpan(15,true), 2, 2+ formatDuration(remainingMillis).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    timeText.setText(orderNum);

                }

                @Override
                public void onFinish() {
                }
            }.start();
        }else {
            timeText.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUp() {
        // Prepared here, before refreshView switches it to the content layer.
        loadingLayout.prepare();

        // The presenter is built with null as its first argument and context as its second; this
        // screen registers only as its pay-state view.
        presenter = new ConfirmOrderPresenter(null,context);
        presenter.setPayStateView(this);

    }


    @Override
    public void showPayState(OrderPayStateEntity payStateEntity) {

    }

    @Override
    public void showPayResult(Object payState, boolean success) {
        // A non-empty String result is toasted. The event with code 10032 is then posted whatever
        // the success flag, which this method never reads.
        dialog.dismiss();

        if (payState instanceof String) {
            if (!StringUtils.isEmpty((String) payState)) {
                ToastUtil.show(context, (String) payState);
            }
        }
            BusEvent busEvent = new BusEvent();
            busEvent.setCode(10032);
            BusProvider.getInstance().post(busEvent);
    }
}
