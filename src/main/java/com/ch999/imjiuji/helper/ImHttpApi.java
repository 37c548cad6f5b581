/*
 * Sends requests to the chat service's HTTP endpoints and hands each outcome to the caller's
 * JsonResponseCallback. Every method except uploadFile builds a fresh HttpManager request and tags
 * it with a context. Each URL is formed when the method runs by appending a path to one of three
 * public base-URL fields, so reassigning a field affects only later calls. Most requests use the
 * IM base. The product, browsing-history and user-order lookups use the web base, staff work
 * status uses the OA base, and getOrderByType has its own full address. Uploads are passed on to
 * ServiceApi.
 */
package com.ch999.imjiuji.helper;

import android.content.Context;
import android.net.Uri;

import com.torvinor.bauhinia.entity.IMEvaluateTagBean;
import com.torvinor.bauhinia.entity.IMMyMessage;
import com.torvinor.bauhinia.entity.IMUserComment;
import com.ch999.im.imui.kulakeyboard.data.IMCommonWordsBean;
import com.ch999.imjiuji.model.EmployeeWorkStatusBean;
import com.ch999.imjiuji.model.IMExclusiveWelcomeBean;
import com.ch999.imjiuji.model.IMMyConversation;
import com.ch999.imjiuji.model.IMOrderDataListBean;
import com.ch999.imjiuji.model.IMOrderListNewBean;
import com.ch999.imjiuji.model.IMRankInfo;
import com.ch999.imjiuji.model.IMWatchRecordListNewBean;
import com.ch999.imjiuji.realm.object.IMProductDataBean;
import com.ch999.imjiuji.realm.object.IMStaffInfo;
import com.ch999.imjiuji.realm.object.IMUserInfo;
import com.ch999.jiujibase.data.FileResultBean;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.io.File;
import java.util.List;

public class ImHttpApi {
    /**
     * Tags the requests built here and is handed to ServiceApi for uploads; getUserInfo tags with
     * its own context argument instead.
     */
    public Context context;
    public String imBaseUrl = "https://im.shop.example/imservice/api/";
    public String webBaseUrl = "https://im.shop.example/web/api/im/";
    public String oaBaseUrl = "https://m.shop.example/web/api/oa/";
    public ImHttpApi(Context context){
        this.context = context;
    }
    public void uploadEntrance(String type, String channelId, JsonResponseCallback<String> callback) {
        // type is sent as fromType and channelId as fromId.
        new HttpManager()
                .post()
                .url(imBaseUrl + "entrance/upload/v1")
                .tag(context)
                .addParam("fromType", type)
                .addParam("fromId", channelId)
                .build().execute(callback);
    }
    //上传文件
    public void uploadFile(File file, Uri uri, JsonResponseCallback<FileResultBean> callback){
        // A non-null file is used first; otherwise the Uri is passed, so ServiceApi gets whichever
        // one the caller supplied, along with the "imservice" string.
        new ServiceApi().uploadFile(context,file != null ?  file : uri, "imservice", callback);
    }

    public void addKefuComment(int serverId, int score, String commentTags, String dialogueId, String commentInfo, int isSolve, JsonResponseCallback<String> callback){
        // The argument names differ from the server fields: serverId goes as staffId, score as
        // star, commentTags as tagIds, commentInfo as content and isSolve as settleStatus.
        new HttpManager()
                .post()
                .url(imBaseUrl + "kefu/addKeFuComment/v1")
                .addIntParam("staffId", serverId)
                .addIntParam("star", score)
                .addParam("tagIds", commentTags)
                .addParam("dialogueId", dialogueId)
                .addParam("content", commentInfo)
                .addIntParam("settleStatus", isSolve)
                .tag(context)
                .build().execute(callback);
    }

    public void addOrderInfo(String uniqueId, int type, int businessType, JsonResponseCallback<String> callback){
        // This is a GET even though it adds data; uniqueId is sent as targetId and businessType
        // under the orderId field.
        new HttpManager()
                .get()
                .url(imBaseUrl + "imOrderInfo/addOrderInfo/v1")
                .tag(context)
                .addParam("targetId", uniqueId)
                .addIntParam("type", type)
                .addIntParam("orderId", businessType)
                .build()
                .execute(callback);
    }

    public void closeDialogue(JsonResponseCallback<String> callback){
        // The request carries only its path, with no dialogue id or other field.
        new HttpManager()
                .post()
                .url(imBaseUrl + "imDialogueRecord/close/v1")
                .tag(context)
                .build().execute(callback);
    }

