/*
 * A view bound to BillDetailPresenter that receives a result, a warning or a tip, each as plain
 * text.
 */
package app.finance;

import com.ch999.finance.common.BaseView;
import com.ch999.finance.presenter.BillDetailPresenter;

public interface AccountView extends BaseView<BillDetailPresenter> {

    void showResult(String res);
    void showWarning(String msg);
    void showTip(String tip);



}
