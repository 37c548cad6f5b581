/*
 * Runs the two coupon queries through CouponRequest and returns each answer to the CouponView. A
 * success is cast to CouponBean and passed to onCouponLoaded, and a failure passes the exception's
 * localized message to onCouponLoadError. The presenter keeps no state beyond the context and view
 * given at construction.
 */
package com.ch999.jiujibase.preseter;

import android.content.Context;

import com.ch999.jiujibase.model.CouponBean;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.request.CouponRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

public class CouponPresenter {
    private CouponRequest couponRequest;
    private CouponContract.CouponView view;
    private Context context;

    public CouponPresenter(Context context, CouponContract.CouponView view) {
        this.context = context;
        this.view = view;
        couponRequest = new CouponRequest();
    }

    /**
     * @param orderId    订单id
     * @param newcode    添加的优惠码
     * @param selectCode 已选中的优惠券
     * @param addFlag    是否已输入优惠码
     */
    public void queryOrderCoupons(String orderId, String newcode, String selectCode, boolean addFlag) {
        couponRequest.addOrSelectTmpCoupon(context, orderId, newcode, selectCode, addFlag, new JsonResponseCallback<CouponBean>(context,
                new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onCouponLoadError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object o, String s, String map, int id) {
                view.onCouponLoaded((CouponBean) o);
            }
        });
    }

    /**
     * @param selectedCode 已选中的优惠券
     * @param newCode      添加的优惠码
     */
    public void queryCoupons(String type, String id, String selectedCode, String newCode, String delivery, String area, String addressId, boolean useMemberInterest) {
        couponRequest.queryCouponList(context, type, id, selectedCode, newCode, delivery, area, addressId, useMemberInterest, new JsonResponseCallback<CouponBean>(context,
                new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.onCouponLoadError(e.getLocalizedMessage());
            }

            @Override
            public void onSucc(Object o, String s, String map, int id) {
                view.onCouponLoaded((CouponBean) o);
            }
        });
    }
}
