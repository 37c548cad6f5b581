/*
 * Wraps the server calls for invoices, invoice titles, order comments, logistics, order details
 * and order address changes. Each method builds one GET, form POST or JSON POST with HttpManager
 * and hands the parsed reply to a JsonResponseCallback or JsonResponseCallback2 of the matching
 * bean type. Most requests are tagged with the caller's Context, while the two address methods
 * take no Context and tag with the current top activity. The paged list methods fix the page size
 * at 10 and take only the page number from the caller. The class keeps no fields, so calls are
 * independent of one another.
 */
package com.ch999.order.model.request;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.order.model.WuliuLogs;
import com.ch999.order.model.bean.ChangeOrderAddressEntity;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.ch999.order.model.bean.InvoiceApplyResultBean;
import com.ch999.order.model.bean.InvoiceCompanyInfoData;
import com.ch999.order.model.bean.InvoiceData;
import com.ch999.order.model.bean.InvoiceDetailBean;
import com.ch999.order.model.bean.InvoiceHistory;
import com.ch999.order.model.bean.InvoiceOrderInfoEntity;
import com.ch999.order.model.bean.InvoiceRiseData;
import com.ch999.order.model.bean.InvoiceRiseDefaultData;
import com.ch999.order.model.bean.InvoiceTipEntity;
import com.ch999.order.model.bean.NewOrderData;
import com.ch999.order.model.bean.NewOrderEvaluateData;
import com.ch999.order.model.bean.OrderDynamicsEntity;
import com.ch999.order.model.bean.OrderEvaluateData;
import com.gardevex.baselib.http.HttpManager;

import java.util.Date;
import java.util.List;

public class OrderInvoiceRequest {


