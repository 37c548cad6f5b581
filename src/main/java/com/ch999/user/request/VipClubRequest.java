/*
 * Builds and sends the HTTP requests for the VIP club, points mall, glory system and iPhone VIP
 * endpoints, all under one base URL. Each method creates a new HttpManager, sets the method, URL
 * and any parameters, tags the request, and passes the response to the caller's callback. Methods
 * that take a Context tag the request with it, and the others tag it with the top activity from
 * ActivityUtils. The class keeps no state, so any instance can be reused or discarded freely.
 */
package com.ch999.user.request;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.user.model.ExchangeGoodsListEntity;
import com.ch999.user.model.IphoneVipStatusBean;
import com.ch999.user.model.MemberShipClassEntity;
import com.ch999.user.model.MemberShipProductListEntity;
import com.ch999.user.model.UserGlorySystemBean;
import com.ch999.user.model.VipAdInfoEntity;
import com.ch999.user.model.VipClubBean;
import com.gardevex.baselib.http.HttpManager;

/**
 * Request builders for the VIP club and points-mall screens, in the same style as UserRequest.
 */
public class VipClubRequest {

    /**
     * Every endpoint path is appended to this prefix, so changing it moves every request in the
     * class to the new host or path.
     */
    private static final String BASE_URL = "https://m.shop.example/web/api/";

    /**
     * 兑换券码接口
     */
    public void exchangeCode(Context context, int goodsId, JsonResponseCallback<String> callback) {
        // The goods id goes out in the form field named "type", so the server's name for it
        // differs from the Java parameter name.
        new HttpManager().post()
                .url(BASE_URL + "vipClub/exchangeCode/v1")
                .addIntParam("type", goodsId)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * A plain GET with no parameters; the callback receives the parsed status bean.
     */
    public void getIphoneVipStatus(Context context, JsonResponseCallback<IphoneVipStatusBean> callback) {
        new HttpManager().get()
                .url(BASE_URL + "iphoneVip/buyVipStatus/v2")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 根据会员分区id获取该分区的商品列表接口 v1
     */
    public void getUserWelfareProducts(Context context, int partitionId, int page,
                                       JsonResponseCallback2<MemberShipProductListEntity> callback) {
        // Only partitionId and page vary between calls, while pageSize is fixed at 12, so a caller
        // pages through a partition by raising page rather than asking for a larger batch.
        new HttpManager().get()
                .url(BASE_URL + "pointsMall/userWelfare/product/v1")
                .addIntParam("partitionId", partitionId)
                .addIntParam("page",page)
                .addIntParam("pageSize",12)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取用户荣誉体系数据
     */
    public void getGloryCenter(JsonResponseCallback2<UserGlorySystemBean> callback) {
        // Tagged with the ActivityUtils.getTopActivity() object, so no caller context is needed.
        new HttpManager().get()
                .url(BASE_URL + "userUpgrade/getUserGlorySystem/v1")
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    /**
     * Loads the club index bean, which also declares the nested TaskInfoBean type used by
     * getCenterTasks.
     */
    public void getVipClubIndex(Context context, JsonResponseCallback<VipClubBean> callback) {
        new HttpManager().get()
                .url(BASE_URL + "vipClub/index/v4")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 会员分区列表接口v1
     */
    public void getMemberShipPartitions(JsonResponseCallback2<MemberShipClassEntity> callback) {
        // Needs no caller context because the request is tagged with the top activity.
        new HttpManager().get()
                .url(BASE_URL + "pointsMall/userWelfare/partition/v1")
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    /**
     * The wish text is sent unchanged as the POST field "content".
     */
    public void addWish(Context context, String content, JsonResponseCallback<String> callback) {
        new HttpManager().post()
                .url(BASE_URL + "vipClub/addWish/v1")
                .addParam("content", content)
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * The response is parsed as VipClubBean.TaskInfoBean rather than the full club bean.
     */
    public void getCenterTasks(Context context, JsonResponseCallback<VipClubBean.TaskInfoBean> callback) {
        new HttpManager().get()
                .url(BASE_URL + "centerTask/getCenterTasks/v2")
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * 获取兑换专区数据
     */
    public void getExchangeGoods(JsonResponseCallback2<ExchangeGoodsListEntity> callback) {
        // Takes only a callback, so it can run without a Context.
        new HttpManager().get()
                .url(BASE_URL + "vipClub/getExchangeGoods/v1")
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }


    /**
     * Like getExchangeGoods, it is tagged with the top activity and uses the second callback type.
     */
    public void getVipAdInfoList(JsonResponseCallback2<VipAdInfoEntity> callback) {
        new HttpManager().get()
                .url(BASE_URL + "vipClub/getAdInfoList/v2")
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

    /**
     * 签到接口
     */
    public void signVipClub(Context context, JsonResponseCallback<String> callback) {
        // A POST with no body parameters; only the URL and the tag tell this request apart from
        // the others.
        new HttpManager().post()
                .url(BASE_URL + "vipClub/sign/v1")
                .tag(context)
                .build()
                .execute(callback);
    }
}
