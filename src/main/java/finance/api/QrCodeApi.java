/*
 * Near-shop model with two independent GETs. requestNearShops fetches the member's QR code from
 * the installment-user service, and requestShopLocation loads a shop list from the mobile host
 * using the user's stored city and position.
 */
package finance.api;

import android.content.Context;

import app.finance.NearShopContract;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class QrCodeApi implements NearShopContract.NearShopModel {

    @Override
    public void requestNearShops(Context context, JsonResponseCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        // This builds the same encoded-ticket map as the other map-building calls. A null ticket
        // throws NullPointerException, which this narrow catch does not stop, so no request is
        // made.
        try {
            map.put("signTicket", URLEncoder.encode(BaseInfo.getInstance(context).getInfo().getSignTicket(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        map.put("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId());

        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/installmentUser/getQrCode")
                .addParams(map)
                .setTag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestShopLocation(Context context, JsonResponseCallback<String> requestCallback) {
        // The city id and the latlon string from getLngLatStr both come from BaseInfo for the
        // given Context. distance is fixed at 50 and act at loadlist, so callers cannot change
        // either.
        new HttpManager()
                .get()
                .setUrl("https://mobile.shop.example/app/2_0/ProductSearch.aspx")
                .addParam("act", "loadlist")
                .addIntParam("cityid", BaseInfo.getInstance(context).getInfo().getCityId())
                .addParam("latlon", BaseInfo.getInstance(context).getInfo().getLngLatStr())
                .addIntParam("distance", 50)
                .setTag(context)
                .build()
                .execute(requestCallback);
    }

}
