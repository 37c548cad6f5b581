/*
 * Loads the detail of one repayment, picked by a billId together with a stagePayType, both
 * Strings. The model hands back a typed RepaymentDetailEntity, which the view's single show method
 * accepts.
 */
package app.finance;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.RepaymentDetailEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;

/**
 * 描述：还款详情
 */
public interface RepaymentDetailContract {
    interface RepaymentDetailView extends BaseView<RepaymentDetailPresenter> {

        void showRepaymentDetail(RepaymentDetailEntity repaymentDetailEntity);
    }
    interface RepaymentDetailPresenter extends BasePresenter {

        void loadRepaymentDetail(String billId,String stagePayType);
    }
    interface RepaymentDetailModel {

        void requestRepaymentDetail(String billId,String stagePayType, JsonResponseCallback<RepaymentDetailEntity> callback);
    }

}
