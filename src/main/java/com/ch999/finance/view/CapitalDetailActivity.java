/*
 * Shows one capital authorization order as label/value rows, loaded by the id passed in the "id"
 * extra. setUp prepares the page and list, then CapitalPresenter fetches the detail and answers
 * through showCapitalDetail. That method rebuilds the rows and reveals the content layer.
 */
package com.ch999.finance.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.CapitalDetailView;
import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.ch999.finance.adapter.RowAdapter;
import com.ch999.finance.data.CapitalDetailData;
import com.ch999.finance.presenter.CapitalPresenter;
import com.example.ricky.loadinglayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：资金授权订单详情，订单 id 由 "id" 传入
 */
public class CapitalDetailActivity extends FinanceBaseActivity implements CapitalDetailView {
    public static final String ID_EXTRA = "id";

    private LoadingLayout loadingLayout;
    /**
     * Each entry is a two-element {label, value} array; the RowAdapter reads index 0 as the label
     * and index 1 as the value.
     */
    private final List<String[]> rows = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_detail);
        setUp();
    }

    @Override
    public void setUp() {
        loadingLayout = findViewById(R.id.loading_layout);
        setUpPage((MDToolbar) findViewById(R.id.toolbar), loadingLayout, "授权详情");
        setUpList((RecyclerView) findViewById(R.id.capital_detail_list), new RowAdapter<String[]>(this, rows, row -> row[0], row -> row[1]) {
        });
        // getStringExtra gives null when the extra is missing, and that null is passed on as it
        // stands.
        new CapitalPresenter(this, this).loadCapitalDetail(getIntent().getStringExtra(ID_EXTRA));
    }

    @Override
    public void showCapitalDetail(CapitalDetailData capt) {
        // Clearing first keeps a repeated answer from stacking another five rows under the old
        // ones.
        rows.clear();
        rows.add(new String[]{"订单号", capt.getOrderNo()});
        rows.add(new String[]{"商品", capt.getProductName()});
        rows.add(new String[]{"授权金额", getString(R.string.priceicon) + capt.getAmount()});
        rows.add(new String[]{"授权日期", capt.getDate()});
        rows.add(new String[]{"状态", capt.getStatus()});
        loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        ((RecyclerView) findViewById(R.id.capital_detail_list)).getAdapter().notifyDataSetChanged();
    }
}
