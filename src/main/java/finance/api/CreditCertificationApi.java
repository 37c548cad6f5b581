/*
 * Stateless GET for the certification result of a task: taskId is the only parameter, the request
 * is tagged with the given Context, and the callback is typed to CreditData.
 */
package finance.api;

import android.content.Context;

import com.ch999.finance.data.CreditData;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class CreditCertificationApi {

    public void getCertification(Context context, String taskId, JsonResponseCallback<CreditData> callback) {
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/installment/user/v2/certification")
                .addParam("taskId", taskId)
                .setTag(context)
                .build()
                .execute(callback);
    }

}
