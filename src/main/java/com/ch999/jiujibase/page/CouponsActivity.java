/*
 * Drives the coupon screen through CouponPresenter. loadData asks once with no typed code and no
 * selection; every later request goes through reload with the adapter's selected codes and any
 * typed code. The presenter answers through onCouponLoaded or onCouponLoadError, which close the
 * dialog, drop the typed code and redraw. The coupons list is final, shared with the adapter and
 * always refilled in place.
 */
package com.ch999.jiujibase.page;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.adapter.NewCouponsListAdapter;
import com.ch999.jiujibase.databinding.ActivityCouponsBinding;
import com.ch999.jiujibase.databinding.InputCouponDialogViewBinding;
import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.preseter.CouponContract;
import com.ch999.jiujibase.preseter.CouponPresenter;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.example.ricky.loadinglayout.LoadingCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单优惠码：列出订单（extra "orderId"）可用的优惠券，可勾选，也可输入优惠码添加。
 * <p>
 * Each change of the selection asks the server again with the selected codes, and the list it
 * sends back (with its own selection) replaces the shown one. Confirming returns the selected
 * codes, joined with ",", as the extra "code" with RESULT_OK.
 */
public class CouponsActivity extends PririlixBaseActivity implements CouponContract.CouponView,
        LoadingCallbacks.OnRepeatListener {

    private ActivityCouponsBinding binding;
    private CouponPresenter presenter;
    private NewCouponsListAdapter adapter;
    private final List<CouponBean.ListBean> coupons = new ArrayList<>();
    private String orderId;
    /** The code typed in the input dialog, sent with the next request only. */
    private String inputCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCouponsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orderId = getIntent().getStringExtra("orderId");
        presenter = new CouponPresenter(context, this);
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("使用优惠码");
        binding.toolbar.setBackTitle("");
        binding.toolbar.setRightTitle("");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller
                // gets no code extra.
                finish();
            }
        });
        binding.loadingLayout.prepare();
        binding.loadingLayout.setOnLoadingRepeatListener(this);
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new NewCouponsListAdapter(context, coupons, true);
        // The listener's argument is ignored; reload reads the selected codes from the adapter
        // itself.
        adapter.setOnSelectChangedListener(selected -> reload());
        binding.rlvCanUse.setLayoutManager(new LinearLayoutManager(context));
        binding.rlvCanUse.setAdapter(adapter);
        binding.tvInput.setOnClickListener(v -> showInputDialog());
        binding.tvSure.setOnClickListener(v -> confirm());
    }

    @Override
    public void refreshView() {
        adapter.setData(coupons);
        // An empty answer shows the empty state even when coupons were listed before, unlike an
        // error, which keeps them.
        if (coupons.isEmpty()) {
            binding.loadingLayout.showEmpty(1, "暂无相关优惠券", "", Gravity.CENTER);
        } else {
            binding.loadingLayout.setDisplayViewLayer(4);
        }
    }

    @Override
    public void loadData() {
        // Layer 0 is set before every full load. Requests made through reload use the dialog
        // instead and leave the list visible.
        binding.loadingLayout.setDisplayViewLayer(0);
        // Sends no typed code, no selection and false, so the first list carries only the server's
        // own selection.
        presenter.queryOrderCoupons(orderId, "", "", false);
    }

    private void reload() {
        dialog.show();
        // The last flag is true exactly when this request carries a typed code. For example,
        // inputCode "AB12" sends (orderId, "AB12", selected codes, true).
        presenter.queryOrderCoupons(orderId, inputCode, adapter.getSelectedCodes(), !TextUtils.isEmpty(inputCode));
    }

    private void showInputDialog() {
        InputCouponDialogViewBinding input = InputCouponDialogViewBinding.inflate(getLayoutInflater());
        BottomDialog inputDialog = new BottomDialog(context);
        inputDialog.setMode(BottomDialog.MODE_PLAIN);
        inputDialog.setCustomView(input.getRoot());
        // About 79% of the screen width, truncated: on a 1080 px wide screen, 1080 × 0.787 =
        // 849.96, giving 849 px.
        inputDialog.setWidth((int) (getResources().getDisplayMetrics().widthPixels * 0.787));
        inputDialog.setGravity(Gravity.CENTER);
        inputDialog.create();
        input.tvClose.setOnClickListener(v -> inputDialog.dismiss());
        input.tvSure.setOnClickListener(v -> {
            // Spaces are trimmed, so input of only spaces counts as empty: the dialog stays open
            // and nothing is sent.
            String code = input.etContent.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            inputCode = code;
            inputDialog.dismiss();
            reload();
        });
        inputDialog.show();
    }

    private void confirm() {
        Intent data = new Intent();
        data.putExtra("code", adapter.getSelectedCodes());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCouponLoaded(CouponBean couponBean) {
        // Checked before inputCode is cleared, so the toast shows only for an answer to a request
        // that carried a typed code.
        if (!TextUtils.isEmpty(inputCode)) {
            ToastUtil.show(context, "添加成功");
        }
        inputCode = "";
        dialog.dismiss();
        coupons.clear();
        if (couponBean != null && couponBean.getList() != null) {
            coupons.addAll(couponBean.getList());
        }
        refreshView();
    }

    @Override
    public void onCouponLoadError(String msg) {
        inputCode = "";
        dialog.dismiss();
        // When coupons are already listed, the old list stays and only the toast reports the
        // error; layer 2 appears only when the list is empty.
        if (coupons.isEmpty()) {
            binding.loadingLayout.setDisplayViewLayer(2);
        }
        ToastUtil.show(context, msg);
    }

    @Override
    public void onRepeat() {
        loadData();
    }

    @Override
    public void onRepeatEmpty() {
        loadData();
    }
}
