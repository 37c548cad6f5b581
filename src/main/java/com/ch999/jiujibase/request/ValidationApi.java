/*
 * Sends the image-captcha requests and one lottery share lookup. getImageCode asks for a 300*200
 * captcha tied to the device UUID from BaseInfo, creating that UUID first if it is empty.
 * validateImageCode then posts the slider position and timing with the same UUID, lowercased, as
 * token, so both calls must see the same UUID. getLotteryShareInfo stands apart and tags its
 * request with the top activity.
 */
package com.ch999.jiujibase.request;

import android.content.Context;
import android.text.TextUtils;

import com.ch999.commonModel.CaptchaImgData;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.LotteryInfoEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.gardevex.baselib.http.HttpManager;

//验证码
public class ValidationApi {


    /**
     * 滑块验证
     *
     * @param context
     * @param point
     * @param userDate
     * @param codeToken
     * @param callback
     */
    public void validateImageCode(Context context, int point, long userDate, String codeToken, JsonResponseCallback<String> callback) {
        // userDate is turned into a string as timeDiff and codeToken is sent as timeEvent. The
        // token must match the lowercased UUID that getImageCode sent.
        new HttpManager()
                .post()
                .url("https://m.mall.example/validation/api/image/check")
                .addIntParam("point", point)
                .addParam("timeDiff", userDate + "")
                .addParam("timeEvent", codeToken)
                .addParam("token", BaseInfo.getInstance(context).getInfo().getUUID().toLowerCase())
                .tag(context)
                .build()
                .execute(callback);
    }

    public void getImageCode(Context context, JsonResponseCallback<CaptchaImgData> callback) {
        // Ensures a UUID exists before the captcha is requested; the value is read again
        // afterwards so that a freshly saved UUID is the one sent.
        if (TextUtils.isEmpty(BaseInfo.getInstance(context).getInfo().getUUID())) {
            BaseInfo.getInstance(context).saveUUID();
        }
        String token = BaseInfo.getInstance(context).getInfo().getUUID();
        new HttpManager()
                .post()
                .url("https://m.mall.example/validation/api/image/getCode")
                .addParam("spec", "300*200")
                .addParam("token", TextUtils.isEmpty(token) ? "" : token.toLowerCase())
                .tag(context)
                .build()
                .execute(callback);
    }

    /**
     * shareType is always sent as 2.
     */
    public void getLotteryShareInfo(String actCode, JsonResponseCallback2<LotteryInfoEntity> callback) {
        new HttpManager()
                .get()
                .url("https://m.mall.example/web/api/lottery/share/v3")
                .addParam("actCode", actCode)
                .addIntParam("shareType", 2)
                .tag(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                .build()
                .execute(callback);
    }

}
