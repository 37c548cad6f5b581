/*
 * Issues the order-flow requests: buying directly, loading and caching the confirm page and its
 * async stock and time data, submitting, checking pay state and pay password, and some address and
 * delivery lookups. The constructor stores one Context and a ServiceApi. Methods without a Context
 * parameter use the stored context for tagging and for BaseInfo lookups of user id or position,
 * while methods that take a Context use that one instead. queryOrderInfo is routed through
 * ServiceApi rather than HttpManager. Replies go to the passed callbacks, and no result is kept
 * here.
 */
package app.cart.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ch999.cart.model.AppointmentTextEntity;
import com.ch999.cart.model.CartConfirmOrderEntity;
import com.ch999.cart.model.CommitOrderEntity;
import com.ch999.cart.model.GoodProductLimitReturnBean;
import com.ch999.cart.model.OrderPayStateEntity;
import com.ch999.cart.model.ReservationTypeEntity;
import com.ch999.cart.model.StockStateTimeData;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.ResultCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderApi {
    /**
     * This context is held for the object's lifetime and serves the methods that take no Context
     * argument.
     */
    private Context context;

    /**
     * Created once in the constructor; only queryOrderInfo forwards to it.
     */
    private ServiceApi request;

    public OrderApi(Context context) {
        request = new ServiceApi();
        this.context = context;
    }

    //购买商品
    public void buyProduct(Context context,String ppid,int count, final JsonResponseCallback<String> jsonResponseCallback){
        // sourceType is fixed at the string 66 for every direct purchase, and ppid and count come
        // from the caller.
        new HttpManager().postForm()
                .setUrl(CartApi.API_BASE_URL + "tmpBasket/buy/v2")
                .setTag(context)
                .addParam("ppid", ppid)
                .addIntParam("count", count)
                .addParam("sourceType","66")
                .build()
                .execute(jsonResponseCallback);
    }

    //提交订单
    public void submitOrder(CommitOrderEntity entity, ResultCallback<String> jsonResponseCallback) {
        // Each entity field becomes one form field, with non-string fields turned into text by
        // String.valueOf or by concatenation with an empty string; the whole map is then sent
        // through addParams in one step.
        Map<String, String> params = new HashMap<>();
        params.put("id", entity.id);
        params.put("distribution", entity.distribution);
        params.put("address", entity.address);
        params.put("store", entity.store);
        params.put("pay", String.valueOf(entity.pay));
        params.put("splitOrder", String.valueOf(entity.splitOrder));
        params.put("appointArriveTime", entity.appointArriveTime);
        params.put("appointToShopTime", entity.appointToShopTime);
        params.put("appointToShopPhone", entity.appointToShopPhone);
        params.put("appointToShopName", entity.appointToShopName);
        params.put("backup", entity.backup);
        params.put("coupon", entity.coupon);
        params.put("integral", "" + entity.integral);
        params.put("integralUse", "" + entity.integralUse);
        params.put("pririlixCorn", entity.pririlixCorn);
        params.put("balance", entity.balance);
        params.put("verify", entity.verify);
        params.put("stockPosition", entity.stockPosition);
        params.put("payPwd", entity.payPwd);
        params.put("type", entity.type);
        params.put("ch999_id", entity.ch999_id);
        params.put("selectFastSend", "" + entity.selectFastSend);
        params.put("actualFee", entity.actualFee);
        params.put("selectRecover",String.valueOf(entity.selectRecover));
        params.put("useMemberInterest",String.valueOf(entity.useMemberInterest));
        // This method takes no Context, so the stored context is the tag.
        new HttpManager().postForm()
                .setUrl(CartApi.API_BASE_URL + "order/submitOrder/v1")
                .addParams(params)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //获取订单信息
    public void getConfirmOrder(String type, String id, boolean getSelectRecover,
                                String getDeliveryType, String getStoreId, String getAddressId,
                                final JsonResponseCallback<CartConfirmOrderEntity> jsonResponseCallback){
        // type and id are placed in the path itself, so type 1 and id 42 give
        // order/confirm/1/42/v3 under the base URL. The other values travel as query parameters,
        // with the position taken from BaseInfo.
        new HttpManager().get()
                .setUrl(CartApi.API_BASE_URL + "order/confirm/" + type + "/" + id + "/v3")
                .addParam("position", BaseInfo.getInstance(context).getInfo().getLngLatStr())
                .addBooleanParam("selectRecover",getSelectRecover)
                .addParam("deliveryType",getDeliveryType)
                .addParam("storeId",getStoreId)
                .addParam("addressId",getAddressId)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //检查是否设置了支付密码
    public void checkPayPassword(final JsonResponseCallback<Boolean> jsonResponseCallback) {
        // Takes only a callback; the stored context provides the tag.
        new HttpManager().get()
                .setUrl(CartApi.API_BASE_URL + "order/checkHavePayPwd/v1")
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //确认订单缓存
    public void cacheConfirmOrder(String type, String id, String distribution, int pay, String appointToShopPhone, String appointToShopName, String address, String store, final JsonResponseCallback<String> jsonResponseCallback) {
        // The confirm-page choices are posted as a JSON object, with pay stored as a number and
        // the other fields kept as strings.
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("id", id);
        json.put("distribution", distribution);
        json.put("pay", pay);
        json.put("appointToShopPhone", appointToShopPhone);
        json.put("appointToShopName", appointToShopName);
        json.put("address", address);
        json.put("store", store);
        // No tag is set on this request, unlike the other HttpManager calls in this class.
        new HttpManager().postJson()
                .setUrl(CartApi.API_BASE_URL + "order/confirmOrderCache/v1")
                .setContent(json.toJSONString())
                .build()
                .execute(jsonResponseCallback);
    }

    //获取良品限购返回数据
    public void getGoodProductLimit(final JsonResponseCallback<GoodProductLimitReturnBean> jsonResponseCallback) {
        new HttpManager().get()
                .setUrl(CartApi.API_BASE_URL + "user/getGoodProductLimitReturn/v2")
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //获取收货地址列表
    public void getMyAddresses(Context context,final JsonResponseCallback<List<AddressBean>> jsonResponseCallback) {
        // The context parameter, not the stored one, supplies both the tag and the user id read
        // from BaseInfo.
        new HttpManager().get()
                .setUrl(CartApi.API_BASE_URL + "member/myAddress")
                .addParam("userId", BaseInfo.getInstance(context).getInfo().getUserId())
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //获取单个地址
    public void getAddress(Context context,String id,final JsonResponseCallback<AddressBean> jsonResponseCallback) {
        // Fetches one address by its string id; unlike getMyAddresses, no user id is added.
        new HttpManager().get()
                .setUrl(CartApi.API_BASE_URL + "member/getOneAddress")
                .addParam("id",id)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //获取商品可选送货方式列表
    public void getDeliveryTypes(Context context,String getPpid ,final JsonResponseCallback<List<ReservationTypeEntity>> jsonResponseCallback) {
        new HttpManager().get()
                .setUrl(CartApi.API_BASE_URL + "products/deliveryType/v1")
                .setTag(context)
                .addParam("ppid", getPpid)
                .build()
                .execute(jsonResponseCallback);
    }

    //确认订单异步请求
    public void getConfirmAsyncData(String getPpids, String type, String getShopId, String getAddressId,
                                    String getOrderType, String getOrderId, String getAddress, boolean limitationArriveFlag,
                                    boolean getSwitchChecked, final JsonResponseCallback<StockStateTimeData> jsonResponseCallback) {
        // type must not be null because equals is called on it: "1" maps to shop and any other
        // value maps to express. The argument named getAddress is sent under the key
        // appointArriveTime.
        new HttpManager().postForm()
                .setUrl(CartApi.API_BASE_URL + "order/confirm/asyncData/v2")
                .addParam("ppids", getPpids)
                .addParam("type", type.equals("1") ? "shop" : "express")
                .addParam("shopId", getShopId)
                .addParam("addressId", getAddressId)
                .addParam("orderType", getOrderType)
                .addParam("orderId", getOrderId)
                .addParam("userid", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("appointArriveTime", getAddress)
                .addBooleanParam("limitationArriveFlag", limitationArriveFlag)
                .addBooleanParam("selectRecover",getSwitchChecked)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //获取订单支付状态
    public void getOrderPayState(String getType, String getRelationId, final JsonResponseCallback<OrderPayStateEntity> jsonResponseCallback){
        // The type and relation id are sent as query parameters, and each call is a single request
        // with no retry here.
        new HttpManager().get()
                .setUrl(CartApi.API_BASE_URL + "order/OrderCallback/v1")
                .addParam("type", getType)
                .addParam("id", getRelationId)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }


    //查询订单信息
    public void queryOrderInfo(String type, int effectiveType, String pps, JsonResponseCallback2<String> jsonResponseCallback2) {
        // Delegates to ServiceApi with the same arguments and callback, so the URL and tagging of
        // this request are defined there.
        request.queryOrderInfo(type,effectiveType,pps,jsonResponseCallback2);
    }

    //商品关于到货时间的特殊备注提示
    public void getCarPromptNote(String getPpid,JsonResponseCallback2<AppointmentTextEntity> jsonResponseCallback2){
        // This request is tagged with the current top activity from ActivityUtils instead of the
        // stored context.
        new HttpManager().get()
                .setUrl(CartApi.API_BASE_URL + "products/car-prompt-note/v1")
                .addParam("ppid", getPpid)
                .setTag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(jsonResponseCallback2);
    }

    //设置缺货配货提醒标记
    public void setStockRemindFlag(String addressId, int remindFlag, JsonResponseCallback<String> jsonResponseCallback) {
        // remindFlag goes as a form int next to the address id, and the stored context is the tag.
        new HttpManager().postForm()
                .setUrl(CartApi.API_BASE_URL + "order/stock/remindFlag/v1")
                .addParam("addressId", addressId)
                .addIntParam("remindFlag", remindFlag)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //删除推荐购物车
    public void removeRecommend(Context context,String getIds,JsonResponseCallback<String> jsonResponseCallback){
        // The ids string is passed through unchanged as a single query parameter.
        new HttpManager().get()
                .setUrl(CartApi.API_BASE_URL + "tmpBasket/removeRecommend/v1")
                .setTag(context)
                .addParam("ids",getIds)
                .build()
                .execute(jsonResponseCallback);
    }

    //验证支付密码
    public void validatePayPassword(String getPassword,JsonResponseCallback<String> jsonResponseCallback){
        // Uses its own absolute handler address rather than the base URL, and sends the password,
        // the user id from BaseInfo and the fixed act value as form fields.
        new HttpManager().postForm()
                .setUrl("https://m.shop.example/app/3_0/UserHandler.ashx")
                .addParam("payPwd", getPassword)
                .addParam("userid", BaseInfo.getInstance(context).getInfo().getUserId())
                .addParam("act", "ValidtPayPwd")
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }
}
