/*
 * Loads credit-account bills with no arguments. The model delivers an ArrayList of
 * WhiteBillEntity, the exact type that showWhiteBills takes, and the view has no error method.
 */
package app.finance;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.WhiteBillEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;

import java.util.ArrayList;

/**
 * 描述：挂账信息mvp
 */
public interface WhiteBillContract {
    interface WhiteBillView extends BaseView<WhiteBillPresenter> {

        void showWhiteBills(ArrayList<WhiteBillEntity> list);
    }
    interface WhiteBillPresenter extends BasePresenter {

        void loadWhiteBills();
    }
    interface WhiteBillModel {

        void requestWhiteBills(JsonResponseCallback<ArrayList<WhiteBillEntity>> callback);
    }

}
