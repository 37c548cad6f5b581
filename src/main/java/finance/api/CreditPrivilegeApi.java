/*
 * Stateless GET for the user's credit privilege data. It sends no parameters, tags the request
 * with the given Context and hands the raw String response to the callback.
 */
package finance.api;

import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class CreditPrivilegeApi {

    public void getCreditPrivilege(Context context, JsonResponseCallback<String> callback) {
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/user/v2/creditPrivilege")
                .setTag(context)
                .build()
                .execute(callback);
    }

}
