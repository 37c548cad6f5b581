/*
 * Shows a staff member's profile page for an order. The staff identity and order id come from the
 * hosting activity's intent. StaffHomePresenter is asked for the staff record and, for a logged-in
 * user, a WeChat contact, and the results fill stat cells, tip buttons, three ranking dials,
 * impression tags and a row of recent tippers. The presenter answers through onSucc, onFail,
 * onStaffWechatLoaded and onCustomerServiceLoaded, which all write into views found by initViews,
 * so initViews must run before initData and any load. Data reloads 50 ms after every resume and
 * after two bus actions, and tapping a tip button opens an amount dialog that leads to payment.
 */
package com.ch999.order.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ColorUtils;
import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.config.ThirdPartyConfig;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.util.ChatLauncher;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.view.CustomerServiceDialog;
import com.ch999.order.OrderActivity;
import com.ch999.order.R;
import com.ch999.order.model.bean.OrderData;
import com.ch999.order.model.bean.StaffData;
import com.ch999.order.presenter.StaffHomePresenter;
import com.ch999.order.widget.BigViwesFragment;
import com.ch999.statistics.Statistics;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingCallbacks;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.ottoBusProvider.BusEvent;
import com.gardevex.mylib.ottoBusProvider.BusProvider;
import com.gardevex.mylib.utils.GlideImageLoader;
import com.squareup.otto.Subscribe;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One object serves as the presenter's view callback, toolbar menu listener, loading-layout repeat
 * listener and click listener for every tappable row, so onClick tells sources apart by view id.
 */
public class StaffHomeFragment extends BaseFragment implements View.OnClickListener, StaffHomePresenter.OrderView, MDToolbar.MenuClickListener, LoadingCallbacks.OnRepeatListener {

    private View rootView;
    private CircleImageView staffIcon;
    private StaffHomePresenter presenter;
    /**
     * Latest record from onSucc; it is null until the first successful load, and the click
     * handlers, reward dialog and customer-service dialog all read it.
     */
    private StaffData staffData;
    private TagFlowLayout tagGroup;
    private LinearLayout levelLayout;
    private LinearLayout areaRedLayout;
    private LinearLayout dashView, dashView2, dashView3;
    private TextView nameText, addressText;
    private LoadingLayout loadingLayout;
    /**
     * Staff identity sent with every request; initData builds it from separate intent extras or
     * replaces it whole with the serialized "data" extra.
     */
    private OrderData.SubCh999UserListBean staffUser;
    private CustomerServiceDialog customerServiceDialog;
    /**
     * Set before the customer-service request so that later reloads, which call onSucc again,
     * don't ask for it a second time.
     */
    private boolean customerServiceRequested;
    private TextView payDescText;
    /**
     * Stays 0 when the intent carries no non-empty "orderId" extra.
     */
    private int orderId;
    private LinearLayout chartsLayout;
    private LinearLayout wechatLayout, chatLayout;
    private LinearLayout complaintLayout, bottomComplaintLayout;
    private AppCompatRatingBar levelRating;
    private TextView rewardCountText;
    private LinearLayout rewardListLayout;
    /**
     * Set only by a successful WeChat load with a QR link; the failure branch leaves any earlier
     * value in place but hides the WeChat row.
     */
    private StaffWechatInfo wechatInfo;
    private MDToolbar toolbar;
    private LinearLayout impressionLayout;
    private TextView dsTitle;

    @Override
    public void onBackClick() {
        // Back finishes the whole hosting activity rather than popping this fragment.
        getActivity().finish();
    }

