/*
 * Connects the message-center screen to MsgCenterApi and ServiceApi: each view action starts one
 * request, and its callback reports back to the IMsgCenterView. Delete, pin, clear and staff
 * lookups call showLoading first and hideLoading on both success and error. The two list loads end
 * with finishRefresh and hideLoading and route data by page and isRefresh. Cache callbacks are
 * ignored once the context is destroyed. cancelRequests relies on the same Context tag that
 * MsgCenterApi puts on each request.
 */
package com.ch999.msgcenter.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.CustomerServiceHelper;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;
import com.ch999.msgcenter.model.request.MsgCenterApi;
import com.ch999.msgcenter.model.request.MsgCenterCallback;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.SpUtil;

import config.AppConfig;
import contract.MsgCenterContract.IMsgCenterPresenter;
import contract.MsgCenterContract.IMsgCenterView;
import okhttp3.Call;

public class MsgCenterPresenter implements IMsgCenterPresenter {

    private IMsgCenterView view;
    /**
     * Built from the same context as the callbacks, so its request tag is that context.
     */
    private MsgCenterApi api;
    private Context context;
    /**
     * Source of user info and staff WeChat lookups.
     */
    private ServiceApi userRequest;


    public MsgCenterPresenter(Context context, IMsgCenterView view) {
        this.context = context;
        this.view = view;
        api = new MsgCenterApi(context);
        userRequest = new ServiceApi();
    }

