/*
 * Shows the card page for one product of an order, using the order and basket id passed in the
 * intent extras. onCreate reads both extras and then runs setUp, which runs refreshView.
 * refreshView looks up the product whose basket id matches and shows its name. It then shows the
 * first two card tips of the order, each in its own text view.
 */
package com.ch999.order.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.order.databinding.ActivityKaBinding;
import com.ch999.order.model.bean.NewOrderData;

import java.util.List;

/**
 * The card that came with a product of an order. The order detail hands over the order
 * ("data") and the basket id of the product ("basketid"); the page names the product and shows
 * the order's card tips.
 */
public class KaActivity extends PririlixBaseActivity {

    private ActivityKaBinding binding;
    private NewOrderData orderData;
    private String basketId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // When the "data" extra is missing this is null, and refreshView then leaves every view as
        // the layout has it.
        orderData = (NewOrderData) getIntent().getSerializableExtra("data");
        basketId = getIntent().getStringExtra("basketid");
        setUp();
    }

    @Override
    public void setUp() {
        refreshView();
    }

    @Override
    public void refreshView() {
        if (orderData == null) {
            return;
        }
        for (NewOrderData.ProductListBean product : orderData.getProductList()) {
            // The basket id is compared as text. If no product matches, the name keeps the
            // layout's text. If several match, the last one's name is shown.
            if (String.valueOf(product.getBasketid()).equals(basketId)) {
                binding.nameText.setText(product.getName());
            }
        }
        // When the order has no tips, the list is null and both tip views are hidden.
        List<String> tips = orderData.getTips() == null ? null : orderData.getTips().getCardTip();
        showTip(binding.descTextOne, tips, 0);
        showTip(binding.descTextThree, tips, 1);
    }

    private static void showTip(android.widget.TextView view, List<String> tips, int index) {
        // A tip is shown only when the list reaches its index and the entry is not empty. For
        // example, tips ["a"] show descTextOne and hide descTextThree.
        boolean has = tips != null && tips.size() > index && !TextUtils.isEmpty(tips.get(index));
        view.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            view.setText(tips.get(index));
        }
    }
}