    @Override
    public void onStaffWechatLoaded(boolean succ, StaffWechatInfo staffWechatInfo) {
        // Both branches toggle the same four views, so exactly one of chat/WeChat and one of the
        // two complaint rows is visible: with a QR link the WeChat row shows and the complaint
        // entry moves to the bottom.
        if (succ && staffWechatInfo != null && !StringUtils.isEmpty(staffWechatInfo.getQrCodeLink())) {
            this.wechatInfo = staffWechatInfo;
            complaintLayout.setVisibility(View.GONE);
            chatLayout.setVisibility(View.GONE);
            bottomComplaintLayout.setVisibility(View.VISIBLE);
            wechatLayout.setVisibility(View.VISIBLE);
        } else {
            complaintLayout.setVisibility(View.VISIBLE);
            chatLayout.setVisibility(View.VISIBLE);
            bottomComplaintLayout.setVisibility(View.GONE);
            wechatLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCustomerServiceLoaded(boolean succ, StoreCustomerService service) {
        // A failed call or an empty group list shows a toast saying the staff member's role
        // changed and the user is being moved to online service, then opens online chat 2000 ms
        // later; any view can carry the delayed post, and the loading layout is used here.
        if (!succ || service == null || service.getData() == null || service.getData().size() <= 0) {
            ToastUtil.showLong(context, "该员工职位变动，已为您转接在线客服，2s后跳转至在线客服页面");
            loadingLayout.postDelayed(() -> {
                jumpToOnlineService();
            }, 2000);
            return;
        }
        // The dialog uses the area and recommendation from staffData, which is already set because
        // this request is only made from onSucc; it is not cancelable, so the user must act inside
        // it.
        customerServiceDialog = new CustomerServiceDialog(context);
        customerServiceDialog.setAreaId(staffData.getAreaId() + "");
        customerServiceDialog.setRecommend(staffData.getRecommend());
        customerServiceDialog.getDialog().setCancelable(false);
        customerServiceDialog.show();
    }

    /**
     * Validates the typed amount against the record's bounds and, when it is in range, hands off
     * to the payment route with the dialog closed first.
     */
    private void submitReward(EditText editText, final BottomDialog dialog, View view) {
        String price = editText.getText().toString().trim();
        if (!StringUtils.isEmpty(price)) {
            double orderPrice = JijiCommonUtils.parseDouble(price);
            // An out-of-range amount is replaced by the nearest bound and the method returns, so a
            // second tap submits that bound.
            if (orderPrice < staffData.getMinReward()) {
                editText.setText(staffData.getMinReward() + "");
                ToastUtil.show(context, "最少金额" + staffData.getMinReward() + "元");
                return;
            }
            if (orderPrice > staffData.getMaxReward()) {
                editText.setText(staffData.getMaxReward() + "");
                ToastUtil.show(context, "最多金额" + staffData.getMaxReward() + "元");
                return;
            }
            // The payment page gets the reward id as the order number, the staff avatar and title,
            // the fixed type 5, and the field text as the price.
            Bundle bundle = new Bundle();
            bundle.putString("orderNo", staffData.getRewardInfo().getRewardId() + "");
            bundle.putString("StaffHeadImage", staffUser.getHeadImg());
            bundle.putInt("type", 5);
            bundle.putString("price", editText.getText().toString());
            bundle.putString("EntryPage", "StaffHome");
            bundle.putString("title", staffData.getTitle());
            DialogGuard.DialogSafeHelper.dismiss(dialog.getDialog());
            new Router.RouterBuilder().putBundle(bundle).setUrl(RouterPaths.PAY).setContext(context).go();
        } else {
            ToastUtil.show(context, "请输入打赏金额");
        }
    }

    /**
     * The amount passed in is the tapped preset, where 0 stands for the free-amount slot: a
     * non-zero preset fills the field and enables the pay button, while 0 leaves the field empty.
     */
    private void showRewardDialog(Double red) {
        final BottomDialog dialog = new BottomDialog(context);
        View view = getActivity().getLayoutInflater().inflate(R.layout.view_staff_pay, null);
        dialog.setCustomView(view);
        Button cancel = view.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(v -> dismissDialog(dialog, v));
        EditText editText = view.findViewById(R.id.et_pay_price);
        Button button = view.findViewById(R.id.btn_pay);
        TextView hint = view.findViewById(R.id.tv_pay_hint);
        if (red != 0)  {
            editText.setText(red + "");
            button.setEnabled(true);
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading "0" may only be followed by "." so it collapses to "0": typing "05"
                // leaves "0", while "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1 && !s.toString().startsWith(".", 1)) {
                    // Setting text here fires this watcher again, so each rewrite returns and lets
                    // the nested call run the enable check on the new text.
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
                // A leading dot gets a zero in front: "." becomes "0." with the cursor after it.
                if (s.toString().startsWith(".")) {
                    editText.setText("0.");
                    editText.setSelection(2);
                    return;
                }
                if (s.toString().contains(".")) {
                    // Digits past two decimals are cut: for "3.456" the dot is at 1 and 5-1-1 = 3
                    // > 2, so the text becomes subSequence(0, 4) = "3.45".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 2 + 1);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                // The button starts disabled on each change and is re-enabled only for amounts
                // above 0 and at most 188; "200" shows the limit hint, and "0" or an empty field
                // leaves it disabled with no hint.
                button.setEnabled(false);
                if(JijiCommonUtils.parseDouble(s.toString()) > 188) {
                    hint.setVisibility(View.VISIBLE);
                    hint.setText("金额不可以超过188元");
                } else {
                    hint.setVisibility(View.GONE);
                    if (JijiCommonUtils.parseDouble(s.toString()) > 0) {
                        button.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        button.setOnClickListener(v -> {
            submitReward(editText, dialog, v);
        });
        // The hint shows the record's own min and max, which submitReward enforces separately from
        // the watcher's fixed 188 cap.
        editText.setHint("请输入" + staffData.getMinReward() + "-" + staffData.getMaxReward() + "元的任意金额");
        dialog.setGravity(Gravity.CENTER);
        dialog.setBackground(android.R.color.transparent);
        // The dialog is centered with a transparent background and a width of the screen minus 64
        // dp, leaving 32 dp on each side.
        dialog.setWidth(screenWidth - DensityUtils.dip2px(context, 64));
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog is built before DialogGuard shows its underlying dialog.
        dialog.create();
        DialogGuard.DialogSafeHelper.show(dialog.getDialog());
    }

    private void jumpToOnlineService() {
        // An empty target and a null bundle open generic online service, unlike the staff chat
        // built in onClick.
        ChatLauncher.start(context, "", null, 0);
    }

    @Override
    public void onClick(View view) {
        // Each branch is chosen by the id of the tapped view; the ranking and chat branches read
        // staffData, and those views only get listeners or become visible after data has bound.
        int id = view.getId();
        // The charts row opens StaffChartsFragment inside OrderActivity, named by class in the
        // "cls" extra, with no "index" extra.
        if (id == R.id.ll_charts) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("cls", StaffChartsFragment.class.getName());
            intent.putExtra("type", staffData.getUType());
            intent.putExtra("data", staffUser);
            startActivity(intent);
        } else if (id == R.id.dash_view) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("cls", StaffChartsFragment.class.getName());
            intent.putExtra("data", staffUser);
            intent.putExtra("type", staffData.getUType());
            intent.putExtra("index", 0);
            startActivity(intent);
        } else if (id == R.id.dash_view_2) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("cls", StaffChartsFragment.class.getName());
            intent.putExtra("data", staffUser);
            intent.putExtra("type", staffData.getUType());
            intent.putExtra("index", 1);
            startActivity(intent);
        } else if (id == R.id.dash_view_3) {
            Intent intent = new Intent(context, OrderActivity.class);
            intent.putExtra("cls", StaffChartsFragment.class.getName());
            intent.putExtra("data", staffUser);
            intent.putExtra("type", staffData.getUType());
            intent.putExtra("index", 2);
            startActivity(intent);
        } else if (id == R.id.ll_reward_list) {
            //跳转到打赏列表
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            intent.putExtra("cls", SaffRewardFragment.class.getName());
            intent.putExtra("data", staffUser);
            startActivity(intent);
        } else if (id == R.id.ll_chat) {
            //跳转到IM聊天
            Bundle bundle = new Bundle();
            bundle.putString("conv_title", staffData.getCh999_name());
            bundle.putString("targetId", "n_staff_" + staffData.getCh999_id());
            bundle.putString("targetAppKey", ThirdPartyConfig.PUSH_APP_KEY);
            bundle.putString(ChatLauncher.KEY_CHAT_TARGET, "n_staff_" + staffData.getCh999_id());
            bundle.putInt("orderId", orderId);
            bundle.putInt("staffType", staffUser.getJob());
            bundle.putBoolean("isFromStaffHome", true);
            ChatLauncher.start(context, "", bundle, 0);
        } else if (id == R.id.ll_wechat) {
            // A tap does nothing unless a QR link was loaded; the mini program gets the staff id,
            // job and order id as a string.
            if (wechatInfo == null || StringUtils.isEmpty(wechatInfo.getQrCodeLink())) {
                return;
            }
            JijiCommonUtils.launchStaffQrMiniProgram(context, wechatInfo.getMiniPath(), staffUser.getCh999_id(), staffUser.getJob(), orderId + "");
        } else if (id == R.id.ll_tousu) {
            // The top and bottom complaint rows open the same page; only one of them is visible at
            // a time.
            new Router.RouterBuilder().setUrl("https://m.store.example/member/complaint#upimg").setContext(context).go();
        } else if (id == R.id.ll_tousu_bottom) {
            new Router.RouterBuilder().setUrl("https://m.store.example/member/complaint#upimg").setContext(context).go();
        } else if (id == R.id.staff_icon) {
            // Tapping the avatar shows it full size over the activity content, and the back stack
            // entry lets Back return to this page; the context must be a FragmentActivity for the
            // cast.
            Bundle bundle = new Bundle();
            bundle.putString("img", staffData.getHeadImg());
            bundle.putString("name", staffData.getCh999_name());

            BigViwesFragment bigViwesFragment = BigViwesFragment.newInstance(bundle);
            ((FragmentActivity) context)
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(android.R.id.content, bigViwesFragment, "ViewPagerFragment")
                    .addToBackStack(null)
                    .commit();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        // Views are found and intent data read before the presenter exists, so no request starts
        // here; the first load comes from onResume, which only posts once the presenter is set.
        rootView = inflater.inflate(R.layout.fragment_order_staff, null);
        FullScreenUtils.setFullScreenDefault(getActivity(), rootView.findViewById(R.id.fake_status_bar), false);
        initViews();
        initData();
        presenter = new StaffHomePresenter(getActivity(), this);
        BusProvider.getInstance().register(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView so bus events stop reaching a destroyed
        // fragment.
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onFail(String msg) {
        // Any presenter failure switches to the error layer; tapping the loading layout then runs
        // onRetryClick.
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
    }

    public void onSubmitSuccess() {

    }

    @Subscribe
    public void onPostEvent(BusEvent busEvent) {
        int action = busEvent.getAction();
        // Only actions 10019 and 10021 trigger a reload, delayed 50 ms on the root view like the
        // resume reload.
        if ((action == 10019 || action == 10021) && null != presenter) {
            rootView.postDelayed(() -> refreshAfterPost(), 50);
        }
    }

    private void refreshAfterPost() {
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page refetches every time it becomes visible, including the first time after
        // onCreateView.
        if (null != presenter) {
            rootView.postDelayed(() -> refreshOnResume(), 50);
        }
    }

    private void refreshOnResume() {
        loadData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Statistics.getInstance().recordCustomView(getActivity(), "StaffHomeFragment");
    }

    public void onLeftMenuClick() {

    }

    @Override
    public void onRightClick() {

    }

    @Override
    public void onSucc(Object msg) {
        // The record replaces any earlier one and is bound before the content layer is shown, so
        // the user never sees empty views in place of loading.
        staffData = (StaffData) msg;
        bindStaffData();
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        // Customer-service groups are fetched only when isZaiZhi is false, the user is logged in,
        // and no dialog or request exists yet.
        if (!staffData.isZaiZhi() && customerServiceDialog == null && !customerServiceRequested && JijiCommonUtils.isLogin(context)) {
            customerServiceRequested = true;
            //non_staff 请求在线客服分组
            presenter.fetchCustomerService(staffData.getAreaId() + "");
        }
    }

    @Override
    public void initViews() {
        // Finds the views and wires the fixed click targets; the dash views and tipper row get
        // their listeners in bindStaffData instead.
        loadingLayout = rootView.findViewById(R.id.loading_layout);
        dashView = rootView.findViewById(R.id.dash_view);
        dashView2 = rootView.findViewById(R.id.dash_view_2);
        dashView3 = rootView.findViewById(R.id.dash_view_3);
        chatLayout = rootView.findViewById(R.id.ll_chat);
        wechatLayout = rootView.findViewById(R.id.ll_wechat);
        wechatLayout.setOnClickListener(this);
        chatLayout.setOnClickListener(this);
        complaintLayout = rootView.findViewById(R.id.ll_tousu);
        bottomComplaintLayout = rootView.findViewById(R.id.ll_tousu_bottom);
        complaintLayout.setOnClickListener(this);
        bottomComplaintLayout.setOnClickListener(this);
        staffIcon = rootView.findViewById(R.id.staff_icon);
        staffIcon.setOnClickListener(this);
        levelRating = rootView.findViewById(R.id.rb_level);
        tagGroup = rootView.findViewById(R.id.tag_group);
        nameText = rootView.findViewById(R.id.tv_name);
        addressText = rootView.findViewById(R.id.tv_staff_addr);
        payDescText = rootView.findViewById(R.id.tv_payinfo_desc);
        areaRedLayout = rootView.findViewById(R.id.ll_area_red);
        chartsLayout = rootView.findViewById(R.id.ll_charts);
        chartsLayout.setOnClickListener(this);
        levelLayout = rootView.findViewById(R.id.ll_level);
        rewardListLayout = rootView.findViewById(R.id.ll_reward_list);
        rewardCountText = rootView.findViewById(R.id.tv_reward_count);
        impressionLayout = rootView.findViewById(R.id.impression_title);
        dsTitle = rootView.findViewById(R.id.tv_dstitle);
        toolbar = rootView.findViewById(R.id.toolbar);
        Drawable location = context.getResources().getDrawable(R.mipmap.guide_store);
        // setCompoundDrawables uses the drawable's own bounds, so the pin is given an explicit 14
        // dp square.
        location.setBounds(0, 0, DensityUtils.dip2px(context, 14), DensityUtils.dip2px(context, 14));
        addressText.setCompoundDrawables(location, null, null, null);
        toolbar.setBackTitle("");
        toolbar.setMainTitle("");
        toolbar.setMainTitleColor(getResources().getColor(R.color.es_w));
        // The toolbar is made transparent with a white back icon over the header; its right menu
        // is hidden.
        toolbar.findViewById(R.id.base_toolbar).setBackgroundColor(Color.TRANSPARENT);
        toolbar.setBackIcon(R.mipmap.icon_back_white);
        toolbar.setOnMenuClickListener(this);
        toolbar.setRightVisibility(View.GONE);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The staff request always runs; it relies on staffUser built by initData.
        presenter.requestStaffInfo(orderId, staffUser.getCh999_id(), staffUser.getJob());
        if (JijiCommonUtils.isLogin(context)) {
            presenter.fetchStaffWechat(staffUser.getCh999_id());
        } else {
            // A logged-out user gets the no-WeChat layout at once, without a request.
            onStaffWechatLoaded(false, null);
        }
    }

    /**
     * Runs on every successful load, so each container that rows are appended to is cleared first.
     */
    public void bindStaffData() {
        GlideImageLoader.load(staffData.getHeadImg(), staffIcon);
        nameText.setText(staffData.getCh999_name());
        addressText.setText("  " + staffData.getAreaName());
        toolbar.setMainTitle(staffData.getTitle());
        toolbar.setMainTitle("");
        levelLayout.removeAllViews();
        areaRedLayout.removeAllViews();
        rewardListLayout.removeAllViews();
        // Builds one equal-width cell per total entry and hides the divider on the last cell.
        for (int i = 0; i < staffData.getTotal().size(); i++) {
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.view_for_order_level, null);
            TextView text = view.findViewById(R.id.tv_levle);
            if (i == staffData.getTotal().size() - 1) {
                view.findViewById(R.id.line).setVisibility(View.GONE);
            }
            // Only the first line, number plus unit, is styled bold, colored and 16 dp: num 12
            // with unit "%" gives "12%" styled over characters 0 to 3, with the description plain
            // on the second line.
            String levle = staffData.getTotal().get(i).getNum() + staffData.getTotal().get(i).getUnit();
            String levleText = levle + "\n" + staffData.getTotal().get(i).getDesc();
            SpannableString spannableString = new SpannableString(levleText);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, levle.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.es_b)), 0, levle.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, levle.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            text.setText(spannableString);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            view.setLayoutParams(params);
            levelLayout.addView(view);
        }
        payDescText.setText(staffData.getRewardDescription());
        int size = staffData.getRewardList().size();
        // Fixed amounts take the icon at their own position; the free slot always takes the fourth
        // icon, in color or grey.
        int[] icons = {R.mipmap.icon_red_packet1, R.mipmap.icon_red_packet2, R.mipmap.icon_red_packet3, R.mipmap.icon_red_packet4};
        int[] iconsGray = {R.mipmap.icon_red_packet1_gray, R.mipmap.icon_red_packet2_gray, R.mipmap.icon_red_packet3_gray, R.mipmap.icon_red_packet4_gray};
        // 在前三个固定金额之后插入自由打赏
        if (size >= 3) {
            staffData.getRewardList().subList(0, 3).add(0d);
        } else {
            staffData.getRewardList().add(0d);
            size++;
        }
        // With three or more amounts, size was read before the 0 was inserted, so the last list
        // entry gets no view. With [5, 10, 20, 50], views are made for 5, 10, 20 and the free
        // slot, and 50 is not shown.
        for (int i = 0; i < size; i++) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.view_red_packet, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = DensityUtils.dip2px(context, 10);
            params.rightMargin = DensityUtils.dip2px(context, 10);
            params.weight = 1;
            params.width = 0;
            view.setLayoutParams(params);
            TextView text = view.findViewById(R.id.tv_red_price);
            ImageView icon = view.findViewById(R.id.iv_redpacket);
            // A 0 entry marks the free-amount slot; other entries show their value as text.
            if (staffData.getRewardList().get(i) == 0d) {
                //自由打赏
                icon.setImageResource(icons[3]);
                text.setText("自由打赏");
            } else {
                text.setText(staffData.getRewardList().get(i) + "");
                icon.setImageResource(icons[i]);
            }
            StaffData.RewardInfoBean bean = staffData.getRewardInfo();
            // With no reward id or canReward other than 1, each slot is greyed and disabled, so it
            // doesn't respond to taps, and the title shows either a fixed "can't tip" text or the
            // record's message.
            if (bean.getRewardId() == 0 || bean.getCanReward() != 1) {
                if (staffData.getRewardList().get(i) == 0d) {
                    //自由打赏
                    icon.setImageResource(iconsGray[3]);
                } else {
                    icon.setImageResource(iconsGray[i]);
                }
                text.setTextColor(ColorUtils.getColor(R.color.es_gr));
                view.setEnabled(false);
                dsTitle.setText(bean.getRewardId() == 0 ? "不能给Ta打赏" : bean.getMsg());
            }
            // The loop index is copied into an effectively final local so the lambda can capture
            // it.
            int target = i;
            view.setOnClickListener(v -> {
                onRewardClick(target, v);
            });
            areaRedLayout.addView(view);
        }
        ScoreView v;
        // A positive rank shows the rank and its percentage on the dial; otherwise a placeholder
        // with 0 is shown. The last argument, 1, 2 or 3, tells the three dials apart.
        if (staffData.getAreaSort() > 0) {
            v = new ScoreView(context, staffData.getAreaSort() + "", Float.valueOf(staffData.getAreaScorePrecent()), 1);
        } else {
            v = new ScoreView(context, "暂无", 0, 1);
        }
        // Old score views are removed before the new ones are added to the dash views.
        dashView.removeAllViews();
        dashView.addView(v);
        dashView.setOnClickListener(this);
        if (staffData.getAreaCodeSort() > 0) {
            v = new ScoreView(context, staffData.getAreaCodeSort() + "", Float.valueOf(staffData.getAreaCodeScorePrecent()), 2);
        } else {
            v = new ScoreView(context, "暂无", 0, 2);
        }
        dashView2.removeAllViews();
        dashView2.addView(v);
        dashView2.setOnClickListener(this);
        if (staffData.getAllSort() > 0) {
            v = new ScoreView(context, staffData.getAllSort() + "", Float.valueOf(staffData.getAllSortPrecent()), 3);
        } else {
            v = new ScoreView(context, "暂无", 0, 3);
        }
        dashView3.removeAllViews();
        dashView3.addView(v);
        dashView3.setOnClickListener(this);
        // Each tag becomes a padded gray chip reading "name +count"; with no tags the whole
        // impressions section is hidden.
        if (staffData.getTags() != null && staffData.getTags().size() > 0) {
            impressionLayout.setVisibility(View.VISIBLE);
            TagAdapter adapter = new TagAdapter<StaffData.TagsBean>(staffData.getTags()) {
                @Override
                public View getView(FlowLayout parent, int position, StaffData.TagsBean tagsBean) {
                    TextView textView = new TextView(context);
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    textView.setPadding(DensityUtils.dip2px(context, 12), DensityUtils.dip2px(context, 8), DensityUtils.dip2px(context, 12), DensityUtils.dip2px(context, 8));
                    textView.setBackgroundResource(R.drawable.bg_upgrade_content);
                    textView.setTextSize(12);
                    textView.setTextColor(ColorUtils.getColor(R.color.es_gr));
                    textView.setText(tagsBean.getName() + " +" + tagsBean.getCount());
                    return textView;
                }
            };
            tagGroup.setAdapter(adapter);
        } else {
            impressionLayout.setVisibility(View.GONE);
        }

        Logger.log("rating:" + Float.parseFloat(staffData.getAvgPinFen()));
        // The average score arrives as a string and must parse as a float for the rating bar.
        levelRating.setRating(Float.parseFloat(staffData.getAvgPinFen()));
        // At most four tipper avatars are shown: seven tippers give four.
        int priceCount = staffData.getEPriceList().size() > 4 ? 4 : staffData.getEPriceList().size();
        rewardCountText.setText(staffData.getTotalReward() + "人答谢过");
        for (int i = 0; i < priceCount; i++) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.view_staff_eprice, null);
            CircleImageView icon = view.findViewById(R.id.civ_logo);
            GlideImageLoader.load(staffData.getEPriceList().get(i).getUserface(), icon);
            rewardListLayout.addView(view);
        }
        // The arrow is appended only after at least one avatar, so an empty list shows no arrow.
        if (rewardListLayout.getChildCount() > 0) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.item_arrow_right, null);
            rewardListLayout.addView(view);
        }
        rewardListLayout.setOnClickListener(this);
    }

    private void onRewardClick(int i, View v) {
        // Passes the tapped slot's list value, so the free slot opens the dialog with an empty
        // field.
        showRewardDialog(staffData.getRewardList().get(i));
    }

    @Override
    public void initData() {
        // Shows loading and wires the retry tap; onRepeat is registered but does nothing.
        loadingLayout.showLoading();
        loadingLayout.setOnLoadingRepeatListener(this);
        loadingLayout.setOnClickListener(v -> {
            onRetryClick(v);
        });
        // A fresh identity is built on every call, so a retry doesn't keep fields from an earlier
        // run.
        staffUser = new OrderData.SubCh999UserListBean();
        Intent intent = getActivity().getIntent();
        Bundle bundle = intent.getExtras();
        if (intent.hasExtra("orderId")) {
            String orderIdStr = intent.getStringExtra("orderId");
            if (!TextUtils.isEmpty(orderIdStr)) {
                // A non-numeric "orderId" extra makes Integer.parseInt throw; an absent or empty
                // one leaves the previous value.
                orderId = Integer.parseInt(orderIdStr);
            }
        }
        if (intent.hasExtra("type")) {
            // "type" and "ch999_id" are read as strings and converted with the shared parseInt
            // helper.
            staffUser.setJob(JijiCommonUtils.parseInt(bundle.getString("type")));
        }
        if (intent.hasExtra("ch999_id")) {
            staffUser.setCh999_id(JijiCommonUtils.parseInt(bundle.getString("ch999_id")));
        }
        if (intent.hasExtra("headImg")) {
            staffUser.setHeadImg(bundle.getString("headImg"));
            GlideImageLoader.load(staffUser.getHeadImg(), staffIcon);
        }
        // A serialized "data" extra replaces the whole identity, discarding the fields set just
        // above, and also fills the name before the record loads.
        if (getActivity().getIntent().hasExtra("data")) {
            staffUser = (OrderData.SubCh999UserListBean) bundle.getSerializable("data");
            GlideImageLoader.load(staffUser.getHeadImg(), staffIcon);
            nameText.setText(staffUser.getCh999_name());
        }
    }

    private void onRetryClick(View v) {
        // Retry reruns initData, which resets staffUser from the intent and shows loading again,
        // and then requests the data again.
        initData();
        loadData();
    }

    @Override
    public void onRepeat() {

    }

    private static void dismissDialog(BottomDialog alertDialog, View v) {
        // Dismisses through DialogGuard, the same way submitReward does.
        DialogGuard.DialogSafeHelper.dismiss(alertDialog.getDialog());
    }

}
