/*
 * Loads the repayment flow records of one bill. The presenter and the model take the same billId
 * and stagePayType pair of Strings. The result is an ArrayList of RepaymentSubsidiaryEntity, the
 * type that showRepaymentRecords takes.
 */
package app.finance;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.RepaymentSubsidiaryEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;

import java.util.ArrayList;

/**
 * 描述：还款流水mvp
 */
public interface RepaymentSubsidiaryContract {
    interface RepaymentSubsidiaryView extends BaseView<RepaymentSubsidiaryPresenter> {

        void showRepaymentRecords(ArrayList<RepaymentSubsidiaryEntity> records);
    }
    interface RepaymentSubsidiaryPresenter extends BasePresenter {

        /**
         * The view has no error or empty-state method, so only a successful list reaches it.
         */
        void loadRepaymentRecords(String billId,String stagePayType);
    }
    interface RepaymentSubsidiaryModel {

        void requestRepaymentRecords(String billId,String stagePayType, JsonResponseCallback<ArrayList<RepaymentSubsidiaryEntity>> callback);
    }

}
