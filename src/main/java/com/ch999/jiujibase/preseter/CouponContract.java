/*
 * Declares the two callbacks CouponPresenter uses to return a coupon result or an error message.
 */
package com.ch999.jiujibase.preseter;

import com.ch999.jiujibase.model.CouponBean;

public class CouponContract {
    public interface CouponView {
        void onCouponLoaded(CouponBean couponBean);

        void onCouponLoadError(String msg);
    }
}
