/*
 * Fetches a product's price trend through PriceTrendModel and reports the outcome to a
 * ResultCallback. The caller's requestId is echoed on both the success and failure paths, so one
 * callback can tell several requests apart.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.ProductPriceTrendEntity;
import com.ch999.product.model.PriceTrendModel;
import com.ch999.product.view.baseview.ResultCallback;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

/**
 * Description : 商品价格走势处理类
 */

public class ProductPriceTrendPresenter {
    private Context context;
    private PriceTrendModel model;
    private ResultCallback callback;

    public ProductPriceTrendPresenter(Context cxt, ResultCallback resultCallback) {
        context = cxt;
        // The model receives the Context at construction, so getPriceTrend needs no Context
        // argument.
        model = new PriceTrendModel(context);
        callback = resultCallback;
    }

    /**
     * Success passes the parsed trend object to onData, and failure passes the exception's
     * localized message to onResult. Both carry requestId rather than the HTTP callback's own id.
     */
    public void loadPriceTrend(final int requestId, String goodsId) {
        model.getPriceTrend(goodsId, new JsonResponseCallback<ProductPriceTrendEntity>(context,new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onResult(requestId, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                callback.onData(requestId, o);
            }
        });
    }
}
