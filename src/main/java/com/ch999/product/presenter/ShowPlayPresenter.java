/*
 * Handles the network side of a product show-play feature through ShowPlayModel: loading goods
 * info, verifying a play request, and sending start, end and progress reports. Goods info and
 * verification results, including errors, go to a GoodsInfoListener. The three report calls only
 * log success at debug level and never notify the listener. A successful progress report stores
 * the current time under ShowPlayAlertor.LAST_REPORT_KEY, which is the only stored value this
 * class writes.
 */
package com.ch999.product.presenter;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.product.data.GoodsInfoApp;
import com.ch999.product.data.ShowPlayVerifyBean;
import com.ch999.product.model.ShowPlayModel;
import com.ch999.product.utils.ShowPlayAlertor;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;
import config.AppConfig;
import product.contract.GoodsInfoListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Call;

public class ShowPlayPresenter {
    /**
     * Log tag for the debug messages written after successful reports.
     */
    private static final String TAG = "ShowPlayPresenter";
    private Context context;
    private GoodsInfoListener listener;
    private ShowPlayModel model;

    public ShowPlayPresenter(Context cxt, GoodsInfoListener goodsInfoListener) {
        context = cxt;
        listener = goodsInfoListener;
        model = new ShowPlayModel();
    }

    public void loadGoodsInfo(String goodsId, String skuId, String type) {
        // Passes the parsed GoodsInfoApp to onGoodsInfoLoaded, and any request failure goes to
        // listener.onError with the raw exception.
        model.getGoodsInfo(goodsId, skuId, type, new JsonResponseCallback<GoodsInfoApp>(context,new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                listener.onError(e);
            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                listener.onGoodsInfoLoaded((GoodsInfoApp) o);
            }
        });

    }

    public void verifyShowPlay(String productId, String skuId, String userId,String userPhoneNo, String desText,
                               String default_screen, String areaId) {
        // All seven arguments are forwarded unchanged to the model's verifyMockup. The listener
        // receives either the ShowPlayVerifyBean or the exception.
        model.verifyMockup(productId, skuId, userId,userPhoneNo, desText, default_screen, areaId, new JsonResponseCallback<ShowPlayVerifyBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                listener.onError(e);
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String msg, @Nullable String ext, int id) {
                listener.onPlayVerified((ShowPlayVerifyBean) o);
            }
        });
    }

    public void reportPlayStart(String shopId, String goodsId, String type) {
        // Reports shopId, goodsId and type through saveProductClick. Failures are dropped, and
        // success is only logged.
        model.saveProductClick(shopId, goodsId, type, new JsonResponseCallback<String>(context,new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                Logger.debug(TAG, "上报成功");
            }
        });
    }

    public void reportPlayEnd(String goodsId, String type) {
        // Uses the model's viewProduct call; as with reportPlayStart, nothing reaches the
        // listener.
        model.viewProduct(goodsId, type,new JsonResponseCallback<String>(context,new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onSucc(Object o, String msg, String ext, int id) {
                Logger.debug(TAG, "上报成功");
            }
        });
    }

    public void reportProgress(String productId, String skuId, String cateVersionName, int currentPercent) {
        // currentPercent is forwarded exactly as given, with no range check at this point.
        model.submitMockupDisplay(productId, skuId, cateVersionName, currentPercent, new JsonResponseCallback<String>(context,new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String msg, @Nullable String ext, int id) {
                Logger.debug(TAG, "上报成功");
                // Writes the success time in epoch milliseconds under LAST_REPORT_KEY after
                // logging. A failed report leaves the stored time unchanged.
                AppConfig.putLong(ShowPlayAlertor.LAST_REPORT_KEY, System.currentTimeMillis());
            }
        });
    }
}
