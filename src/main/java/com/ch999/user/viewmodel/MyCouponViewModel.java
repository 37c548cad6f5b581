/*
 * Backs a coupon screen: loads the user's own, service, recommended, exchangeable and union coupon
 * lists, checks union-coupon permission, claims a coupon from a list entry and adds one by code.
 * Most requests go through one shared CouponApi; claiming goes through a ServiceApi created per
 * call. Each request has its own LiveData field, and observeData forwards each to a matching
 * MyCouponView callback, so results never mix. Failures carry the Exception itself rather than its
 * message. The view is cast to LifecycleOwner, so the MyCouponView implementation must also be a
 * LifecycleOwner.
 */
package com.ch999.user.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.ch999.jiujibase.aacBase.BaseViewModel;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.user.model.AddCouponResultBean;
import com.ch999.user.model.ExchangeCouponListBean;
import com.ch999.user.model.MyCouponListBean;
import com.ch999.user.model.RecommendCouponBean;
import com.ch999.user.model.ServiceCouponBean;
import com.ch999.user.model.UnionCouponListBean;
import com.ch999.user.model.UnionPermissionData;
import com.ch999.user.request.CouponApi;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import com.ch999.user.view.MyCouponView;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyCouponViewModel extends BaseViewModel<MyCouponView> {
    /**
     * One CouponApi instance serves every request except receiveCoupon.
     */
    private CouponApi couponRequest = new CouponApi();
    private MutableLiveData<BaseObserverData<MyCouponListBean>> myCouponsLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<RecommendCouponBean>> recommendLiveData = new MutableLiveData<>();
    /**
     * Holds the server's description text from a successful claim, not the parsed result.
     */
    private MutableLiveData<BaseObserverData<String>> receiveLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<ExchangeCouponListBean>> exchangeLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<ServiceCouponBean>> serviceLiveData = new MutableLiveData<>();
    /**
     * Success values carry the submitted code copied in by addCoupon.
     */
    private MutableLiveData<BaseObserverData<AddCouponResultBean>> addCouponLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<UnionCouponListBean>> unionListLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<UnionPermissionData>> unionPermissionLiveData = new MutableLiveData<>();



    @Override
    protected void observeData() {
        // The LifecycleOwner cast throws ClassCastException at subscription time if the view is
        // not a lifecycle owner; every observer is bound to that lifecycle.
        myCouponsLiveData.observe((LifecycleOwner) view, this::dispatchMyCoupons);
        recommendLiveData.observe((LifecycleOwner) view, this::dispatchRecommend);
        receiveLiveData.observe((LifecycleOwner) view, this::dispatchReceive);
        exchangeLiveData.observe((LifecycleOwner) view, this::dispatchExchange);
        serviceLiveData.observe((LifecycleOwner) view, this::dispatchService);
        addCouponLiveData.observe((LifecycleOwner) view, this::dispatchAddCoupon);
        unionListLiveData.observe((LifecycleOwner) view, this::dispatchUnionList);
        unionPermissionLiveData.observe((LifecycleOwner) view, this::dispatchUnionPermission);
    }

    private void dispatchMyCoupons(BaseObserverData<MyCouponListBean> data) {
        view.onMyCouponsResult(data);
    }

    private void dispatchRecommend(BaseObserverData<RecommendCouponBean> data) {
        view.onRecommendResult(data);
    }

    private void dispatchReceive(BaseObserverData<String> data) {
        view.onReceiveResult(data);
    }

    private void dispatchExchange(BaseObserverData<ExchangeCouponListBean> data) {
        view.onExchangeListLoaded(data);
    }

    private void dispatchService(BaseObserverData<ServiceCouponBean> data) {
        view.onServiceListLoaded(data);
    }

    private void dispatchAddCoupon(BaseObserverData<AddCouponResultBean> data) {
        view.onAddCouponResult(data);
    }

    private void dispatchUnionList(BaseObserverData<UnionCouponListBean> data) {
        view.onUnionListLoaded(data);
    }

    private void dispatchUnionPermission(BaseObserverData<UnionPermissionData> data) {
        view.onUnionPermissionResult(data);
    }

    /**
     * Fetches the user's own coupons; success delivers the parsed MyCouponListBean and failure
     * delivers the exception to onMyCouponsResult.
     */
    public void loadMyCoupons(Context context) {
        couponRequest.loadMyCoupons(context, new JsonResponseCallback<MyCouponListBean>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                // Unlike the other view model, the whole exception is stored, so the view can
                // inspect its type as well as its message.
                myCouponsLiveData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object response, @Nullable String desc, @Nullable String code, int id) {
                MyCouponListBean result = (MyCouponListBean) response;
                myCouponsLiveData.setValue(BaseObserverData.obtainSuccData(result));
            }
        });
    }

    /**
     * Asks whether union coupons are available to this user; the view gets the answer through
     * onUnionPermissionResult.
     */
    public void loadUnionPermission(Context context) {
        couponRequest.checkUnionCoupon(context, new JsonResponseCallback<UnionPermissionData>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                unionPermissionLiveData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object response, @Nullable String desc, @Nullable String code, int id) {
                UnionPermissionData result = (UnionPermissionData) response;
                unionPermissionLiveData.setValue(BaseObserverData.obtainSuccData(result));
            }
        });
    }

    /**
     * Loads union coupons independently of loadUnionPermission; no ordering between the two is
     * enforced here.
     */
    public void loadUnionCoupons(Context context){
        couponRequest.loadUnionCoupons(context, new JsonResponseCallback<UnionCouponListBean>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                unionListLiveData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object response, @Nullable String desc, @Nullable String code, int id) {
                UnionCouponListBean result = (UnionCouponListBean) response;
                unionListLiveData.setValue(BaseObserverData.obtainSuccData(result));
            }
        });
    }


    /**
     * Loads service coupons into serviceLiveData for onServiceListLoaded.
     */
    public void loadServiceCoupons(Context context){
        couponRequest.loadServiceCoupons(context, new JsonResponseCallback<ServiceCouponBean>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                serviceLiveData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object response, @Nullable String desc, @Nullable String code, int id) {
                ServiceCouponBean result = (ServiceCouponBean) response;
                serviceLiveData.setValue(BaseObserverData.obtainSuccData(result));
            }
        });
    }

    /**
     * Loads recommended coupons; the cast below expects the callback to have produced a
     * RecommendCouponBean.
     */
    public void loadRecommendCoupons(Context context){
        couponRequest.loadRecommendCoupons(context, new JsonResponseCallback<RecommendCouponBean>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                recommendLiveData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object response, @Nullable String desc, @Nullable String code, int id) {
                RecommendCouponBean result = (RecommendCouponBean) response;
                recommendLiveData.setValue(BaseObserverData.obtainSuccData(result));
            }
        });
    }

    /**
     * Loads coupons available for exchange and forwards them to onExchangeListLoaded.
     */
    public void loadExchangeCoupons(Context context){
        couponRequest.loadExchangeCoupons(context, new JsonResponseCallback<ExchangeCouponListBean>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                exchangeLiveData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object response, @Nullable String desc, @Nullable String code, int id) {
                ExchangeCouponListBean result = (ExchangeCouponListBean) response;
                exchangeLiveData.setValue(BaseObserverData.obtainSuccData(result));
            }
        });
    }

    /**
     * Claims the coupon behind a list entry by its rule code; data must be non-null because
     * getRuleCode() is called before the request is sent.
     */
    public void receiveCoupon(Context context, MyCouponListBean.ListBean data){
        ServiceApi serviceApi=new ServiceApi();
        serviceApi.getCouponCode(context, data.getRuleCode(), new JsonResponseCallback<String>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                receiveLiveData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String desc, @Nullable String code, int id) {
                // Marks the caller's list entry as received in place, so a view holding that same
                // object sees the change without reloading; on failure the entry is left
                // untouched.
                data.setUserReceive(true);
                // Posts desc, the server's description string, rather than the result object; desc
                // may be null.
                receiveLiveData.setValue(BaseObserverData.obtainSuccData(desc));
            }
        });
    }

    /**
     * Redeems a coupon by the code the user typed; the code is captured by the callback for use on
     * success.
     */
    public void addCoupon(Context context, String code){
        couponRequest.addCouponByCode(context, code, new JsonResponseCallback<AddCouponResultBean>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                addCouponLiveData.setValue(BaseObserverData.obtainFailData(e));
            }

            @Override
            public void onSucc(@NotNull Object response, @Nullable String desc, @Nullable String status, int id) {
                AddCouponResultBean result = (AddCouponResultBean) response;
                // Copies the submitted code into the result so the view knows which code the
                // response belongs to, for example if "ABC123" was entered, getMyCode returns
                // "ABC123".
                result.setMyCode(code);
                addCouponLiveData.setValue(BaseObserverData.obtainSuccData(result));
            }
        });
    }


}
