/*
 * Handles coupons in three roles. The presenter lists coupons and exchanges a code, and the model
 * returns raw Strings through JsonResponseCallback. showCoupons takes an untyped Object, so the
 * view must know the concrete type it is given.
 */
package app.finance;

import android.content.Context;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.jiujibase.util.JsonResponseCallback;

/**
 * 描述：优惠券mvp接口
 */
public interface CouponContract {
    interface CouponView extends BaseView<CouponPresenter> {

        void showCoupons(Object res);
        void showCouponMessage(String msg);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }
    interface CouponPresenter extends BasePresenter {

        void loadCoupons(Context context);
        void exchangeCoupon(Context context, String code, String token,String type);
    }
    interface CouponModel {

        void requestCoupons(Context context, JsonResponseCallback<String> callback);
        /**
         * Takes the same three strings as exchangeCoupon, here named activeCode, activeToken and
         * type, followed by the callback.
         */
        void requestExchange(Context context, String activeCode, String activeToken,String type,  JsonResponseCallback<String> callback);
    }

}
