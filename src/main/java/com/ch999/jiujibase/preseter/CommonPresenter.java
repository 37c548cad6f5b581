/*
 * Wraps three ValidationApi requests and forwards their outcomes. reportPoints and loadCaptcha
 * report to the ValueListener given at construction, while loadLottery reports to a callback
 * passed with the call.
 */
package com.ch999.jiujibase.preseter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.commonModel.CaptchaImgData;
import com.ch999.jiujibase.data.LotteryInfoEntity;
import com.ch999.jiujibase.request.ValidationApi;
import com.ch999.jiujibase.request.ValueCallbacks;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;

public class CommonPresenter {
    ValidationApi request;
    ValueCallbacks.ValueListener view;

    public CommonPresenter(ValueCallbacks.ValueListener view) {
        this.view = view;
        request = new ValidationApi();
    }

    /**
     * Sends point, timediff and timeEvent through validateImageCode; a failure goes to onReset
     * with the exception message, and a success passes the parsed object to onLoaded.
     */
    public void reportPoints(Context context, int point, long timediff, String timeEvent) {
        request.validateImageCode(context, point, timediff, timeEvent, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onReset(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String map, int id) {
                view.onLoaded(o);
            }
        });
    }

    /**
     * Fetches a CaptchaImgData; errors go to onChanged and successes to onRemoved, so the listener
     * must read those two methods as the captcha outcomes.
     */
    public void loadCaptcha(Context context) {
        request.getImageCode(context, new JsonResponseCallback<CaptchaImgData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onChanged(e.getMessage());
            }

            @Override
            public void onSucc(Object o, String s, String map, int id) {
                view.onRemoved(o);
            }
        });
    }

    /**
     * Uses the current top activity as the callback's context, so no Context argument is needed.
     * The callback runs only when the prompt is non-empty, and errors are only printed, so the
     * caller hears nothing on failure or on an empty prompt.
     */
    public void loadLottery(String lotteryId, Function1<LotteryInfoEntity, Unit> callback) {
        request.getLotteryShareInfo(lotteryId, new JsonResponseCallback2<LotteryInfoEntity>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            @Override
            public void onSucc(LotteryInfoEntity bean, @Nullable String message, @Nullable String response, int id) {
                if (!TextUtils.isEmpty(bean.getPrompt())) {
                    callback.invoke(bean);
                }
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                e.printStackTrace();
            }
        });
    }
}
