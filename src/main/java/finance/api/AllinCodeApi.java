/*
 * Sends two form POSTs to the installment-order service for an Allin code, one to the send
 * endpoint and one to the check endpoint. Both tag the request with the Context given at
 * construction and pass the outcome to the caller's callback.
 */
package finance.api;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

import java.util.Date;

public class AllinCodeApi{

    private final Context context;

    public AllinCodeApi(Context context) {
        this.context = context;
    }
    
    /**
     * Posts the code exactly as given, with no local check for null or empty input.
     */
    public void checkAllinCode(String code, JsonResponseCallback<String> callback){
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/installment/installmentOrder/checkAllinCode")
                .addParam("code", code)
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * The only parameter is t, the current time in milliseconds since the epoch as a decimal
     * string, so calls made at different milliseconds send different values.
     */
    public void sendAllinCode(JsonResponseCallback<String> callback){
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/installment/installmentOrder/sendAllinCode")
                .addParam("t", (new Date().getTime()) + "")
                .setTag(context)
                .build()
                .execute(callback);
    }

}
