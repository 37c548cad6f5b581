/*
 * Sends profile edits and loads base user info for one ProfileCallback view, tagging every result
 * with one of two type constants so the view's onItemLoaded and onItemError can tell the two
 * requests apart. The two methods are independent and may be called in either order. Both results
 * arrive asynchronously through JsonResponseCallback.
 */
package com.ch999.user.presenter;

import android.content.Context;

import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.user.request.UserCenterCallbacks;
import com.ch999.user.request.UserRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

/**
 * 账号与安全页的资料修改：提交 {@link com.ch999.user.model.UpdateInfoData}（结果以 1056770 回给页面），
 * 再取基础用户信息（以 1056772 回给页面）。
 */
public class UserInfoPresenter {

    /** 资料已修改 */
    private static final int TYPE_UPDATED = 1056770;
    /** 基础用户信息 */
    private static final int TYPE_BASE_INFO = 1056772;

    private final UserCenterCallbacks.ProfileCallback view;
    /**
     * One UserRequest per presenter, used by resetPassword; loadBaseInfo uses ServiceApi instead.
     */
    private final UserRequest request = new UserRequest();

    public UserInfoPresenter(UserCenterCallbacks.ProfileCallback view) {
        this.view = view;
    }

    /** 提交修改，json 为 UpdateInfoData */
    public void resetPassword(Context context, String json) {
        // Posts the given JSON body unchanged to the profile-update endpoint; updateCode inside
        // the body chooses the edit, and on success only the message, not parsed data, is handed
        // to the view.
        request.updateMyInfo(context, json, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String extraData, String userMsg, int code) {
                view.onItemLoaded(TYPE_UPDATED, userMsg);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onItemError(TYPE_UPDATED, e.getMessage());
            }
        });
    }

    /**
     * Creates a new ServiceApi on every call. The parsed BaseUserInfoData reaches the view as
     * Object, so the view has to cast it when the type is TYPE_BASE_INFO.
     */
    public void loadBaseInfo(Context context) {
        new ServiceApi().getUserInfo(context, new JsonResponseCallback<BaseUserInfoData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String userMsg, String msg, int code) {
                view.onItemLoaded(TYPE_BASE_INFO, data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors carry the same type constant as success, so one switch in the view
                // handles both outcomes.
                view.onItemError(TYPE_BASE_INFO, e.getMessage());
            }
        });
    }
}
