/*
 * Shows the user's CreditData credit limit, or a failure message.
 */
package app.finance;

import com.ch999.finance.data.CreditData;

/**
 * 描述：用户额度接口
 */
public interface CreditView {
    void showCredit(CreditData creditData);

    void onFail(String msg);
}
