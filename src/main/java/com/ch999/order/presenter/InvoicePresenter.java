/*
 * Turns each invoice-related request into one call on InvoiceView: onSuccess or onError together
 * with a fixed integer code. Most calls go through OrderInvoiceRequest; the address and store
 * lookups go through ServiceApi. Both helpers are created once in the constructor and reused. Each
 * load or submit method sends one request and answers under its own code, and that code does not
 * always match the constant's name. The payload is either the parsed data object or, for several
 * write requests, the response's desc string.
 */
package com.ch999.order.presenter;

import android.content.Context;

import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.order.model.bean.InvoiceApplyResultBean;
import com.ch999.order.model.bean.InvoiceCompanyInfoData;
import com.ch999.order.model.bean.InvoiceData;
import com.ch999.order.model.bean.InvoiceDetailBean;
import com.ch999.order.model.bean.InvoiceHistory;
import com.ch999.order.model.bean.InvoiceRiseData;
import com.ch999.order.model.bean.InvoiceRiseDefaultData;
import com.ch999.order.model.bean.InvoiceTipEntity;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.util.List;

import contract.InvoiceView;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every result reaches the view through onSuccess or onError with one of the TYPE_ codes, and
 * the view tells responses apart by that code alone, so two methods must never share one.
 */
public class InvoicePresenter {
    /**
     * Each code from 0 through 14 is used by exactly one method below. For example, loadStoryInfo
     * answers with 10 and applyInvoice with 0, so the view must switch on these numbers and not on
     * the names.
     */
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_RISE_DATA = 1;
    public static final int TYPE_APPLY_LIST = 2;
    public static final int TYPE_COMPANY_INFO = 3;
    public static final int TYPE_INVOICE_DETAIL = 4;
    public static final int TYPE_INVOICE_CONTENT = 5;
    public static final int TYPE_INVOICE_HISTORY = 6;
    public static final int TYPE_INVOICE_LIST = 7;
    public static final int TYPE_ADDRESS_LIST = 8;
    public static final int TYPE_RISE_LIST = 9;
    public static final int TYPE_SUBMIT_RESULT = 10;
    public static final int TYPE_INVOICE_TEXT = 11;
    public static final int TYPE_APPLY_RESULT = 12;
    public static final int TYPE_RISE_DEFAULT = 13;
    public static final int TYPE_TIP_LIST = 14;
    private InvoiceView invoiceView;
    private OrderInvoiceRequest orderRequest;
    private ServiceApi commonRequest;

    /**
     * Creates one request object of each kind here; every later call reuses them.
     */
    public InvoicePresenter(InvoiceView invoiceView) {
        this.invoiceView = invoiceView;
        orderRequest = new OrderInvoiceRequest();
        commonRequest = new ServiceApi();
    }

