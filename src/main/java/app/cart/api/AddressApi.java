/*
 * Sends the address requests for the cart module: parsing pasted text, deleting, editing and
 * setting a default address, and looking up nearby shops. Each method builds one HttpManager
 * request from its arguments, tags it with the given context and passes the reply straight to the
 * caller's callback. The class holds no state, so its methods are independent and can be called in
 * any order. Four of the five build their URL from CartApi.API_BASE_URL, while the shop lookup
 * uses its own absolute address. Values the caller does not pass, such as the user id and
 * location, are read from the BaseInfo singleton at call time.
 */
package app.cart.api;

import android.content.Context;

import com.ch999.cart.model.AddressParseBean;
import com.ch999.cart.model.NearShopData;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.util.Date;
import java.util.List;

public class AddressApi {

    //地址粘贴识别
    public void parseAddress(Context context, String content, JsonResponseCallback<AddressParseBean> jsonResponseCallback) {
        // The raw pasted text goes out as a single content form field, and the parsed result comes
        // back as an AddressParseBean.
        new HttpManager().postForm()
                .setUrl(CartApi.API_BASE_URL + "area/parseAddress/v1")
                .addParam("content", content)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //删除地址
    public void deleteAddress(Context context, int getSelectAddressId, final JsonResponseCallback jsonResponseCallback) {
        // Only the int address id is sent, and the callback is untyped, so the reply reaches the
        // caller without a declared model.
        new HttpManager().postForm()
                .setUrl(CartApi.API_BASE_URL + "member/deletAddress")
                .addIntParam("id", getSelectAddressId)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //编辑地址
    public void editAddress(Context context, boolean hasLocation, String getAddressName, String getPhone, String getStreetBean,
                            String getAddress, String getRoom, boolean getDefaultBean, int getSelectAddressId, int getCityId,
                            String getLatitude, String getLongitude, final JsonResponseCallback<List<AddressBean>> jsonResponseCallback) {
        // With hasLocation the plain edit path is used; otherwise the path that ignores the point
        // is chosen, though latitude and longitude are sent either way. The default flag travels
        // as 1 or 0, and T is the millisecond clock narrowed to int, so only its low 32 bits are
        // sent.
        new HttpManager().postForm()
                .setUrl(CartApi.API_BASE_URL + (hasLocation ? "member/editAddress" : "member/editAddressIgnorePoint/v1"))
                .addIntParam("id", getSelectAddressId)
                .addParam("name", getAddressName)
                .addParam("phone", getPhone)
                .addParam("address", getAddress)
                .addIntParam("cityId", getCityId)
                .addParam("streetName", getStreetBean)
                .addParam("latitude", getLatitude)
                .addParam("longitude", getLongitude)
                .addIntParam("isDefault", getDefaultBean ? 1 : 0)
                .addParam("roomNum", getRoom)
                .addIntParam("T", (int) new Date().getTime())
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //获取附近门店
    public void getNearShops(Context context, JsonResponseCallback<List<NearShopData>> jsonResponseCallback) {
        // The city id and latitude/longitude string come from the BaseInfo singleton, not from
        // arguments, and the search distance is fixed at 50.
        new HttpManager().get()
                .setUrl("https://m.shop.example/app/2_0/ProductSearch.aspx")
                .addParam("act", "loadlist")
                .addIntParam("cityid", BaseInfo.getInstance(context).getInfo().getCityId())
                .addParam("latlon", BaseInfo.getInstance(context).getInfo().getLatLngStr())
                .addIntParam("distance", 50)
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }

    //设为默认地址
    public void setDefaultAddress(Context context, String getAddressId, final JsonResponseCallback jsonResponseCallback) {
        // Unlike deleteAddress, the address id is a string here, and the user id is added from
        // BaseInfo.
        new HttpManager().postForm()
                .setUrl(CartApi.API_BASE_URL + "member/defaultAddress")
                .addParam("id", getAddressId)
                .addParam("userid", BaseInfo.getInstance(context).getInfo().getUserId())
                .setTag(context)
                .build()
                .execute(jsonResponseCallback);
    }
}
