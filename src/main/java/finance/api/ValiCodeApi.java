/*
 * Refund model whose calls send and check a verification code for a telephone. Each builds a map
 * with the percent-encoded sign ticket, the user id from BaseInfo and the telephone. It then posts
 * the map to the same send or check endpoint that InstallmentUserApi uses without identity fields.
 */
package finance.api;

import android.content.Context;

import app.finance.RefundContract;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ValiCodeApi implements RefundContract.RefundModel {

    @Override
    public void requestRefundInfo(Context context, String telephone, JsonResponseCallback<String> callback) {
        Map<String, String> map = new HashMap<>();
        try {
            // An encoding failure just leaves the ticket out. A null ticket, however, throws
            // NullPointerException past this catch, and no request is sent.
            map.put("signTicket", URLEncoder.encode(BaseInfo.getInstance(context).getInfo().getSignTicket(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        map.put("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId());
        map.put("telephone", telephone);
        // type is always the string 1 here; InstallmentUserApi's send call omits it.
        map.put("type", "1");

        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/installment/installmentUser/sendValiCode")
                .addParams(map)
                .setTag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestRefund(Context context, String telephone, String code, JsonResponseCallback<String> callback) {
        // The check call mirrors requestRefundInfo's map but carries code instead of type, and
        // every value, code included, is sent unchanged.
        Map<String, String> map = new HashMap<>();
        try {
            map.put("signTicket", URLEncoder.encode(BaseInfo.getInstance(context).getInfo().getSignTicket(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        map.put("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId());
        map.put("telephone", telephone);
        map.put("code", code);

        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/installment/installmentUser/checkValiCode")
                .addParams(map)
                .setTag(context)
                .build()
                .execute(callback);
    }

}