    public void loadStoryInfo(Context context, String shopId){
        // Passes shopId with three empty strings to getCityAndNearStore. Both the store info and
        // any error are reported under TYPE_SUBMIT_RESULT.
        commonRequest.getCityAndNearStore(context, shopId, "", "", "", new JsonResponseCallback<StoryInfoEntity>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_SUBMIT_RESULT, data);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_SUBMIT_RESULT, e.getMessage());
            }
        });
    }

    public void loadInvoiceContent(Context context, String companyId){
        // Calls deleteInvoiceTitle. On success the view gets desc, the response description, not
        // the data object.
        orderRequest.deleteInvoiceTitle(context, companyId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object data, @Nullable String msg, @Nullable String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_INVOICE_CONTENT, desc);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_INVOICE_CONTENT, e.getMessage());
            }
        });
    }

    public void loadInvoiceNote(Context context, String orderCompanyId, String url){
        // On failure this calls onSuccess, not onError, with the exception message, so the view
        // gets the same code whether the email was sent or not and has to tell the two apart from
        // the string.
        orderRequest.sendInvoiceEmail(context, orderCompanyId, url, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String desc, int totalCount) {
                // Forwards desc, not data, under TYPE_INVOICE_HISTORY.
                invoiceView.onSuccess(TYPE_INVOICE_HISTORY, desc);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onSuccess(TYPE_INVOICE_HISTORY, e.getMessage());
            }
        });
    }

    public void loadRiseData(Context context, int invoiceId){
        // Looks up one title by invoiceId and reports the parsed InvoiceRiseData under
        // TYPE_INVOICE_LIST.
        orderRequest.findInvoiceTitleById(context, invoiceId, new JsonResponseCallback<InvoiceRiseData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_INVOICE_LIST, data);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_INVOICE_LIST, e.getMessage());
            }
        });
    }

    public void loadInvoiceTips(Context context){
        // Uses JsonResponseCallback2, so onSucc already receives a typed List<InvoiceTipEntity>
        // and needs no BaseHttpCallback.
        orderRequest.queryInvoiceTipList(context, new JsonResponseCallback2<List<InvoiceTipEntity>>(context){
            @Override
            public void onSucc(List<InvoiceTipEntity> invoiceTipEntities, @Nullable String msg, @Nullable String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_TIP_LIST, invoiceTipEntities);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_TIP_LIST, e.getMessage());
            }
        });
    }

    public void loadCompanyInfo(Context context, String key){
        // Searches company info by key and reports the list under TYPE_RISE_LIST. A failed request
        // makes no view call, so the view never receives an error under that code.
        orderRequest.queryCompanyInfo(context, key, new JsonResponseCallback<List<InvoiceCompanyInfoData>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object data, @Nullable String msg, @Nullable String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_RISE_LIST, data);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {

            }
        });
    }

    public void loadDefaultRise(Context context){
        // Reports the default title data under TYPE_INVOICE_TEXT.
        orderRequest.getDefaultInvoice(context, new JsonResponseCallback<InvoiceRiseDefaultData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object data, @Nullable String msg, @Nullable String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_INVOICE_TEXT, data);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_INVOICE_TEXT, e.getMessage());
            }
        });
    }

    public void loadInvoiceDetail(Context context, String id){
        // The view can receive TYPE_INVOICE_DETAIL twice: once from onCache and again when the
        // network answer arrives through onSucc.
        orderRequest.getInvoiceDetail(context, id, new JsonResponseCallback<InvoiceDetailBean>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_INVOICE_DETAIL, data);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_INVOICE_DETAIL, e.getMessage());
            }

            @Override
            public void onCache(Object data, int id) {
                // The base onCache runs first, then the cached object is shown just like fresh
                // data.
                super.onCache(data, id);
                invoiceView.onSuccess(TYPE_INVOICE_DETAIL, data);
            }
        });
    }

    public void loadInvoiceHistory(Context context, int id){
        // Fetches the invoice record for id and reports it under TYPE_APPLY_RESULT.
        orderRequest.getInvoiceRecord(context, id, new JsonResponseCallback<InvoiceHistory>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object data, @Nullable String msg, @Nullable String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_APPLY_RESULT, data);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_APPLY_RESULT, e.getMessage());
            }
        });
    }

    public void loadInvoiceList(Context context, int id){
        // Loads the electronic invoice list for id and reports it under TYPE_COMPANY_INFO.
        orderRequest.getElectronicInvoiceList(context, id, new JsonResponseCallback<List<InvoiceData>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object data, @Nullable String msg, @Nullable String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_COMPANY_INFO, data);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_COMPANY_INFO, e.getMessage());
            }
        });
    }

    public void loadAddresses(Context context){
        // Uses ServiceApi, not OrderInvoiceRequest, and reports the addresses under
        // TYPE_RISE_DEFAULT.
        commonRequest.getAddressList(context, new JsonResponseCallback<List<AddressBean>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_RISE_DEFAULT, data);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_RISE_DEFAULT, e.getMessage());
            }
        });
    }

    public void loadRiseList(Context context, int type){
        // type selects the title list on the request side; the result comes back under
        // TYPE_RISE_DATA.
        orderRequest.getInvoiceTitleList(context, type, new JsonResponseCallback<List<InvoiceRiseData>>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object data, @Nullable String msg, @Nullable String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_RISE_DATA, data);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_RISE_DATA, e.getMessage());
            }
        });
    }

    public void submitInvoiceInfo(Context context, int user_Id, int person_Id,
                                  String title, String dutyNo, String bank, String bankAccount,
                                  String address, String mobile, int type, String email, String code, boolean sendStatus){
        // Saves a title from thirteen fields passed through in order. The view gets only desc
        // under TYPE_ADDRESS_LIST, not a saved object.
        orderRequest.saveInvoiceTitle(context, user_Id, person_Id, title, dutyNo, bank, bankAccount, address, mobile, type, email, code, sendStatus, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_ADDRESS_LIST, desc);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_ADDRESS_LIST, e.getMessage());
            }
        });
    }

    //设置默认发票
    public void loadInvoiceResult(Context context, String orderCompanyId){
        // Calls setDefaultInvoice for orderCompanyId and reports desc under TYPE_APPLY_LIST.
        orderRequest.setDefaultInvoice(context, orderCompanyId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(@NotNull Object data, @Nullable String msg, @Nullable String desc, int totalCount) {
                invoiceView.onSuccess(TYPE_APPLY_LIST, desc);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_APPLY_LIST, e.getMessage());
            }
        });
    }

    //申请发票
    public void applyInvoice(Context context, String orderId, int orderCompanyId, String orderCode, String title, String dutyNo, String bank,
                             int orderAddressId, int contact, String bankAccount, String address, String mobile, String memo, int option, int firstId, int secondId){
        // orderAddressId is passed to submitInvoiceApply before orderCode, unlike this method's
        // parameter order. Any change to either signature has to keep these positions aligned.
        orderRequest.submitInvoiceApply(context, orderId, orderCompanyId, orderAddressId, orderCode, title, dutyNo, bank, contact, bankAccount, address, mobile, memo, option, firstId, secondId, new JsonResponseCallback<InvoiceApplyResultBean>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String msg, String desc, int totalCount) {
                // The cast relies on the callback being typed InvoiceApplyResultBean. desc is
                // copied into the result so that the view gets both the result and the message in
                // one object.
                InvoiceApplyResultBean result = (InvoiceApplyResultBean) data;
                result.setMyMsgInfo(desc);
                invoiceView.onSuccess(TYPE_DEFAULT, result);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                invoiceView.onError(TYPE_DEFAULT, e.getMessage());
            }
        });
    }
}
