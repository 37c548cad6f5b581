/*
 * A menu page with two entries, each opening another invoice page through the router by name; it
 * loads nothing, and refreshView does nothing.
 */
package com.ch999.order.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.R;
import com.gardevex.mylib.Routers.Router;

/**
 * 发票管理：the entries of the invoice pages, the saved titles ("invoiceRise") and the user's
 * invoices ("myInvoice"). Opened by the route "invoiceManage".
 */
public class InvoiceManageActivity extends PririlixBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_manage);
        setUp();
    }

    @Override
    public void setUp() {
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle("发票管理");
        toolbar.setOnMenuClickListener(new MDToolbar.MenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        findViewById(R.id.tv_invoice_rise).setOnClickListener(v -> open("invoiceRise"));
        findViewById(R.id.tv_my_invoice).setOnClickListener(v -> open("myInvoice"));
    }

    /**
     * Builds a new router request on every tap, with this activity as context and no bundle.
     */
    private void open(String route) {
        new Router.RouterBuilder().setUrl(route).setContext(this).go();
    }

    @Override
    public void refreshView() {
    }
}
