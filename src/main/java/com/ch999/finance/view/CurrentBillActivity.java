/*
 * Shows the current month's installment bills, lets the user tick several and repays the ticked
 * ones together. setUp wires the list and the repay button, creates CurrentBillPresenter and asks
 * for period 1. The presenter answers with showCurrentBill or showEmpty. The selected set of bill
 * ids is shared: the adapter grays ticked rows and the repay button submits them, and every reload
 * clears it. After a repayment, showRepayResult reloads period 1 so the list reflects what was
 * paid.
 */
package com.ch999.finance.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.finance.CurrentBillContract;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.common.RecyclerViewAdapterCommon;
import com.ch999.finance.common.RecyclerViewHolderCommon;
import com.ch999.finance.data.CurrentBillEntity;
import com.ch999.finance.databinding.ActivityCurrentBillBinding;
import com.ch999.finance.presenter.CurrentBillPresenter;
import com.example.ricky.loadinglayout.LoadingLayout;

import finance.api.InstallmentPayApi;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 描述：当前账单：本月待还的分期，勾选后一起还款
 */
public class CurrentBillActivity extends FinanceBaseActivity implements CurrentBillContract.CurrentBillView {
    private ActivityCurrentBillBinding binding;
    private CurrentBillContract.CurrentBillPresenter presenter;
    /**
     * Insertion-ordered and duplicate-free, so ids are submitted in the order they were ticked and
     * each bill at most once.
     */
    private final Set<String> selected = new LinkedHashSet<>();
    private BillAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCurrentBillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        setUpPage(binding.toolbar, binding.loadingLayout, "当前账单");
        adapter = new BillAdapter();
        setUpList(binding.list, adapter);
        binding.tvRefund.setText("立即还款");
        binding.tvRefund.setOnClickListener(v -> {
            if (selected.isEmpty()) {
                ToastUtil.show(this, "请选择要还款的账单");
                return;
            }
            // toArray(new String[0]) copies the ids into a new array sized to the set.
            presenter.submitBills(selected.toArray(new String[0]));
        });
        new CurrentBillPresenter(this, this, new InstallmentPayApi(this));
        // 1: the month now
        presenter.selectPeriod(1);
    }

    @Override
    public void setPresenter(CurrentBillContract.CurrentBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCurrentBill(CurrentBillEntity bill) {
        binding.month.setText(bill.getMonth());
        binding.amount.setText(getString(R.string.priceicon) + bill.getAmount());
        binding.declaration.setText(bill.getDeclaration());
        // Ids from the previous load are dropped so nothing stale is submitted or highlighted.
        selected.clear();
        adapter.setData(bill.getBills());
        // The hint shows when the bill list is null or empty; the content layer below is shown
        // either way.
        binding.hintLayout.setVisibility(bill.getBills() == null || bill.getBills().isEmpty() ? View.VISIBLE : View.GONE);
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
    }

    @Override
    public void showRepayResult(String res) {
        ToastUtil.show(this, res);
        presenter.selectPeriod(1);
    }

    @Override
    public void showEmpty() {
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_EMPTY);
    }

    private class BillAdapter extends RecyclerViewAdapterCommon<CurrentBillEntity.BillBean> {
        @Override
        protected void initLayout() {
            setLayout(R.layout.item_finance_row);
        }

        @Override
        protected void bindView(RecyclerViewHolderCommon holder, CurrentBillEntity.BillBean bill, int position) {
            ((TextView) holder.getView(R.id.tv_row_title)).setText(bill.getName() + "  " + bill.getPeriod());
            ((TextView) holder.getView(R.id.tv_row_value)).setText(getString(R.string.priceicon) + bill.getAmount());
            holder.itemView.setBackgroundColor(selected.contains(bill.getId()) ? Color.LTGRAY : Color.TRANSPARENT);
        }

        @Override
        protected void bindEvent(RecyclerViewHolderCommon holder, CurrentBillEntity.BillBean bill, int position) {
            holder.setOnItemClickListener(v -> {
                // remove returns false when the id was not ticked, so one tap toggles: a ticked
                // bill is unticked and any other is added.
                if (!selected.remove(bill.getId())) {
                    selected.add(bill.getId());
                }
                // Only this row is redrawn, which updates its gray background.
                notifyItemChanged(position);
            });
        }
    }
}
