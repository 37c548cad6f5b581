/*
 * Lists the user's saved invoice titles and handles the adapter's default, edit, delete and item
 * taps. The list is loaded in onResume, so it is fetched on first show and again whenever the edit
 * page closes. Presenter answers come back through onSuccess by type code, and each one either
 * replaces the list or shows a message and reloads. In pick mode a tapped title goes back to the
 * caller instead of opening for editing.
 */
package com.ch999.order.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.adapter.InvoiceRiseAdapter;
import com.ch999.order.databinding.ActivityInvoiceriseBinding;
import com.ch999.order.model.bean.InvoiceRiseData;
import com.ch999.order.presenter.InvoicePresenter;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.Routers.Router;

import java.util.ArrayList;
import java.util.List;

import contract.InvoiceView;

/**
 * 发票抬头：the user's saved invoice titles, each to set as default, edit or delete, and a new one
 * to add. Opened from the invoice form with "getTitle" (a tapped title goes back to the form under
 * "titleName", result code 4097) or by the route "invoiceRise".
 */
public class InvoiceRiseActivity extends PririlixBaseActivity implements InvoiceView, InvoiceRiseAdapter.RiseActionListener {

    private ActivityInvoiceriseBinding binding;
    private InvoicePresenter presenter;
    private InvoiceRiseAdapter adapter;
    /**
     * The adapter gets this list in setUp, but onSuccess replaces the field with a new list, so
     * refreshView must hand it to the adapter again.
     */
    private List<InvoiceRiseData> titles = new ArrayList<>();
    private boolean pickTitle;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInvoiceriseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FullScreenUtils.setFullScreenDefault(this, binding.fakeStatusBar, true);
        // Pick mode is on only for the exact string "1"; a missing extra or any other value opens
        // titles for editing.
        pickTitle = "1".equals(getIntent().getStringExtra("getTitle"));
        presenter = new InvoicePresenter(this);
        setUp();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // the list is read again on return from the edit page
        loadData();
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("发票抬头");
        binding.toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        adapter = new InvoiceRiseAdapter(titles, this);
        adapter.setListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.addTitleButton.setOnClickListener(v -> openEdit(null));
    }

    @Override
    public void loadData() {
        // Only page 1 is requested.
        presenter.loadRiseList(this, 1);
    }

    @Override
    public void refreshView() {
        adapter.setItems(titles);
        if (titles.isEmpty()) {
            // An empty list shows the empty layer instead of the content layer.
            binding.loadingLayout.showEmpty(0, "暂无发票抬头", "", 0);
        } else {
            binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        }
    }

    private void openEdit(InvoiceRiseData title) {
        Bundle bundle = new Bundle();
        if (title != null) {
            // With no id in the bundle, the edit page treats the title as new.
            bundle.putInt("id", title.getId());
        }
        new Router.RouterBuilder().setUrl("invoiceEdit").setBundle(bundle).setContext(this).go();
    }

    @Override
    public void onDefaultClick(int position) {
        // position indexes titles, which refreshView keeps in step with the adapter's items.
        presenter.loadInvoiceResult(this, titles.get(position).getId() + "");
    }

    @Override
    public void onEditClick(int position) {
        openEdit(titles.get(position));
    }

    @Override
    public void onDeleteClick(int position) {
        // The delete answer comes back under TYPE_INVOICE_CONTENT, which reloads the list.
        presenter.loadInvoiceContent(this, titles.get(position).getId() + "");
    }

    @Override
    public void onItemClick(int position) {
        if (pickTitle) {
            Intent data = new Intent();
            data.putExtra("titleName", titles.get(position));
            // The whole title object goes under "titleName" with
            // InvoiceActivity.REQUEST_TITLE_SELECT_PUBLIC as the result code.
            setResult(InvoiceActivity.REQUEST_TITLE_SELECT_PUBLIC, data);
            finish();
        } else {
            openEdit(titles.get(position));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(int type, Object data) {
        if (type == InvoicePresenter.TYPE_RISE_DATA) {
            // A null answer gives an empty list, so the empty layer shows.
            titles = data == null ? new ArrayList<>() : (List<InvoiceRiseData>) data;
            refreshView();
        } else if (type == InvoicePresenter.TYPE_APPLY_LIST || type == InvoicePresenter.TYPE_INVOICE_CONTENT) {
            // set as default, deleted: the list shows the change
            ToastUtil.show(this, String.valueOf(data));
            // Reloads the whole list, so positions and the default flag match the fresh data.
            loadData();
        }
    }

    @Override
    public void onError(int type, String msg) {
        // Only a failed list load shows the error layer; a failed default or delete keeps the
        // current list and only shows the toast.
        if (type == InvoicePresenter.TYPE_RISE_DATA) {
            binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_ERROR);
        }
        ToastUtil.show(this, msg);
    }
}