    public void deleteKefuMessage(long s, JsonResponseCallback<String> callback){
        // The long is turned into text by concatenation, so 42 goes out as "42" in deleteTs.
        new HttpManager()
                .post()
                .url(imBaseUrl + "imMsgStatus/delete/kefu/message/v1")
                .tag(context)
                .addParam("deleteTs", "" + s)
                .build().execute(callback);
    }
    public void deleteMessages(String msg, JsonResponseCallback<String> callback){
        // userType is fixed at the integer 0, and msg goes unchanged as msgIds, so any joining of
        // several ids is the caller's job.
        new HttpManager()
                .post()
                .url(imBaseUrl + "messageTools/delete/messages/v1")
                .tag(context)
                .addIntParam("userType", 0)
                .addParam("msgIds", msg)
                .build().execute(callback);
    }

    public void getCurrentUserComment(JsonResponseCallback<List<IMUserComment>> callback){
        // Takes no parameters; the callback receives a list of IMUserComment.
        new HttpManager()
                .get()
                .url(imBaseUrl + "kefu/getCurrentUserComment/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getDepartStaffInfo(int id,JsonResponseCallback<IMUserInfo> callback){
        // id is sent under the staffId field.
        new HttpManager()
                .get()
                .url(imBaseUrl + "DepartStaff/getDepartStaffInfo/v1")
                .tag(context)
                .addIntParam("staffId",id)
                .build()
                .execute(callback);
    }

    public void getEmployeeWorkStatus(int staffId, JsonResponseCallback<EmployeeWorkStatusBean> callback){
        // This call goes to the OA base, and staffId is sent under the ch999Id field.
        new HttpManager()
                .get()
                .url(oaBaseUrl + "getEmployeeWorkStatus")
                .tag(context)
                .addIntParam("ch999Id",staffId)
                .build()
                .execute(callback);
    }

    public void getExclusiveWelcome(String toFrom, JsonResponseCallback<IMExclusiveWelcomeBean> callback){
        // toFrom is sent as targetId.
        new HttpManager()
                .get()
                .url(imBaseUrl + "jiuji/kefu/getExclusiveWelecomes/v1")
                .addParam("targetId", toFrom)
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getConversationList(JsonResponseCallback<List<IMMyConversation>> callback){
        new HttpManager()
                .get()
                .url(imBaseUrl + "imSession/newIM/list/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getMessageHistory(long msgId, int size, String targetId,boolean groupFlag, JsonResponseCallback<List<IMMyMessage>> callback){
        // msgId is sent as the beginTime field, turned into text by concatenation, together with
        // the page size, the target id and the group flag as a boolean.
        new HttpManager()
                .get()
                .url(imBaseUrl + "chatLog/newIM/msg/member/history/v1")
                .addParam("beginTime", "" + msgId)
                .addIntParam("size", size)
                .addParam("targetId", targetId)
                .addBooleanParam("groupFlag", groupFlag)
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getKefuComments(int staffId,JsonResponseCallback<List<IMEvaluateTagBean>> callback){
        // staffId is sent under the plain id field.
        new HttpManager()
                .get()
                .url(imBaseUrl + "kefu/getKeFuComment/v2")
                .addIntParam("id", staffId)
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getProductInfo(String pids, String type, JsonResponseCallback<List<IMProductDataBean>> callback){
        // pids goes unchanged as ppids, so any joining of several ids is left to the caller.
        new HttpManager()
                .get()
                .url(webBaseUrl + "getProductInfo/v2")
                .tag(context)
                .addParam("ppids", pids)
                .addParam("type", type)
                .build()
                .execute(callback);
    }

    public void getStaffList(JsonResponseCallback<List<IMStaffInfo>> callback){
        // isGoBelieve is always sent as true, so this method passes no filter of its own.
        new HttpManager()
                .get()
                .url(imBaseUrl + "kefu/staffList")
                .addBooleanParam("isGoBelieve", true)
                .tag(context)
                .build()
                .execute(callback);
    }
    public void getBrowsingHistory(String type, int pageNo, JsonResponseCallback<IMWatchRecordListNewBean> callback){
        // The page size is fixed at 20 and type is sent as the tabs field; the fragment reads the
        // returned page count to decide when to stop paging.
        new HttpManager()
                .get()
                .url(webBaseUrl + "getUserBrowsingHistory/v2")
                .addParam("tabs", type)
                .addIntParam("pageNo", pageNo)
                .addIntParam("pageSize", 20)
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getUserInfo(Context context, String username, String userId, JsonResponseCallback<IMUserInfo> callback){
        // Tagged with the context argument rather than the field, so a caller can tie this request
        // to a different context than the one this object holds.
        new HttpManager()
                .get()
                .url(imBaseUrl + "common/pririlix/getUserInfo")
                .tag(context)
                .addParam("userName", username)
                .addParam("uid", userId)
                .build()
                .execute(callback);
    }

    public void getUserOrders(String type, String keyword, String orderStatus, boolean displayInvoice, int pageNo, JsonResponseCallback<IMOrderListNewBean> callback){
        // type is sent as business and orderStatus as status; the page size is fixed at 20, as in
        // getBrowsingHistory.
        new HttpManager()
                .get()
                .url(webBaseUrl + "getUserOrderByType/v2")
                .tag(context)
                .addParam("business", type)
                .addParam("keyword", keyword)
                .addParam("status", orderStatus)
                .addBooleanParam("displayInvoice", displayInvoice)
                .addIntParam("pageNo", pageNo)
                .addIntParam("pageSize", 20)
                .build()
                .execute(callback);
    }

    public void getOrderByType(String type, JsonResponseCallback<IMOrderDataListBean> callback){
        // Unlike the other methods, this one posts type as the raw request body through
        // postString, uses a full address instead of a base field, and adds the xservicename
        // header.
        new HttpManager()
                .postString()
                .url("https://im.shop.example/cloudapi_nc/orderservice/InApi/webOrder/getOrderByTypeAndUserId/v2")
                .tag(context)
                .addHeader("xservicename", "oa-orderservice")
                .content(type)
                .build()
                .execute(callback);
    }

    public void getWaitingNumber(JsonResponseCallback<IMRankInfo> callback){
        // Takes no parameters; the callback receives an IMRankInfo.
        new HttpManager()
                .get()
                .url(imBaseUrl + "imDialogueRecord/getWaitingNumber/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getClientConfig(JsonResponseCallback<String> callback){
        new HttpManager()
                .get()
                .url(imBaseUrl + "imHomeConfig/getClientConfig/v1")
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getWelcomeInfo(JsonResponseCallback<String> callback){
        new HttpManager()
                .get()
                .url(imBaseUrl + "HomePage/get/welcome/info/v2")
                .tag(context)
                .build()
                .execute(callback);

    }
    public void giveUpWaiting(JsonResponseCallback<String> callback){
        // A POST with no parameters, like closeDialogue.
        new HttpManager()
                .post()
                .url(imBaseUrl + "imDialogueRecord/giveUpWaiting/v1")
                .tag(context)
                .build()
                .execute(callback);
    }
    public void getCommonWords(int type, JsonResponseCallback<List<IMCommonWordsBean>> callback){
        // type is sent as an integer; the callback receives a list of IMCommonWordsBean.
        new HttpManager()
                .get()
                .url(imBaseUrl + "imCommonlyUsedWords/getRecords/v1")
                .tag(context)
                .addIntParam("type", type)
                .build()
                .execute(callback);
    }

    public void recallMessages(String ids ,JsonResponseCallback<String> callback){
        // userType goes as the string "0" here, while deleteMessages sends it as an integer; ids
        // travel unchanged as msgIds.
        new HttpManager()
                .post()
                .url(imBaseUrl + "messageTools/recall/messages/v1")
                .tag(context)
                .addParam("userType", "0")
                .addParam("msgIds", ids)
                .build()
                .execute(callback);
    }

    public void getExclusiveInfo(JsonResponseCallback<String> callback){
        new HttpManager()
                .post()
                .url(imBaseUrl + "member/report/exclusive/info/v2")
                .tag(context)
                .build()
                .execute(callback);
    }

    public void setHistoryAsRead(String targetType, String targetId, JsonResponseCallback<String> callback){
        // Both arguments are sent as given, with no check here for null or empty values.
        new HttpManager()
                .post()
                .url(imBaseUrl + "imMessageHistory/setHistoryAsRead/v1")
                .tag(context)
                .addParam("targetId", targetId)
                .addParam("targetType", targetType)
                .build()
                .execute(callback);
    }
}
