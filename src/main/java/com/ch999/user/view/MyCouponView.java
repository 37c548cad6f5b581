/*
 * Callback contract that MyCouponListActivity implements, so the coupon view model can hand back
 * each request's result wrapped in BaseObserverData. Each method takes one result type; the
 * success flag and message are read from the wrapper.
 */
package com.ch999.user.view;

import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.user.model.AddCouponResultBean;
import com.ch999.user.model.ExchangeCouponListBean;
import com.ch999.user.model.MyCouponListBean;
import com.ch999.user.model.RecommendCouponBean;
import com.ch999.user.model.ServiceCouponBean;
import com.ch999.user.model.UnionCouponListBean;
import com.ch999.user.model.UnionPermissionData;

/**
 * 我的优惠码页面：MyCouponViewModel 的各个请求结果交给它。
 */
public interface MyCouponView {

    void onMyCouponsResult(BaseObserverData<MyCouponListBean> data);

    void onRecommendResult(BaseObserverData<RecommendCouponBean> data);

    void onReceiveResult(BaseObserverData<String> data);

    /**
     * These three list results are the ones the activity passes on to its category fragments.
     */
    void onExchangeListLoaded(BaseObserverData<ExchangeCouponListBean> data);

    void onServiceListLoaded(BaseObserverData<ServiceCouponBean> data);

    void onAddCouponResult(BaseObserverData<AddCouponResultBean> data);

    void onUnionListLoaded(BaseObserverData<UnionCouponListBean> data);

    void onUnionPermissionResult(BaseObserverData<UnionPermissionData> data);
}
