/*
 * Builds each message-center HTTP request with the HttpManager builder and tags every request with
 * the stored Context, so requests can be cancelled by that tag, as
 * MsgCenterPresenter.cancelRequests does. Most methods pass the caller's MsgCenterCallback
 * straight to execute, so status checking and typed parsing happen in that callback. loadMsgList
 * instead wraps its own MsgCenterCallback and forwards results to a plain DataResponse. City and
 * user ids are read from BaseInfo when each call is made, not when the object is built.
 */
package com.ch999.msgcenter.model.request;

import android.content.Context;

import com.ch999.jiujibase.config.UrlConfig;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.ch999.util.BaseData;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.http.iface.DataResponse;

import okhttp3.Call;

public class MsgCenterApi {

    /**
     * Two hosts: message-center data reads and clearing use API_BASE_URL, while session tools and
     * the delete/top settings append their paths to IM_BASE_URL.
     */
    private static final String API_BASE_URL="https://m.mall.example/web/api/";
    private static final String IM_BASE_URL="https://im.mall.example";

    /**
     * Used both as the request tag and to reach BaseInfo; held for the whole life of this object.
     */
    private Context context;

    public MsgCenterApi(Context context) {
        this.context = context;
    }

    /**
     * Legacy list query on UrlConfig.PRODUCT_COMMENT_URL with fixed act, type, plat and remedy
     * values; page is sent as a string and city and user ids come from BaseInfo.
     */
    public void loadMsgList(String showType,String kind,final int page, final DataResponse callback){
        BaseData info = BaseInfo.getInstance(context).getInfo();
        new HttpManager().get()
                .setUrl(UrlConfig.PRODUCT_COMMENT_URL).addParam("act", "Mymsginfo")
                .addIntParam("cityid", info.getCityId())
                .addParam("type", "show")
                .addParam("showtype", showType)
                .addParam("page", ""+page)
                .addParam("kind", kind)
                .addParam("plat", "1")
                .addParam("remedy", "1")
                .addParam("userid", info.getUserId())
                .setTag(context)
                .build()
                .execute(new MsgCenterCallback(context, new BaseHttpCallback()) {
                    // Only the exception message reaches the caller, not the exception itself.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onFail(e.getMessage());
                    }

                    @Override
                    public void onCache(Object response, int id) {
                        // The parent cache handling runs first, then a cached reply is forwarded
                        // only for page 1; a network reply is forwarded for every page, so page 1
                        // can reach the caller twice, cached then fresh, while page 2 arrives
                        // once.
                        super.onCache(response, id);
                        if (page == 1)
                            callback.onSucc(response);
                    }

                    @Override
                    public void onSucc(Object response, String msg, String extra,int id) {
                        callback.onSucc(response);
                    }
                });
    }
    //消息中心一键清空消息
    public void clearMessages(MsgCenterCallback<NewEditionMsgCenterData> callback) {
        // The reply is typed as NewEditionMsgCenterData, so the caller gets updated counters and
        // icons, not just a status.
        BaseData info = BaseInfo.getInstance(context).getInfo();
        new HttpManager().get()
                .setUrl(API_BASE_URL+"/user/clearMsg/v1")
                .addIntParam("cityid",info.getCityId())
                .addParam("userid", info.getUserId())
                .setTag(context)
                .build()
                .execute(callback);
    }

    //删除专属会话
    public void deleteExclusiveSession(String targetId,MsgCenterCallback<String> callback) {
        // POST carrying only targetId; no city or user id is added here.
        new HttpManager().post()
                .setUrl(IM_BASE_URL+"/imservice/api/messageTools/delete/exclusive/session/v1")
                .addParam("targetId", targetId)
                .setTag(context)
                .build()
                .execute(callback);

    }

    //保存删除类型
    public void saveDelSetting(int type,MsgCenterCallback<String> callback) {
        // The message type goes as an int form field named type.
        new HttpManager().post()
                .setUrl(IM_BASE_URL+"/web/api/msgCenterSetting/saveDel/v1")
                .addIntParam("type", type)
                .setTag(context)
                .build()
                .execute(callback);
    }
    //获取新版消息中心数据
    public void loadMsgCenter(String type,boolean isRefresh,int page,MsgCenterCallback<NewEditionMsgCenterData> callback) {
        // isRefresh is sent to the server and is also what the presenter uses to route the reply
        // to a badge update instead of a list update.
        BaseData info = BaseInfo.getInstance(context).getInfo();
        new HttpManager().get()
                .setUrl(API_BASE_URL+"/user/msgCenter/v1")
                .addIntParam("cityid",info.getCityId())
                .addParam("type", type)
                .addIntParam("page", page)
                .addBooleanParam("isRefresh", isRefresh)
                .addParam("userid", info.getUserId())
                .setTag(context)
                .build()
                .execute(callback);
    }
    //获取消息中心数据（v3），请求不带参数
    public void loadMsgCenterV3(Context context,String type, boolean isRefresh,int page,MsgCenterCallback<MsgCenterNewData> callback) {
        // Tagged with the field context, not the context argument, so cancelling by the context
        // this API was built with also stops this request.
        new HttpManager().get()
                .setUrl("https://m.mall.example/web/api//user/msgCenter/v3")
                .setTag(this.context)
                .build()
                .execute(callback);
    }
//设置免打扰
    public void changeNoDisturb(boolean open, int type , MsgCenterCallback<String> callback) {
        // The open flag is sent as noDisturb together with the message type it applies to.
        new HttpManager()
                .post()
                .setUrl("https://m.mall.example/web/api//msgcenterNodisturb/changeNoDisturb/v1")
                .addBooleanParam("noDisturb", open)
                .addIntParam("type", type)
                .setTag(context)
                .build()
                .execute(callback);
    }
    //会话置顶状态修改
    public void setTopSession(String targetId, int action, MsgCenterCallback<String> callback) {
        // action is sent unchanged; the presenter hands the same value back to the view on
        // success.
        new HttpManager().post()
                .setUrl(IM_BASE_URL+"/imservice/api/messageTools/top/exclusive/session/v1")
                .addParam("targetId", targetId)
                .addIntParam("action",action)
                .setTag(context)
                .build()
                .execute(callback);
    }

    //置顶类型修改
    public void saveTopSetting(int type, int action, MsgCenterCallback<String> callback) {
        // Sends both action and type; same shape as setTopSession but keyed by message type rather
        // than targetId.
        new HttpManager().post()
                .setUrl(IM_BASE_URL+"/web/api/msgCenterSetting/saveTop/v1")
                .addIntParam("action", action)
                .addIntParam("type",type)
                .setTag(context)
                .build()
                .execute(callback);
    }
}
