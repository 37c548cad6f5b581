/*
 * Lists the repayment records of one bill, chosen by the billId and stagePayType extras whose keys
 * this class publishes for PaymentRecordActivity and RepaymentDetailActivity. setUp attaches a
 * RecyclerView adapter and asks the presenter to load; showRepaymentRecords copies the result into
 * records and refreshes. The adapter reads records directly by position, so that list is the
 * single store both sides share.
 */
package com.ch999.finance.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.RepaymentSubsidiaryContract;
import com.ch999.finance.R;
import com.ch999.finance.data.RepaymentSubsidiaryEntity;
import com.ch999.finance.databinding.ActivityRepaymentSubsidiaryBinding;
import com.ch999.finance.databinding.ItemSubsidiaryPaymentListBinding;
import com.ch999.finance.presenter.RepaymentSubsidiaryPresenter;

import finance.api.RepaymentSubsidiaryApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：还款流水：一笔还款的各期明细，账单由"billId"、"stagePayType"传入
 */
public class RepaymentSubsidiaryActivity extends FinanceBaseActivity implements RepaymentSubsidiaryContract.RepaymentSubsidiaryView {
    public static final String BILL_ID_EXTRA = "billId";
    public static final String STAGE_PAY_TYPE_EXTRA = "stagePayType";

    private ActivityRepaymentSubsidiaryBinding binding;
    private RepaymentSubsidiaryContract.RepaymentSubsidiaryPresenter presenter;
    /**
     * Owned by the activity and never replaced, only cleared and refilled, so the adapter always
     * reads the current contents.
     */
    private final List<RepaymentSubsidiaryEntity> records = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRepaymentSubsidiaryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        setUpPage(binding.toolbar, binding.loadingLayout, "还款流水");
        setUpList(binding.paymentList, new RecordAdapter());
        // The presenter field is set only through setPresenter, which the load on the next line
        // relies on.
        new RepaymentSubsidiaryPresenter(this, this, new RepaymentSubsidiaryApi(this));
        presenter.loadRepaymentRecords(getIntent().getStringExtra(BILL_ID_EXTRA), getIntent().getStringExtra(STAGE_PAY_TYPE_EXTRA));
    }

    @Override
    public void setPresenter(RepaymentSubsidiaryContract.RepaymentSubsidiaryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRepaymentRecords(ArrayList<RepaymentSubsidiaryEntity> list) {
        // Clearing first means a second load replaces the rows rather than appending; the entries
        // of the list handed in are copied, and that list itself is not kept.
        records.clear();
        records.addAll(list);
        // An empty result selects layer 1 and any rows select layer 4 of the loading layout.
        binding.loadingLayout.setDisplayViewLayer(records.isEmpty() ? 1 : 4);
        // Refreshing through getAdapter reaches the RecordAdapter set in setUp, the only adapter
        // this list gets.
        binding.paymentList.getAdapter().notifyDataSetChanged();
    }

    private class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemSubsidiaryPaymentListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Every row shows 分期总额 as the total's label, and both money fields get the price icon
            // prefix.
            RepaymentSubsidiaryEntity record = records.get(position);
            holder.item.leftDate.setText(record.getDate());
            holder.item.amount.setText(getString(R.string.priceicon) + record.getAmount());
            holder.item.product.setText(record.getProduct());
            holder.item.paymentDetail.setText(record.getPaymentDetail());
            holder.item.totalDes.setText("分期总额");
            holder.item.total.setText(getString(R.string.priceicon) + record.getTotal());
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ItemSubsidiaryPaymentListBinding item;

            Holder(ItemSubsidiaryPaymentListBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