        /**
     * 发送评价
     */
    public void addOrderComment(Context context, String json, JsonResponseCallback2<String> callback){
        // The json argument is sent unchanged as the request body, so the caller must already have
        // serialized the comment into valid JSON.
        HttpManager manager = new HttpManager();
        manager.postJson()
                .setUrl("https://m.shop.example/web/api/orderComment/add/v2")
                .setJsonBody(json)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Same endpoint and parameters as getNewOrderEvaluateInfo; this version parses into
     * OrderEvaluateData through JsonResponseCallback.
     */
    public void getOrderEvaluateInfo(Context context, String code, String type, JsonResponseCallback<OrderEvaluateData> callback){
        new HttpManager().get()
                .setUrl("https://m.shop.example/web/api/orderComment/info/v1")
                .addParam("code", code)
                .addParam("type", type)
                .setTag(context).build().execute(callback);
    }


    /**
     * Differs from getOrderEvaluateInfo only in its callback type and in parsing the same reply
     * into NewOrderEvaluateData.
     */
    public void getNewOrderEvaluateInfo(Context context, String code, String type, JsonResponseCallback2<NewOrderEvaluateData> callback){
        new HttpManager().get()
                .setUrl("https://m.shop.example/web/api/orderComment/info/v1")
                .addParam("code", code)
                .addParam("type", type)
                .setTag(context).build().execute(callback);
    }


         /**
     * 拉取物流详情
     */
    public void getWuliuLogs(Context context, String wlCompany,String wlNum, JsonResponseCallback<WuliuLogs> callback){

        // A single form POST where the act field selects the logistics log action; t is the
        // current time in milliseconds as a string, so calls made in different milliseconds never
        // send identical parameters.
        new HttpManager().post().setUrl("https://m.shop.example/webView/webApi.aspx")
                .addParam("act", "wuliuLog")
                .addParam("wlCompany", wlCompany)
                .addParam("wlNum", wlNum)
                .addParam("t", new Date().getTime()+"")
                .setTag(context).build().execute(callback);
    }


    /**
     * 获取微信电子发票授权链接
     */
    public void getWeixinInvoiceAuthUrl(Context context, String orderId, String money, String orderDate, JsonResponseCallback<String> callback){
        // money and orderDate are passed through as strings without any formatting here, so the
        // caller must supply them in the form the server expects.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/pririlix/weixin/invoice/getAuthUrl/v1")
                .addParam("orderId", orderId)
                .addParam("money", money)
                .addParam("orderDate", orderDate)
                .setTag(context).build().execute(callback);
    }




    /**
     * 获取发票抬头列表
     */
    public void getInvoiceTitleList(Context context, int page, JsonResponseCallback<List<InvoiceRiseData>> callback){
        // Only the page number comes from the caller; rows is fixed at 10 per page.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/invoiceManage/getTitleList/v1")
                .addIntParam("page", page)
                .addIntParam("rows", 10)
                .setTag(context).build().execute(callback);
    }


    /**
     * 获取电子发票列表
     */
    public void getElectronicInvoiceList(Context context, int page, JsonResponseCallback<List<InvoiceData>> callback){
        // Pages the same way as getInvoiceTitleList, with the caller's page and a fixed 10 rows.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/invoiceManage/getElectronicList/v1")
                .addIntParam("page", page)
                .addIntParam("rows", 10)
                .setTag(context).build().execute(callback);
    }

        /**
     * 开票记录
     */
    public void getInvoiceRecord(Context context, int current, JsonResponseCallback<InvoiceHistory> callback){
        // This endpoint names its paging fields current and size instead of page and rows, with
        // the size also fixed at 10.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/invoiceManage/getRecord/v1")
                .addIntParam("current", current)
                .addIntParam("size", 10)
                .setTag(context).build().execute(callback);
    }

    /**
     * 请求发票详情
     */
    public void getInvoiceDetail(Context context, String id, JsonResponseCallback<InvoiceDetailBean> callback){
        // The invoice id goes in the query string and the reply is parsed into InvoiceDetailBean.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/invoiceManage/getDetail/v1")
                .addParam("id", id)
                .setTag(context).build().execute(callback);
    }

    /**
     * 获取订单详情
     */
    public void getOrderDetail(Context context, String orderId, JsonResponseCallback<NewOrderData> callback){
        // Fetches the full order as NewOrderData, keyed only by orderId.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/order/detail/v1")
                .addParam("orderId",orderId)
                .setTag(context).build().execute(callback);
    }

        /**
     * 获取可开票的订单列表
     */
    public void getCanInvoiceOrderList(Context context, String subId, int type, JsonResponseCallback<InvoiceOrderInfoEntity> callback){
        // type is sent as an integer field next to the order id, and the reply lists the orders
        // the user may invoice.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/invoiceManage/getUserCanInvoiceOrderList/v1")
                .addParam("subId", subId)
                .addIntParam("type", type)
                .setTag(context).build().execute(callback);

    }


    /**
     *  提交开票申请
     */
    public void submitInvoiceApply(Context context, String subId, int type, int invoiceType,
                                   String title, String taxNumber, String mobile, String email,
                                   int areaId, String companyAddress, String companyPhone,
                                   String bankAccount, String openingBank,
                                   int takeWay, int addressId, int piaoKind, JsonResponseCallback<InvoiceApplyResultBean> callback){
        // Every argument is stored under a key of the same name, and the int fields keep their
        // numeric JSON type instead of being turned into strings as the form-parameter methods do.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("subId", subId);
        jsonObject.put("type", type);
        jsonObject.put("invoiceType", invoiceType);
        jsonObject.put("title", title);
        jsonObject.put("taxNumber", taxNumber);
        jsonObject.put("mobile", mobile);
        jsonObject.put("email", email);
        jsonObject.put("areaId", areaId);
        jsonObject.put("companyAddress", companyAddress);
        jsonObject.put("companyPhone", companyPhone);
        jsonObject.put("bankAccount", bankAccount);
        jsonObject.put("openingBank", openingBank);
        jsonObject.put("takeWay", takeWay);
        jsonObject.put("addressId", addressId);
        jsonObject.put("piaoKind", piaoKind);

        // The object is serialized to a string with toJSONString and sent as the raw body of a
        // JSON POST.
        new HttpManager().postJson()
                .setUrl("https://m.shop.example/web/api/invoiceManage/submitInvoiceApply/v5")
                .setJsonBody(jsonObject.toJSONString())
                .setTag(context)
                .build()
                .execute(callback);
    }


    /**
     * 更改订单地址
     */
    public void changeOrderAddress(Integer addressId, String orderId, JsonResponseCallback2<Object> callback){
        // addressId is a boxed Integer, so it is stored as given, null included.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("addressId", addressId);
        jsonObject.put("orderId", orderId);
        // There is no context parameter, so the request is tagged with ActivityUtils.getTopActivity().
        new HttpManager().postJson()
                .setUrl("https://m.shop.example/web/api/order/changeOrderAddress/v1")
                .setJsonParams(jsonObject)
                .setTag(ActivityUtils.getTopActivity()).build().execute(callback);

    }


    /**
     * 获取订单地址修改信息
     */

    public void getChangeOrderAddressInfo(String orderId, JsonResponseCallback2<ChangeOrderAddressEntity> callback){
        // Tagged with ActivityUtils.getTopActivity() for the same reason as changeOrderAddress.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/order/getChangeOrderAddressInfo/v1")
                .addParam("orderId", orderId).setTag(ActivityUtils.getTopActivity()).build().execute(callback);

    }



    /**
     * 开票提示列表页<br/>
     * moduleId=m-member&pageId=invoice
     */
    public void queryInvoiceTipList(Context context, JsonResponseCallback2<List<InvoiceTipEntity>> callback){
        // Both ids are fixed, so this call always reads the same content list and takes no
        // arguments apart from its Context and callback.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/pageContent/query/list/v1")
                .addParam("moduleId", "m-member")
                .addParam("pageId", "invoice").setTag(context)
                .build().execute(callback);
    }


    /**
     * 获取抬头
     */
    public void queryCompanyInfo(Context context, String key, JsonResponseCallback<List<InvoiceCompanyInfoData>> callback){
        // key is the text the user has typed, and the server answers with a list of matching
        // company records.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/invoiceManage/comanyInfo/v1")
                .addParam("key", key).setTag(context)
                .build().execute(callback);
    }
    /**
     * 获取默认的发票抬头
     */
    public void getDefaultInvoice(Context context, JsonResponseCallback<InvoiceRiseDefaultData> callback){
        // No parameters are sent; the reply is the user's current default title as
        // InvoiceRiseDefaultData.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/invoiceManage/getDefaultInvoice/v2")
                .setTag(context).build().execute(callback);
    }

    /**
     * 设置默认发票抬头
     */
    public void setDefaultInvoice(Context context, String id, JsonResponseCallback<String> callback){
        // Sent as a form POST carrying only the title id, and the reply is a plain string.
        new HttpManager().post().setUrl("https://m.shop.example/web/api/invoiceManage/setDefault/v1")
                .addParam("id", id).setTag(context)
                .build().execute(callback);
    }



    /**
     * 新增/编辑修改发票抬头
     */
    public void saveInvoiceTitle(Context context, int id, int kind, String name, String creditCode, String companyAddress,
                                 String companyBank, String companyBankName, String companyPhone, int customType,
                                 String receiveEmail, String phone, boolean isdefaut, JsonResponseCallback<String> callback){
        // One endpoint serves both adding and editing; id, kind and customType go as int fields
        // and isdefaut as a boolean field through addBooleanParam.
        new HttpManager().post().setUrl("https://m.shop.example/web/api/invoiceManage/saveTitle/v2")
                .addIntParam("id", id)
                .addIntParam("kind", kind)
                .addParam("name", name)
                .addParam("creditCode", creditCode)
                .addParam("companyAddress", companyAddress)
                .addParam("companyBank", companyBank)
                .addParam("companyBankName", companyBankName)
                .addParam("companyPhone", companyPhone)
                .addIntParam("customType", customType)
                .addParam("receiveEmail", receiveEmail)
                .addParam("phone", phone)
                .addBooleanParam("isdefaut", isdefaut).setTag(context).build().execute(callback);
    }

    /**
     * 根据id获取抬头详情
     */
    public void findInvoiceTitleById(Context context, int id, JsonResponseCallback<InvoiceRiseData> callback){
        // Unlike deleteInvoiceTitle and setDefaultInvoice, this takes the title id as an int.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/invoiceManage/findTitleById/v1")
                .addIntParam("id", id).setTag(context).build().execute(callback);
    }

    /**
     * 删除发票抬头
     */
    public void deleteInvoiceTitle(Context context, String id, JsonResponseCallback<String> callback){
        // The title id is sent as a string form field in a POST.
        new HttpManager().post().setUrl("https://m.shop.example/web/api/invoiceManage/deleteTitle/v1")
                .addParam("id", id)
                .setTag(context).build().execute(callback);
    }

    /**
     * 电子邮件发送电子发票
     */
    public void sendInvoiceEmail(Context context, String id, String email, JsonResponseCallback<String> callback){
        // The invoice id and target email address are both sent as query parameters of a GET.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/invoiceManage/sendEmail/v1")
                .addParam("id", id)
                .addParam("email", email)
                .setTag(context).build().execute(callback);
    }


    /**
     * 配送详情
     */
    public void getDeliveryDetail(Context context, String orderId, JsonResponseCallback<DeliveryDetailData> callback){

        // The reply is parsed into DeliveryDetailData for the given order.
        new HttpManager().get().setUrl("https://m.shop.example/web/api/order/logistics/v2")
                .addParam("orderId",orderId).setTag(context)
                .build().execute(callback);
    }

    /**
     *  上传坐标,获取订单动态信息
     */
    public void processOrderDynamics(Context context, String orderId, int orderType, String latitude, String longitude,
                                     JsonResponseCallback2<OrderDynamicsEntity> callback){
        // The coordinates are carried as strings in the JSON body, while orderType stays a number.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("orderId", orderId);
        jsonObject.put("orderType", orderType);
        jsonObject.put("latitude", latitude);
        jsonObject.put("longitude", longitude);
        // Serialized with toJSONString and posted; the reply is handed to the caller as
        // OrderDynamicsEntity.
        new HttpManager().postJson().setUrl("https://m.shop.example/web/api/dynamics/process/v1")
                .setJsonBody(jsonObject.toJSONString())
                .setTag(context).build().execute(callback);

    }
}
