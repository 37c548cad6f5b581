/*
 * Loads all bills in three roles. fetchBills takes no arguments, and the model's loadBills
 * delivers an ArrayList of AllBillEntity, the same type that showBills accepts.
 */
package app.finance;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.AllBillEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;

import java.util.ArrayList;

/**
 * 描述：账单模块mvp接口
 */
public interface BillContract {
    interface BillView extends BaseView<BillPresenter> {
        void showBills(ArrayList<AllBillEntity> bills);
    }
    interface BillPresenter extends BasePresenter {

        void fetchBills();
    }
    interface BillModel {

        void loadBills(JsonResponseCallback<ArrayList<AllBillEntity>> callback);
    }

}
