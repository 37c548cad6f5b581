/*
 * Groups the shopping-cart requests: listing and filtering, quantity and spec changes, deletion,
 * batch collecting, packaging and service binding, sharing, recommendations, active prices, and
 * street or address searches. Each method is a one-shot request that sends form fields, query
 * parameters or a JSON body, tags the request with the passed context and hands the parsed reply
 * to the given callback. The class keeps no instance state, so its methods are independent and can
 * be called in any order. Each method's signature decides whether it takes a JsonResponseCallback
 * or a JsonResponseCallback2.
 */
package app.cart.api;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ch999.cart.model.AddrData;
import com.ch999.cart.model.CartArrivalBody;
import com.ch999.cart.model.CartArrivalData;
import com.ch999.cart.model.CartListData;
import com.ch999.cart.model.CartProductSpecData;
import com.ch999.cart.model.CartShareDateBean;
import com.ch999.cart.model.StreetData;
import com.ch999.cart.model.StreetDataForLoc;
import com.ch999.jiujibase.data.ProductSkusBean;
import com.ch999.jiujibase.model.DialogBean;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.gardevex.baselib.http.HttpManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartApi {
    /**
     * AddressApi and OrderApi use this too. It ends in a slash, so each method appends a relative
     * path such as tmpBasket/list/v4 directly.
     */
    public static final String API_BASE_URL = "https://m.shop.example/web/api/";

    //查询购物车列表
    public void listCart(Context context,final JsonResponseCallback<CartListData> jsonResponseCallback) {
        // Only page 1 with a page size of 200 is requested, and no further pages are fetched here,
        // so each call asks for a single page of up to 200 entries.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("page",1);
        jsonObject.put("pageSize",200);
        new HttpManager().postJson()
                .setUrl(API_BASE_URL + "tmpBasket/list/v4")
                .setContent(jsonObject.toJSONString())
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //查询购物车列表筛选
    public void filterCart(Context context, int getBasketId, String getCartGroupType, final JsonResponseCallback<CartListData> jsonResponseCallback){
        // The body pairs one basket id with a group type and is serialized to a string that is
        // sent as the raw JSON content.
        JSONObject json = new JSONObject();
        json.put("basketId", getBasketId);
        json.put("cartGroupType", getCartGroupType);
        new HttpManager().postJson()
                .setUrl(API_BASE_URL + "tmpBasket/filter/v1")
                .setContent(json.toJSONString())
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //删除购物车
    public void deleteBasket(Context context, List<CartListData.CarPostBean> basketList, final JsonResponseCallback2<String> jsonResponseCallback2){
        // The list is wrapped under the key basketList, so the JSON body is an object rather than
        // a bare array; the capacity of 1 matches the single entry.
        Map<String,List<CartListData.CarPostBean>> param = new HashMap<>(1);
        param.put("basketList",basketList);
        new HttpManager().postJson()
                .setUrl(API_BASE_URL + "tmpBasket/delete/v2")
                .setBody(param)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback2);
    }

    //修改购物车商品数量
    public void updateBasket(Context context, int basketId, int count, int sourceType, final JsonResponseCallback<String> jsonResponseCallback){
        // All three values are int form fields passed on unchanged, and nothing here checks that
        // count is positive.
        new HttpManager().postForm()
                .setUrl(API_BASE_URL + "tmpBasket/update/v1")
                .addIntParam("basketId", basketId)
                .addIntParam("count", count)
                .addIntParam("sourceType", sourceType)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //更换规格
    public void changeSpec(Context context,String getBasketId,String getCommondity,boolean isGroup, Integer myCartType,final JsonResponseCallback<CartProductSpecData> jsonResponseCallback){
        // These are query parameters: the basket id, the product id under the key ppid, a group
        // flag and the cart type.
        new HttpManager().get()
                .setUrl(API_BASE_URL + "tmpBasket/changeSpec/v2")
                .addParam("basketId",getBasketId)
                .addParam("ppid",getCommondity)
                .addBooleanParam("isGroup",isGroup)
                .addIntParam("type",myCartType)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //修改规格
    public void addCartWithSpec(Context context,String basketId,String getCommondity, String ppidInGroup, String pririlixServices,
                                String diy, Integer myCartType, final JsonResponseCallback<String> jsonResponseCallback) {
        // count, gift and supplementOption are always sent as empty strings, so only the basket,
        // product, group, service, diy and type values come from the caller.
        new HttpManager().postForm()
                .setUrl(API_BASE_URL + "tmpBasket/addCartByChangeSpec/v2")
                .addParam("basketId", basketId)
                .addParam("ppid", getCommondity)
                .addParam("ppidInGroup",ppidInGroup)
                .addParam("count", "")
                .addParam("pririlixServices", pririlixServices)
                .addParam("diy", diy)
                .addParam("gift", "")
                .addParam("supplementOption", "")
                .addIntParam("type",myCartType)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //批量收藏
    public void batchCollect(Context context, List<CartListData.CarPostBean> basketList, final JsonResponseCallback2<String> jsonResponseCallback2) {
        // The list is wrapped the same way as in deleteBasket, under basketList, so both endpoints
        // receive the same body shape.
        Map<String,List<CartListData.CarPostBean>> maps = new HashMap<>(1);
        maps.put("basketList",basketList);
        new HttpManager().postJson()
                .setUrl(API_BASE_URL + "products/batchCollect/v2")
                .setBody(maps)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback2);
    }

    //添加购物车
    public void addCart(Context context, int getCommodity, int count, final JsonResponseCallback<String> jsonResponseCallback){
        // The int product argument is sent under the key ppid, next to the count, as form ints.
        new HttpManager().postForm()
                .setUrl(API_BASE_URL + "tmpBasket/add/v1")
                .addIntParam("ppid",getCommodity)
                .addIntParam("count",count)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //验证购物车结算校验
    public void verifySettlement(Context context, List<Integer> getBasketIds, List<Integer> sortList, final JsonResponseCallback2<DialogBean> jsonResponseCallback2) {
        // Two lists share one map: basketIds holds the baskets to settle, and verifyType carries
        // the caller's sortList as given.
        Map<String,List<Integer>> maps = new HashMap<>(1);
        maps.put("basketIds",getBasketIds);
        maps.put("verifyType", sortList);
        new HttpManager().postJson()
                .setUrl(API_BASE_URL + "tmpBasket/settlementVerify/v1")
                .setBody(maps)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback2);
    }

    //绑定购物车商品包装及贺卡
    public void bindPacking(Context context,String actParam,String basketId,String packingId,String greetingCardFromParam,String greetingCardToParam,String greetingCardContentParam, final JsonResponseCallback<String> jsonResponseCallback){
        // One form request carries the action, basket, packing id and the three greeting-card
        // fields, all passed through as strings without checks.
        new HttpManager().postForm()
                .setUrl(API_BASE_URL + "tmpBasket/bind/v1")
                .addParam("act",actParam)
                .addParam("basketId",basketId)
                .addParam("packingId", packingId)
                .addParam("greetingCardFrom", greetingCardFromParam)
                .addParam("greetingCardTo", greetingCardToParam)
                .addParam("greetingCardContent",greetingCardContentParam)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //更新购物车商品服务
    public void updateService(Context context,String actParam,String basketId,String serviceId, final JsonResponseCallback<String> jsonResponseCallback){
        // As in bindPacking, the action string is sent alongside the basket and service ids, all
        // as form strings.
        new HttpManager().postForm()
                .setUrl(API_BASE_URL + "tmpBasket/service/v1")
                .addParam("act",actParam)
                .addParam("basketId",basketId)
                .addParam("serviceId",serviceId)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //新建购物车分享地址
    public void addCartShare(Context context,JSONObject json, final JsonResponseCallback<CartShareDateBean> jsonResponseCallback){
        // The caller builds the whole JSON body; this method only serializes it and posts it.
        new HttpManager().postJson()
                .setUrl(API_BASE_URL + "cartShare/addCartShare/v1")
                .setContent(json.toJSONString())
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //编辑购物车分享地址
    public void editCartShareArea(Context context,JSONObject json, final JsonResponseCallback<CartShareDateBean> jsonResponseCallback){
        // The body is handled the same way as in addCartShare but posted to the edit path.
        new HttpManager().postJson()
                .setUrl(API_BASE_URL + "cartShare/editCartShareArea/v1")
                .setContent(json.toJSONString())
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //获取推荐商品
    public void getRecommendProducts(Context context, int page, final JsonResponseCallback2<CartListData.RecommendBean> jsonResponseCallback2) {
        // The page number is passed straight through, so the caller keeps the paging state.
        new HttpManager().get()
                .setUrl(API_BASE_URL + "nocache/recommendProducts/v1")
                .addIntParam("page", page)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback2);
    }

    //查询购物车活动价格信息
    public void queryCartActivePrice(Context context, CartArrivalBody cartArrivalBody, final JsonResponseCallback2<CartArrivalData> jsonResponseCallback2) {
        // The body object goes to setBody as is, leaving its serialization to HttpManager.
        new HttpManager().postJson()
                .setBody(cartArrivalBody)
                .setUrl(API_BASE_URL + "order/queryCartActivePriceInfo/v1")
                .setTag(context)
                .build()
                .execute(jsonResponseCallback2);
    }

    //获取商品组合
    public void getSkus(Context context, String getPpid, final JsonResponseCallback<List<ProductSkusBean>> jsonResponseCallback){
        // ppid arrives as a string and is sent unchanged as a query parameter.
        new HttpManager().get()
                .setUrl(API_BASE_URL + "products/getSkus/v1")
                .addParam("ppid", getPpid)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //根据关键字获取收货地址
    public void searchAddressByKeyword(Context context, int cityId ,String keyword, JsonResponseCallback<List<AddrData>> responseCallback){
        // The keyword is combined with the city id, so each search is scoped to one city.
        new HttpManager().get()
                .setUrl(API_BASE_URL + "member/getAddressByKeyword")
                .addIntParam("cityId", cityId)
                .addParam("keyword", keyword)
                .setTag(context)
                .build()
                .execute(responseCallback);
    }

    //获取当前城市所有街道信息
    public void getStreets(Context context, int cityId, JsonResponseCallback<List<StreetData>> callback) {
        // Only the city id is sent, and no paging parameter is added.
        new HttpManager().get()
                .setUrl(API_BASE_URL + "member/getstreet")
                .addIntParam("cityId", cityId)
                .setTag(context)
                .build()
                .execute(callback);
    }

    //根据经纬度获取街道
    public void getStreetByPosition(Context context, AddrData addrData, JsonResponseCallback<StreetDataForLoc> callback) {
        // The coordinates are taken from the AddrData object and converted with String.valueOf, so
        // the query carries their default string form.
        new HttpManager().get()
                .setUrl(API_BASE_URL + "member/getStreetByPosition")
                .addParam("latitude", String.valueOf(addrData.getLatitude()))
                .addParam("longitude", String.valueOf(addrData.getLongitude()))
                .setTag(context)
                .build()
                .execute(callback);
    }

}
