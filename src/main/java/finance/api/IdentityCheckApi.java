/*
 * Activation model. requestActivation posts the member's identity and contact details to the
 * identity-check endpoint, and requestActivationStatus posts a content string to a user-center
 * page on a separate host. Neither keeps state; the Context passed in serves the lookups and the
 * request tag.
 */
package finance.api;

import android.content.Context;

import app.finance.ActivationContract;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.mylib.Tools.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class IdentityCheckApi implements ActivationContract.ActivationModel {

    @Override
    public void requestActivation(Context context, String name, String phone, String idCard, String qqEmail,
                                  String contactPhone, String contactName, JsonResponseCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        // Only UnsupportedEncodingException is caught. A null ticket makes the encoder throw
        // NullPointerException, which propagates to the caller, and no request is sent.
        try {
            map.put("signTicket", URLEncoder.encode(BaseInfo.getInstance(context).getInfo().getSignTicket(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Every key is distinct, so no entry overwrites another. Null arguments are still stored
        // as values, since HashMap permits them.
        map.put("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId());
        map.put("name", name);
        map.put("phone", phone);
        map.put("idCard", idCard);
        map.put("contactPhone", contactPhone);
        map.put("contactName", contactName);
        map.put("qqEmail", qqEmail);
        map.put("imei", StringUtils.getImei(context));

        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/installment/installmentUser/checkIdentity/v2")
                .addParams(map)
                .setTag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestActivationStatus(Context context, String content, JsonResponseCallback<String> callback) {
        // This goes to a different host from the other finance calls, with act fixed to SaveTXL.
        // content.toString() returns the same String, and a null content throws
        // NullPointerException before any request is built.
        new HttpManager()
                .post()
                .setUrl("https://mobile.shop.example/app/2_0/UserCenter.aspx")
                .addParam("act", "SaveTXL")
                .addParam("content", content.toString())
                .setTag(context)
                .build()
                .execute(callback);
    }

}
