/*
 * Loads instalment data. loadStage takes no arguments, and the model returns a
 * PririlixStageEntity, which the view shows, or it reports a failure through onFail.
 */
package app.finance;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.PririlixStageEntity;
import com.ch999.jiujibase.util.JsonResponseCallback;

/**
 * 描述：分期mvp
 */
public interface StageContract {
    interface StageView extends BaseView<StagePresenter> {

        void showStage(PririlixStageEntity entity);
        void onFail(String msg);
    }
    interface StagePresenter extends BasePresenter {

        void loadStage();
    }
    interface StageModel {

        void requestStage(JsonResponseCallback<PririlixStageEntity> callback);
    }

}
