/*
 * Shows the product name from the intent, raises the loading layer and asks the presenter for the
 * ppid's price trend. The presenter answers through the ResultCallback methods. onResult shows the
 * error layer with its message. onData shows the empty layer when there are no points; otherwise
 * it splits the points into parallel date and price lists for the trend view.
 */
package com.ch999.product.view.activity;

import android.os.Bundle;
import android.view.Gravity;

import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.R;
import com.ch999.product.data.ProductPriceTrendEntity;
import com.ch999.product.databinding.ActivityProductPriceTrendBinding;
import com.ch999.product.presenter.ProductPriceTrendPresenter;
import com.ch999.product.view.baseview.ResultCallback;
import com.example.ricky.loadinglayout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格走势：opened from the detail page's price with the product's ppid and name; the prices that
 * {@link ProductPriceTrendPresenter} loads are drawn by the trend view.
 */
public class ProductPriceTrendActivity extends PririlixBaseActivity implements ResultCallback {

    public static final String PPID_KEY = "ppid";
    public static final String NAME_KEY = "productName";
    /**
     * Passed to the presenter and given back as requestId; the callbacks here never check it,
     * since only one request is made.
     */
    private static final int REQUEST_TREND = 1;

    private ActivityProductPriceTrendBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductPriceTrendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUp();
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_LOADING);
        new ProductPriceTrendPresenter(this, this).loadPriceTrend(REQUEST_TREND, getIntent().getStringExtra(PPID_KEY));
    }

    @Override
    public void setUp() {
        binding.topBackImg.setOnClickListener(v -> finish());
        binding.tvProductName.setText(getIntent().getStringExtra(NAME_KEY));
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onResult(int requestId, String msg) {
        binding.loadingLayout.showLayerMessage(LoadingLayout.LAYER_ERROR, msg, "", Gravity.CENTER);
    }

    @Override
    public void onData(int requestId, Object data) {
        // The cast assumes the presenter only hands this entity to onData; any other type throws
        // ClassCastException.
        List<ProductPriceTrendEntity.PriceBean> points = ((ProductPriceTrendEntity) data).getList();
        if (points == null || points.isEmpty()) {
            binding.loadingLayout.showEmpty(LoadingLayout.LAYER_EMPTY, getString(R.string.product_price_trend_empty), "", Gravity.CENTER);
            return;
        }
        // Index i of dates and prices belongs to the same point, in the order the entity lists
        // them.
        List<String> dates = new ArrayList<>();
        List<Float> prices = new ArrayList<>();
        for (ProductPriceTrendEntity.PriceBean point : points) {
            dates.add(point.getDate());
            prices.add(point.getPrice());
        }
        binding.myTrendView.setData(dates, prices);
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
    }
}
