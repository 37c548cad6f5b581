/*
 * Shows the user's bills grouped by status. The presenter loads the bills and hands the list to
 * showWhiteBills, which copies it and builds one tab for each distinct status. Selecting a tab
 * calls showCategory, which refills the shown list with the bills of that status. Each row of that
 * list gives the bill's month and its amount after the price sign. The tab listener is registered
 * in setUp before any data arrives, so the first tab added later already triggers it.
 */
package com.ch999.finance.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.finance.WhiteBillContract;
import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.ch999.finance.adapter.RowAdapter;
import com.ch999.finance.data.WhiteBillEntity;
import com.ch999.finance.databinding.TabWhiteBillCategoryBinding;
import com.ch999.finance.presenter.WhiteBillPresenter;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.google.android.material.tabs.TabLayout;

import finance.api.WhiteBillApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：白条账单：按状态分类的标签，选中一类列出该类各月账单
 */
public class WhiteBillActivity extends FinanceBaseActivity implements WhiteBillContract.WhiteBillView {
    private WhiteBillContract.WhiteBillPresenter presenter;
    private LoadingLayout loadingLayout;
    private TabLayout tabs;
    private RecyclerView list;
    private final List<WhiteBillEntity> bills = new ArrayList<>();
    /**
     * The bills of the picked status, kept in the same order as bills. This is the list handed to
     * the row adapter, so it is refilled in place and never replaced.
     */
    private final List<WhiteBillEntity> shown = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_bill);
        setUp();
    }

    @Override
    public void setUp() {
        loadingLayout = findViewById(R.id.loading_layout);
        tabs = findViewById(R.id.tab_white_bill);
        list = findViewById(R.id.white_bill_list);
        setUpPage((MDToolbar) findViewById(R.id.toolbar), loadingLayout, "白条账单");
        setUpList(list, new RowAdapter<WhiteBillEntity>(this, shown, WhiteBillEntity::getMonth,
                bill -> getString(R.string.priceicon) + bill.getAmount()) {
        });
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showCategory(String.valueOf(tab.getTag()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The presenter is not kept from this expression. The field is set only through
        // setPresenter, so building the presenter must have called it before the next line, or
        // loadWhiteBills would run on a null field.
        new WhiteBillPresenter(this, this, new WhiteBillApi(this));
        presenter.loadWhiteBills();
    }

    @Override
    public void setPresenter(WhiteBillContract.WhiteBillPresenter presenter) {
        this.presenter = presenter;
    }

    /** One tab a status, the newest month's status first. */
    @Override
    public void showWhiteBills(ArrayList<WhiteBillEntity> list) {
        bills.clear();
        bills.addAll(list);
        // Old tabs are removed before new ones are added. TabLayout selects the first tab added to
        // an empty layout, which fires onTabSelected and fills the list with that status.
        tabs.removeAllTabs();
        List<String> categories = new ArrayList<>();
        // Walks from the last bill to the first, so tabs follow the last occurrence of each
        // status. For example, statuses A, B, A, C give tabs C, A, B.
        for (int i = bills.size() - 1; i >= 0; i--) {
            if (!categories.contains(bills.get(i).getStatus())) {
                categories.add(bills.get(i).getStatus());
                TabWhiteBillCategoryBinding tab = TabWhiteBillCategoryBinding.inflate(getLayoutInflater());
                tab.getRoot().setText(bills.get(i).getStatus());
                // The tag carries the status, which onTabSelected reads back with String.valueOf.
                tabs.addTab(tabs.newTab().setCustomView(tab.getRoot()).setTag(bills.get(i).getStatus()));
            }
        }
        loadingLayout.setDisplayViewLayer(bills.isEmpty() ? 1 : 4);
    }

    /**
     * Matches statuses with equals, so bills keep their loaded order inside a tab; a status with
     * no bills leaves the list empty.
     */
    private void showCategory(String status) {
        shown.clear();
        for (WhiteBillEntity bill : bills) {
            if (status.equals(bill.getStatus())) {
                shown.add(bill);
            }
        }
        list.getAdapter().notifyDataSetChanged();
    }
}
