/*
 * Two GET requests without parameters, each built on the base url below and delivering its parsed
 * reply to the caller's callback.
 */
package userdata;

import android.content.Context;

import com.ch999.home.model.bean.MemberRelegationData;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.gardevex.baselib.http.HttpManager;

/**
 * Requests about the signed-in user shown on the home page: the birthday greeting and the member
 * level change notice. Each request is tagged with the constructor Context.
 */
public class UserDataRequest {
    /**
     * Ends with a slash, so each endpoint path is appended as it is.
     */
    private static final String baseUrl = "https://m.shop.example/web/api/";
    private final Context context;

    /**
     * The Context is used only as the request tag.
     */
    public UserDataRequest(Context context) {
        this.context = context;
    }

    public void getBirthdayDialog(JsonResponseCallback2<BaseUserInfoData.BirthdayDialog> callback) {
        new HttpManager().get().setUrl(baseUrl + "user/birthdayDialog/v1")
                .setTag(context)
                .build().execute(callback);
    }

    public void getMemberRelegation(JsonResponseCallback2<MemberRelegationData> callback) {
        new HttpManager().get().setUrl(baseUrl + "user/memberRelegation/v1")
                .setTag(context)
                .build().execute(callback);
    }
}
