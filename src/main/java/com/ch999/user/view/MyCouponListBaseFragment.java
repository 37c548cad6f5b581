/*
 * Base for one coupon category page. Once its view exists, it gets the activity-scoped view model
 * and then runs initViews, setupList and requestCoupons in that order. Results come in through the
 * three on...Loaded hooks; each subclass overrides the one for its own category.
 */
package com.ch999.user.view;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ch999.baseres.BaseFragment;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.user.model.ExchangeCouponListBean;
import com.ch999.user.model.ServiceCouponBean;
import com.ch999.user.model.UnionCouponListBean;
import com.ch999.user.viewmodel.MyCouponViewModel;
import com.gardevex.mylib.Routers.Router;

import java.util.List;

/**
 * 我的优惠码页面的一个分类（兑换码、服务码、联合礼券）。视图建好后依次 initViews、setupList、
 * requestCoupons；请求走页面共用的 {@link MyCouponViewModel}（couponRequest），结果由
 * {@link MyCouponListActivity} 交给各分类的 on...Loaded。couponCode 是要滚动到的券码（刚添加的码）。
 */
public abstract class MyCouponListBaseFragment extends BaseFragment {

    /**
     * Null until onViewCreated; because it is scoped to the activity, all three categories share
     * one instance.
     */
    protected MyCouponViewModel couponRequest;
    protected String couponCode = "";

    protected abstract void setupList();

    /** 请求本分类的券。 */
    public abstract void requestCoupons();

    public void onExchangeListLoaded(BaseObserverData<ExchangeCouponListBean> data) {
    }

    public void onServiceListLoaded(BaseObserverData<ServiceCouponBean> data) {
    }

    public void onUnionListLoaded(BaseObserverData<UnionCouponListBean> data) {
    }

    /** 下次结果出来后滚动到这张券，并重新请求。 */
    public void showCoupon(String code) {
        couponCode = code;
        // Before the view exists the code is only stored, and the first request from onViewCreated
        // then sees it.
        if (couponRequest != null) {
            requestCoupons();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Obtained before the three calls below because requests go through it.
        couponRequest = new ViewModelProvider(requireActivity()).get(MyCouponViewModel.class);
        initViews();
        setupList();
        requestCoupons();
    }

    /** 列表下方的链接，每条一行，点击打开其地址。 */
    protected void renderBottomLinks(LinearLayout bottomLinks, @Nullable List<ExchangeCouponListBean.BottomLinkBean> links) {
        // Old links are cleared first, so a null list leaves the area empty rather than stale.
        bottomLinks.removeAllViews();
        if (links == null) {
            return;
        }
        for (ExchangeCouponListBean.BottomLinkBean link : links) {
            TextView text = new TextView(context);
            text.setText(link.getText());
            text.setOnClickListener(v -> new Router.RouterBuilder().setUrl(link.getLink()).setContext(context).go());
            bottomLinks.addView(text);
        }
    }
}