    /**
     * 删除专属会话
     */
    @Override
    public void deleteSession(MsgCenterDataModel dataModel) {
        view.showLoading();
        // The same dataModel object is handed back to the view on success, with no fresh list
        // fetched.
        api.deleteExclusiveSession(dataModel.getTargetId(), new MsgCenterCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {

                view.hideLoading();
                view.showErrorMsg(e.getMessage());
            }

            @Override
            public void onSucc(Object response, String msg, String extra, int id) {
                view.hideLoading();
                view.onSessionDeleted(dataModel);
            }
        });
    }

    /**
     * 获取新版消息中心数据
     */
    @Override
    public void loadData(String type, boolean isRefresh, int page) {
        // Three routes: isRefresh true only updates unread count and icons; otherwise page 1
        // replaces the list and any later page is appended. Example: isRefresh false with page 3
        // calls addMoreData, then finishRefresh and hideLoading.
        api.loadMsgCenter(type, isRefresh, page, new MsgCenterCallback<NewEditionMsgCenterData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a first-page failure shows the failed state; later pages just stop the
                // refresh and loading indicators.
                if (page == 1)
                    view.showLoadFailed();
                view.finishRefresh();
                view.hideLoading();
            }

            @Override
            public void onCache(Object response, String msg, int id) {
                // The parent cache handling runs before the screen is touched.
                super.onCache(response, msg, id);
                if (StringUtils.isContextDestroyed(MsgCenterPresenter.this.context))
                    return;
                // A cached reply for page 2 or later with isRefresh false is ignored; only the
                // network reply appends.
                if (isRefresh) {
                    view.updateUnreadCount(((NewEditionMsgCenterData) response).getUnreadCount(), ((NewEditionMsgCenterData) response).getIconList());
                } else if (page == 1) {
                    view.setFirstPageData(((NewEditionMsgCenterData) response));
                    view.finishRefresh();
                    view.hideLoading();
                }

            }

            @Override
            public void onSucc(Object response, String msg, String extra, int id) {
                // On a refresh, finishRefresh and hideLoading are not called, so only the badges
                // change.
                if (isRefresh) {
                    view.updateUnreadCount(((NewEditionMsgCenterData) response).getUnreadCount(), ((NewEditionMsgCenterData) response).getIconList());
                } else {
                    if (page == 1)
                        view.setFirstPageData(((NewEditionMsgCenterData) response));
                    else
                        view.addMoreData(((NewEditionMsgCenterData) response));
                    view.finishRefresh();
                    view.hideLoading();
                }
            }
        });
    }

    /**
     * 刷新用户信息
     */
    @Override
    public void refreshUserInfo(Context context) {
        // Returns without calling the view when there is no context or no ServiceApi.
        if (context == null || userRequest == null) {
            return;
        }
        userRequest.getUserInfo(context, new JsonResponseCallback<BaseUserInfoData>(context, new BaseHttpCallback()) {
            // Errors end here without calling the view, so onUserInfoRefreshed follows only a
            // success reply.
            @Override
            public void onError(Call call, Exception e, int id) {
                e.getMessage();
            }

            @Override
            public void onSucc(Object response, String msg, String extra, int id) {
                BaseUserInfoData rd = (BaseUserInfoData) response;


                // A null reply stores nothing, but the view is still told the refresh finished.
                if (rd != null) {
                    // The level is stored twice as a string: in SpUtil under userlevel and in
                    // BaseInfo under user_level.
                    SpUtil.getInstance(context).putString("userlevel", String.valueOf(rd.getLevel()));
                    AppConfig.put("key_addr_switch", rd.getAddressSwitch());
                    AppConfig.put("user_add_order_switch", rd.isAddCode());
                    // The stored mobile is replaced only by a non-empty value; user name and
                    // avatar are replaced even when empty.
                    if (!StringUtils.isEmpty(rd.getMobile())) {
                        BaseInfo.getInstance(context).update("mobile", rd.getMobile());
                    }
                    BaseInfo.getInstance(context).update("user_level", String.valueOf(rd.getLevel()));
                    BaseInfo.getInstance(context).update("username", rd.getUserName());
                    BaseInfo.getInstance(context).update("userface", rd.getAvatar());
                    // The negated consulting flag is passed on.
                    CustomerServiceHelper.updateConsultingState(!rd.isConsultingCustomerService());
                }
                view.onUserInfoRefreshed();
            }
        });
    }

    /**
     * 消息中心列表数据
     */
    @Override
    public void loadMsgCenterData(Context context, String type, boolean isRefresh, int page) {
        // The callback uses the presenter's own context even though the method takes a context
        // argument.
        api.loadMsgCenterV3(context, type, isRefresh, page, new MsgCenterCallback<MsgCenterNewData>(this.context, new BaseHttpCallback()) {
            @Override
            public void onCache(Object response, String msg, int id) {
                super.onCache(response, msg, id);
                if (StringUtils.isContextDestroyed(MsgCenterPresenter.this.context)) return;

                // Every cached reply is shown regardless of page, then the refresh and loading
                // indicators stop.
                view.showMsgCenterNewData(((MsgCenterNewData) response));
                view.finishRefresh();
                view.hideLoading();

            }

            @Override
            public void onError(Call call, Exception e, int id) {

                // Same failure rule as loadData: the failed state only for page 1.
                if (page == 1)
                    view.showLoadFailed();
                view.finishRefresh();
                view.hideLoading();
            }

            @Override
            public void onSucc(Object response, String msg, String extra, int id) {
                view.showMsgCenterNewData(((MsgCenterNewData) response));
                view.finishRefresh();
                view.hideLoading();
            }
        });
    }

    /**
     * 根据id获取微信
     */
    @Override
    public void loadStaffWechat(final Context context, final int staffId, final String text) {
        // staffId and text travel back to the view in both outcomes; an error reports false with
        // null info.
        view.showLoading();
        userRequest.getStaffWechatInfo(context, staffId, new JsonResponseCallback<StaffWechatInfo>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int id) {
                view.hideLoading();
                view.onStaffWechatResult(false, null, staffId, text);

            }

            @Override
            public void onSucc(Object response, @Nullable String msg, @Nullable String extra, int id) {
                view.hideLoading();
                view.onStaffWechatResult(true, (StaffWechatInfo) response, staffId, text);

            }
        });
    }

    /**
     * 删除消息类型
     */
    @Override
    public void deleteMsgType(MsgCenterDataModel dataModel) {
        view.showLoading();
        // Deletes by message type, not by session, unlike deleteSession.
        api.saveDelSetting(dataModel.getType(), new MsgCenterCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showErrorMsg(e.getMessage());
            }

            @Override
            public void onSucc(Object response, String msg, String extra, int id) {
                view.hideLoading();
                view.onMsgTypeDeleted(dataModel);
            }
        });
    }


    @Override
    public void cancelRequests(Context context) {
        // Any exception from cancelling is printed and swallowed; only requests tagged with this
        // exact context object are matched.
        try {
            new HttpManager().cancelTag(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setTopSession(MsgCenterDataModel dataModel, int action) {
        view.showLoading();
        // action goes to the server and is passed back to the view unchanged after success.
        api.setTopSession(dataModel.getTargetId(), action, new MsgCenterCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showErrorMsg(e.getMessage());
            }

            @Override
            public void onSucc(Object response, String msg, String extra, int id) {
                view.hideLoading();
                view.onSessionTopChanged(dataModel, action);
            }
        });
    }

    /**
     * 清空消息
     */
    @Override
    public void clearAllMessages() {
        view.showLoading();
        // The clear reply carries fresh counts, so badges update before onMessagesCleared is
        // called.
        api.clearMessages(new MsgCenterCallback<NewEditionMsgCenterData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {


                view.hideLoading();
                view.showErrorMsg(e.getMessage());
            }

            @Override
            public void onSucc(Object response, String msg, String extra, int id) {
                view.hideLoading();
                view.updateUnreadCount(((NewEditionMsgCenterData) response).getUnreadCount(), ((NewEditionMsgCenterData) response).getIconList());
                view.onMessagesCleared();

            }
        });
    }

    /**
     * 置顶类型修改
     */
    @Override
    public void setTopType(MsgCenterDataModel dataModel, int action) {
        view.showLoading();
        // Sends the model's type with the action; on success only the dataModel is handed back.
        api.saveTopSetting(dataModel.getType(), action, new MsgCenterCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                view.hideLoading();
                view.showErrorMsg(e.getMessage());
            }

            @Override
            public void onSucc(Object response, String msg, String extra, int id) {
                view.hideLoading();
                view.onTopTypeChanged(dataModel);
            }
        });
    }
}
