/*
 * Shows the bill history as two tabs: monthly consumption totals and repayment records. setUp
 * builds a two-page ViewPager whose pages are RecyclerViews bound to adapters kept in fields,
 * links the tab strip to it, creates the presenter and starts both loads. Each loaded list is
 * handed to its adapter by showConsumeRecords or showPaymentRecords. Tapping a month opens that
 * month's consumption bill; tapping a repayment opens RepaymentDetailActivity with the year,
 * month, bill id and stage pay type it needs.
 */
package com.ch999.finance.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.finance.RecordContract;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.common.RecyclerViewAdapterCommon;
import com.ch999.finance.common.RecyclerViewHolderCommon;
import com.ch999.finance.data.ConsumeRecordEntity;
import com.ch999.finance.data.PaymentRecordEntity;
import com.ch999.finance.databinding.ActivityPaymentRecordBinding;
import com.ch999.finance.presenter.RecordPresenter;
import com.example.ricky.loadinglayout.LoadingLayout;

import finance.api.ConsumeRecordApi;

import java.util.ArrayList;

/**
 * 描述：账单记录：消费记录（按月，点开看当月账单）与还款记录两个标签页
 */
public class PaymentRecordActivity extends FinanceBaseActivity implements RecordContract.RecordView {
    /**
     * Tab titles; position 0 is the consumption list and position 1 the repayment list, matching
     * the adapter choice in instantiateItem.
     */
    private static final String[] TITLES = {"消费记录", "还款记录"};
    private ActivityPaymentRecordBinding binding;
    private RecordContract.RecordPresenter presenter;
    /**
     * Adapters live in fields rather than in pages, so a page destroyed and rebuilt by the pager
     * is bound again to the same adapter and keeps its data.
     */
    private ConsumeAdapter consumeAdapter;
    private PaymentAdapter paymentAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPaymentRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
    }

    @Override
    public void setUp() {
        setUpPage(binding.toolbar, binding.loadingLayout, "账单记录");
        consumeAdapter = new ConsumeAdapter();
        paymentAdapter = new PaymentAdapter();
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Each page is a fresh RecyclerView; the pager keeps it as the page key, which
                // isViewFromObject compares by identity and destroyItem removes.
                RecyclerView list = new RecyclerView(container.getContext());
                setUpList(list, position == 0 ? consumeAdapter : paymentAdapter);
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The presenter reaches the field only through setPresenter, which the next two lines rely
        // on having run inside this constructor.
        new RecordPresenter(this, this, new ConsumeRecordApi(this));
        // Both loads run independently; whichever answers first switches the page to its content
        // layer.
        presenter.loadConsumeRecords();
        presenter.loadPaymentRecords();
    }

    @Override
    public void setPresenter(RecordContract.RecordPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showConsumeRecords(ArrayList<ConsumeRecordEntity> records) {
        consumeAdapter.setData(records);
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
    }

    @Override
    public void showPaymentRecords(ArrayList<PaymentRecordEntity> records) {
        paymentAdapter.setData(records);
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
    }

    @Override
    public void showRecordError(String err) {
        ToastUtil.show(this, err);
    }

    private class ConsumeAdapter extends RecyclerViewAdapterCommon<ConsumeRecordEntity> {
        @Override
        protected void initLayout() {
            setLayout(R.layout.item_finance_row);
        }

        @Override
        protected void bindView(RecyclerViewHolderCommon holder, ConsumeRecordEntity record, int position) {
            ((TextView) holder.getView(R.id.tv_row_title)).setText(record.getYear() + "年" + record.getMonth() + "月  " + record.getCount() + "笔");
            ((TextView) holder.getView(R.id.tv_row_value)).setText(getString(R.string.priceicon) + record.getAmount());
        }

        /**
         * The click captures this row's record, so the new page gets its own year and month under
         * ConsumePaymentActivity's extra keys.
         */
        @Override
        protected void bindEvent(RecyclerViewHolderCommon holder, ConsumeRecordEntity record, int position) {
            holder.setOnItemClickListener(v -> {
                Intent intent = new Intent(PaymentRecordActivity.this, ConsumePaymentActivity.class);
                intent.putExtra(ConsumePaymentActivity.YEAR_EXTRA, record.getYear());
                intent.putExtra(ConsumePaymentActivity.MONTH_EXTRA, record.getMonth());
                startActivity(intent);
            });
        }
    }

    private class PaymentAdapter extends RecyclerViewAdapterCommon<PaymentRecordEntity> {
        @Override
        protected void initLayout() {
            setLayout(R.layout.item_finance_row);
        }

        @Override
        protected void bindView(RecyclerViewHolderCommon holder, PaymentRecordEntity record, int position) {
            ((TextView) holder.getView(R.id.tv_row_title)).setText(record.getDate() + "  " + record.getStatus());
            ((TextView) holder.getView(R.id.tv_row_value)).setText(getString(R.string.priceicon) + record.getAmount());
        }

        @Override
        protected void bindEvent(RecyclerViewHolderCommon holder, PaymentRecordEntity record, int position) {
            holder.setOnItemClickListener(v -> {
                // date is yyyy-MM-dd: the month's repayments
                Intent intent = new Intent(PaymentRecordActivity.this, RepaymentDetailActivity.class);
                // Year is the first four characters and the month comes from characters 5 and 6,
                // parsed to drop a leading zero so 07 is sent as 7. A date shorter than seven
                // characters makes substring throw, and a non-digit month makes parseInt throw.
                intent.putExtra("year", record.getDate().substring(0, 4));
                intent.putExtra("month", String.valueOf(Integer.parseInt(record.getDate().substring(5, 7))));
                // The bill keys are RepaymentSubsidiaryActivity's constants because
                // RepaymentDetailActivity reads them under those keys and forwards them when its
                // bill count is tapped.
                intent.putExtra(RepaymentSubsidiaryActivity.BILL_ID_EXTRA, record.getId());
                intent.putExtra(RepaymentSubsidiaryActivity.STAGE_PAY_TYPE_EXTRA, record.getStagePayType());
                startActivity(intent);
            });
        }
    }
}
