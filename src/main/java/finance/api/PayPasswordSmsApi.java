/*
 * Wallet model for the pay-password SMS check on the mobile host. requestWalletInfo calls the
 * send-verify endpoint with no parameters, and requestWalletBinding submits a code to the
 * SMS-check endpoint.
 */
package finance.api;

import android.content.Context;

import app.finance.WalletContract;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class PayPasswordSmsApi implements WalletContract.WalletModel {

    @Override
    public void requestWalletInfo(Context context, JsonResponseCallback<String> callback) {
        new HttpManager()
                .get()
                .setUrl("https://mobile.shop.example/web/api/user/sendPayPwdVerify/v1")
                .setTag(context)
                .build()
                .execute(callback);
    }

    /**
     * Like requestWalletInfo this is a GET; the code is the only parameter, and the raw String
     * result goes to the callback.
     */
    @Override
    public void requestWalletBinding(Context context, String code, JsonResponseCallback<String> callback) {
        new HttpManager()
                .get()
                .setUrl("https://mobile.shop.example/web/api/user/payPwdSmsCheck/v1")
                .addParam("code", code)
                .setTag(context)
                .build()
                .execute(callback);
    }
}
