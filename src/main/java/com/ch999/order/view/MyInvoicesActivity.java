/*
 * Lists the user's invoices page by page, with pull-up to load more. A page is requested through
 * InvoicePresenter, and the answer comes back through onSuccess or onError. Page 1 replaces the
 * list and any other page is appended. After each answer, refreshView pushes the shared invoices
 * list to the adapter and chooses between the empty layer and the content layer.
 */
package com.ch999.order.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.adapter.InvoiceAdapter;
import com.ch999.order.databinding.ActivityMyinvoiceBinding;
import com.ch999.order.model.bean.InvoiceData;
import com.ch999.order.presenter.InvoicePresenter;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import contract.InvoiceView;

/**
 * 我的发票：the user's invoices, newest first; a row opens its detail (route "invoiceDetail").
 * Opened by the route "myInvoice".
 */
public class MyInvoicesActivity extends PririlixBaseActivity implements InvoiceView {

    private ActivityMyinvoiceBinding binding;
    private InvoicePresenter presenter;
    private InvoiceAdapter adapter;
    private final List<InvoiceData> invoices = new ArrayList<>();
    /**
     * The last page that returned rows. Load more always asks for the page after this one.
     */
    private int page = 1;
    /**
     * The page asked for by the request now in flight. onSuccess uses it to tell a refresh from an
     * append.
     */
    private int requestedPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyinvoiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FullScreenUtils.setFullScreenDefault(this, binding.fakeStatusBar, true);
        presenter = new InvoicePresenter(this);
        setUp();
        loadData();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("我的发票");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        adapter = new InvoiceAdapter(invoices, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.swipeLoadLayout.setOnLoadMoreListener(layout -> load(page + 1));
    }

    @Override
    public void loadData() {
        load(1);
    }

    private void load(int page) {
        requestedPage = page;
        presenter.loadInvoiceList(this, page);
    }

    @Override
    public void refreshView() {
        adapter.setInvoices(invoices);
        if (invoices.isEmpty()) {
            binding.loadingLayout.showEmpty(0, "暂无发票", "", 0);
        } else {
            binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(int type, Object data) {
        // Only answers of type TYPE_COMPANY_INFO are taken as the invoice list. Any other type is
        // ignored.
        if (type != InvoicePresenter.TYPE_COMPANY_INFO) {
            return;
        }
        List<InvoiceData> rows = data == null ? new ArrayList<>() : (List<InvoiceData>) data;
        binding.swipeLoadLayout.finishLoadMore();
        // A page-1 answer clears the old rows first, so a reload replaces the list instead of
        // adding to it.
        if (requestedPage == 1) {
            invoices.clear();
        }
        // page advances only when rows arrive. For example, if page is 2 and page 3 comes back
        // empty, page stays 2, so the next load more asks for page 3 again.
        if (!rows.isEmpty()) {
            page = requestedPage;
        }
        invoices.addAll(rows);
        refreshView();
    }

    @Override
    public void onError(int type, String msg) {
        binding.swipeLoadLayout.finishLoadMore();
        // The error layer replaces the list only when nothing is shown. Otherwise the rows already
        // loaded stay, and only the toast appears.
        if (invoices.isEmpty()) {
            binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
        }
        ToastUtil.show(this, msg);
    }
}
