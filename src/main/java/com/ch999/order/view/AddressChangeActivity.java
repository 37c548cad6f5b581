/*
 * Lets the user pick a new delivery address for an order. loadData asks the view model for the
 * order's address choices, and the observers set in setUp fill the adapter or show the error.
 * Commit sends the order id with the adapter's selected address id. A successful confirmation
 * builds an AddressChangeDialog with the selected address, and closing that dialog returns
 * RESULT_OK and finishes. The original-address button just closes, with no result set.
 */
package com.ch999.order.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.aacBase.BaseAACActivity;
import com.ch999.order.adapter.AddressChangeAdapter;
import com.ch999.order.databinding.ActivityModifyAddressBinding;
import com.ch999.order.viewmodel.AddressChangeViewModel;
import com.ch999.order.widget.AddressChangeDialog;

/**
 * 修改订单收货地址：列出订单可改成的地址，选一个提交；成功后弹窗告知新地址，关闭时带结果返回订单详情。
 * Opened by the order detail (route app/native/changeAddress) with the order id.
 */
public class AddressChangeActivity extends BaseAACActivity<AddressChangeViewModel> {

    private ActivityModifyAddressBinding binding;
    private AddressChangeAdapter adapter;
    private String orderId;

    @Override
    public Class<AddressChangeViewModel> getViewModelClass() {
        return AddressChangeViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        orderId = getIntent().getStringExtra("orderId");
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("修改收货地址");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        adapter = new AddressChangeAdapter();
        binding.addressSelectRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.addressSelectRecycler.setAdapter(adapter);
        binding.originalAddressButton.setOnClickListener(v -> finish());
        // The selected id is read at tap time, and whatever the adapter returns with nothing
        // chosen is passed on as it is.
        binding.commitChangeButton.setOnClickListener(v -> viewModel.confirmModifyAddress(orderId, adapter.selectedAddressId()));
        viewModel.getChangeAddressDetailData().observe(this, result -> {
            if (result.isSucc()) {
                // Each successful load replaces the whole list.
                adapter.setList(result.getData().getOrderAddressList());
            } else {
                ToastUtil.show(this, result.getMsg());
            }
        });
        viewModel.getModifyAddressConfirmData().observe(this, result -> {
            if (result.isSucc()) {
                AddressChangeDialog changed = new AddressChangeDialog(this);
                // Closing the dialog is the only path that sets RESULT_OK, so the caller sees a
                // change only after this close; the Kotlin lambda must return Unit.
                changed.setOnCloseListener(() -> {
                    setResult(RESULT_OK);
                    finish();
                    return kotlin.Unit.INSTANCE;
                });
                // The address is read after the confirm succeeds, so the dialog shows whatever is
                // still selected in the list.
                changed.setAddressInfo(adapter.selectedAddress());
            } else {
                ToastUtil.show(this, result.getMsg());
            }
        });
    }

    @Override
    public void loadData() {
        viewModel.loadChangeAddressDetail(orderId);
    }

    @Override
    public void refreshView() {
        binding.newAddressLayout.setVisibility(View.VISIBLE);
    }
}
