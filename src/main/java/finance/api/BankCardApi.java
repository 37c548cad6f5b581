/*
 * Bank-card model for the binding flow. requestVerifyCode posts the card details for validation,
 * requestBindCard posts the same details plus a code to bind the card, and requestBankCard fetches
 * the current card. Each call builds a new HttpManager request tagged with the stored Context and
 * reports through the supplied callback.
 */
package finance.api;

import android.content.Context;

import app.finance.BankCardContract;
import com.ch999.finance.data.UserBankData;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class BankCardApi implements BankCardContract.BankCardModel {

    private Context context;

    public BankCardApi(Context context) {
        this.context = context;
    }

    /**
     * The argument order differs from requestVerifyCode: here bankId comes first and code last, so
     * positional callers must match each signature separately.
     */
    @Override
    public void requestBindCard(String bankId, String bankName, String phone, String bankNo,
                                String code, JsonResponseCallback<String> callback) {
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/bank/bind")
                .addParam("phone", phone)
                .addParam("bankName", bankName)
                .addParam("bankId", bankId)
                .addParam("bankNo", bankNo)
                .addParam("code", code)
                .setTag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestVerifyCode(String bankName, String phone, String bankNo, String bankId,
                                  JsonResponseCallback<String> callback) {
        new HttpManager()
                .post()
                .setUrl("https://credit.shop.example/api/bank/validateBankInfo")
                .addParam("phone", phone)
                .addParam("bankName", bankName)
                .addParam("bankId", bankId)
                .addParam("bankNo", bankNo)
                .setTag(context)
                .build()
                .execute(callback);
    }

    @Override
    public void requestBankCard(JsonResponseCallback<UserBankData> callback) {
        // The authorization value from BaseInfo goes out as a parameter named Authorization, not
        // as a header. It is read at call time, so whatever value is current then is sent.
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/bank/getBankInfo")
                .addParam("Authorization", BaseInfo.getInstance(context).getInfo().getAuthorization())
                .setTag(context)
                .build()
                .execute(callback);
    }
}
