/*
 * Lists every unpaid bill and opens PaymentDetailActivity for the one tapped. onCreate inflates
 * the view binding and calls setUp, which wires the toolbar, loading layer and list, then builds
 * AllBillPresenter. The presenter field is filled only by setPresenter, so the fetchBills call
 * right after construction depends on that constructor having called it. Answers come to
 * showBills, which refills the shared bills list that the inner adapter reads.
 */
package com.ch999.finance.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.BillContract;
import com.ch999.finance.R;
import com.ch999.finance.data.AllBillEntity;
import com.ch999.finance.databinding.ActivityMonthPaymentBinding;
import com.ch999.finance.databinding.ItemWhiteBillCategoryBinding;
import com.ch999.finance.presenter.AllBillPresenter;

import finance.api.WaitPayBillApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：全部待还账单，点一笔看分期订单详情
 */
public class AllBillActivity extends FinanceBaseActivity implements BillContract.BillView {
    private ActivityMonthPaymentBinding binding;
    private BillContract.BillPresenter presenter;
    /**
     * Kept as one final instance because BillAdapter reads it directly; showBills replaces its
     * contents, never the reference.
     */
    private final List<AllBillEntity> bills = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMonthPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        setUpPage(binding.toolbar, binding.loadingLayout, "全部待还");
        setUpList(binding.paymentList, new BillAdapter());
        new AllBillPresenter(this, this, new WaitPayBillApi(this));
        presenter.fetchBills();
    }

    @Override
    public void refreshView() {
        binding.paymentList.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setPresenter(BillContract.BillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showBills(ArrayList<AllBillEntity> list) {
        bills.clear();
        bills.addAll(list);
        // Chooses layer 1 for an empty result and layer 4 otherwise, before the adapter is told to
        // redraw.
        binding.loadingLayout.setDisplayViewLayer(bills.isEmpty() ? 1 : 4);
        refreshView();
    }

    private class BillAdapter extends RecyclerView.Adapter<BillAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemWhiteBillCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AllBillEntity bill = bills.get(position);
            holder.item.name.setText(bill.getName());
            holder.item.date.setText(bill.getDate());
            // The price symbol resource is prefixed to the amount as returned, with no number
            // formatting.
            holder.item.amount.setText(getString(R.string.priceicon) + bill.getAmount());
            holder.item.paymentProcess.setText(bill.getPaymentProcess());
            holder.item.delay.setText(bill.getDelay());
            // The listener is set again on every bind, so a recycled holder always opens the bill
            // now at its position. That bill's id goes out as the order_id extra.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(AllBillActivity.this, PaymentDetailActivity.class);
                intent.putExtra("order_id", bill.getId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return bills.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemWhiteBillCategoryBinding item;

            Holder(ItemWhiteBillCategoryBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
