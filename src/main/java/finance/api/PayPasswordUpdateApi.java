/*
 * Coupon model whose two calls manage the pay password on the mobile host. requestCoupons hits the
 * same send-verify endpoint as PayPasswordSmsApi.requestWalletInfo, and requestExchange posts the
 * password change.
 */
package finance.api;

import android.content.Context;

import app.finance.CouponContract;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class PayPasswordUpdateApi implements CouponContract.CouponModel {

    @Override
    public void requestCoupons(Context context, JsonResponseCallback<String> callback) {
        new HttpManager()
                .get()
                .setUrl("https://mobile.shop.example/web/api/user/sendPayPwdVerify/v1")
                .setTag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestExchange(Context context, String code, String oldPassword,
                                String newPassword, JsonResponseCallback<String> callback) {
        // The names on the wire differ from the arguments: newPassword goes out as payPassword and
        // oldPassword as oldPayPassword, with code alongside, all unchanged.
        new HttpManager()
                .post()
                .setUrl("https://mobile.shop.example/web/api/user/updatePayPassword/v2")
                .addParam("payPassword", newPassword)
                .addParam("oldPayPassword", oldPassword)
                .addParam("code", code)
                .setTag(context)
                .build()
                .execute(callback);
    }
}
