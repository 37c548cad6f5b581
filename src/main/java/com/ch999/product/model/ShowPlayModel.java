/*
 * Wraps the requests for one product at a shop: detail, price and image data, goods info, a
 * verification call, two records of the product being clicked or viewed, and a submission. Every
 * method builds an HttpManager request without a tag and passes the parsed response to its
 * callback. The class keeps no state between these calls.
 */
package com.ch999.product.model;

import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.product.data.GoodsInfoApp;
import com.ch999.product.data.ShowPlayNewBean;
import com.ch999.product.data.ShowPlayPriceBean;
import com.ch999.product.data.ShowPlayResourceBean;
import com.ch999.product.data.ShowPlayVerifyBean;
import com.gardevex.baselib.http.HttpManager;

public class ShowPlayModel {

    /**
     * dpid is sent under the name shopId, and isAuto is sent as a boolean parameter.
     */
    public void getShowPlayDetail(String ppid, String dpid, boolean isAuto, JsonResponseCallback2<ShowPlayNewBean> jsonResponseCallback) {
        new HttpManager().get()
                .url("https://m.mall.example/web/api/product/demoPhone/detail/v1")
                .addParam("ppid",ppid)
                .addParam("shopId",dpid)
                .addBooleanParam("isAuto", isAuto)
                .build()
                .execute(jsonResponseCallback);
    }

    /**
     * As in getShowPlayDetail, dpid goes out as shopId, with productId added alongside ppid.
     */
    public void getShowPlayPrice(String ppid, String dpid, String productId, JsonResponseCallback2<ShowPlayPriceBean> jsonResponseCallback) {
        new HttpManager().get()
                .url("https://m.mall.example/web/api/product/demoPhone/price/v1")
                .addParam("ppid",ppid)
                .addParam("shopId",dpid)
                .addParam("productId", productId)
                .build()
                .execute(jsonResponseCallback);
    }

    /**
     * Only ppid is sent, and the response is parsed into ShowPlayResourceBean.
     */
    public void getShowPlayImages(String ppid, JsonResponseCallback2<ShowPlayResourceBean> jsonResponseCallback) {
        new HttpManager().get()
                .url("https://m.mall.example/web/api/product/demoPhone/image/v1")
                .addParam("ppid",ppid)
                .build()
                .execute(jsonResponseCallback);

    }

    /**
     * Here dpid is sent as dpId and isStock as type. The isStock string is passed through
     * unchanged.
     */
    public void getGoodsInfo(String ppid, String dpid, String isStock, JsonResponseCallback<GoodsInfoApp> jsonResponseCallback) {
        new HttpManager().get()
                .url("https://m.mall.example/web/api/products/goodsInfoApp/v1")
                .addParam("ppid",ppid)
                .addParam("dpId",dpid)
                .addParam("type", isStock)
                .build()
                .execute(jsonResponseCallback);
    }

    /**
     * All seven strings go as query parameters to the web API handler, with act set to
     * MoblieMockupVerification.
     */
    public void verifyMockup(String uuid, String imei, String latitude, String longitude, String device, String type, String areaid, JsonResponseCallback<ShowPlayVerifyBean> jsonResponseCallback) {
        new HttpManager().get().url("https://www.mall.example/webView/webapi.aspx")
                .addParam("act", "MoblieMockupVerification")
                .addParam("uuid", uuid)
                .addParam("imei", imei)
                .addParam("latitude",latitude)
                .addParam("longitude",longitude)
                .addParam("device", device)
                .addParam("type", type)
                .addParam("areaid", areaid)
                .build()
                .execute(jsonResponseCallback);
    }

    public void saveProductClick(String ppid, String imei, String shopId, JsonResponseCallback<String> jsonResponseCallback) {
        // Unlike the other methods, the three values are put into a fastjson JSONObject with the
        // keys ppid, imei and shopId, and posted as a JSON string body.
        JSONObject params = new JSONObject();
        params.put("ppid",ppid);
        params.put("imei",imei);
        params.put("shopId",shopId);
        new HttpManager().postString().url("https://m.mall.example/web/api/products/saveProductClick/v1")
                .content(params.toJSONString())
                .build()
                .execute(jsonResponseCallback);
    }


    /**
     * productId is sent as ppid and yidongCode as shopid, with act set to ViewProduct on the
     * product handler.
     */
    public void viewProduct(String productId, String yidongCode, JsonResponseCallback<String> jsonResponseCallback) {
        new HttpManager().get()
                .url("https://m.mall.example/app/3_0/ProductHandler.ashx")
                .addParam("ppid", productId)
                .addParam("act", "ViewProduct")
                .addParam("shopid", yidongCode)
                .build()
                .execute(jsonResponseCallback);
    }

    public void submitMockupDisplay(String area, String areaid, String ppid, int firstGin, JsonResponseCallback<String> jsonResponseCallback) {
        // The values go as POST form fields. A firstGin of 1 sends isFirstIn as "1", and any other
        // value, such as 0 or 2, passes null for isFirstIn instead.
        new HttpManager().post()
                .url("https://m.mall.example/webView/webApi.aspx")
                .addParam("act", "submitMobileMockupDisploay")
                .addParam("area",area)
                .addParam("areaid", areaid)
                .addParam("ppid", ppid)
                .addParam("isFirstIn", firstGin ==1?"1":null)
                .build()
                .execute(jsonResponseCallback);
    }
}
