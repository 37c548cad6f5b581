/*
 * Sends one GET request per call through HttpManager, carrying only the signed-in member's id. The
 * answer goes to the JsonResponseCallback, which parses it into a PririlixStageEntity.
 */
package finance.api;

import android.content.Context;

import app.finance.StageContract;
import com.ch999.finance.data.PririlixStageEntity;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

/**
 * The instalment home (quota and current bill) of the signed-in member; the code names no URL for it, so its path
 * follows the model's names.
 */
public class StageApi implements StageContract.StageModel {

    private Context context;

    /**
     * The Context is kept to read the user id on each call and to tag the request.
     */
    public StageApi(Context context) {
        this.context = context;
    }

    @Override
    public void requestStage(JsonResponseCallback<PririlixStageEntity> callback) {
        new HttpManager()
                .get()
                .setUrl("https://credit.shop.example/api/stage/stage")
                .addParam("ch999MemberID", BaseInfo.getInstance(context).getInfo().getUserId())
                .setTag(context)
                .build()
                .execute(callback);
    }
}
