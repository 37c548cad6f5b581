/*
 * Sends three requests through TopicApi and reports every outcome to the same StoreGuideView.
 * checkData sends an AData object to bindStaff and reports through showResult or showMessage.
 * recognizeOrc uploads a File to recognizeText and reports the OrcData through showData or
 * showError. loadString checks a product code and reports through onSucc or onFail. None of the
 * requests reads a cache, and no result is stored.
 */
package com.ch999.topic.persenter;

import android.app.Activity;
import android.content.Context;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.StoreGuideView;
import com.ch999.topic.model.OrcData;
import com.ch999.util.AData;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import java.io.File;

import okhttp3.Call;
import topic.api.TopicApi;

public class UploadPresenter {

   /**
    * Used by checkData and recognizeOrc; loadString calls a static TopicApi method instead.
    */
   TopicApi api = new TopicApi();
    StoreGuideView callback;

    public UploadPresenter(StoreGuideView callback) {
        this.callback = callback;
    }


    public void checkData(Activity context, AData aData){
        // The Boolean response goes to showResult unchanged, without being cast.
        api.bindStaff(context, aData, new JsonResponseCallback<Boolean>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String json, String desc, int tag) {
                callback.showResult(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.showMessage(e.getMessage());
            }
        });
    }

    public void recognizeOrc(Context context, File file){
        // The file is handed to recognizeText as it is.
        api.recognizeText(context, file, new JsonResponseCallback<OrcData>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                callback.showData(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                callback.showError(e.getMessage());

            }
        });
    }

    public void loadString(Context context, String productCode){
        // A static call, so it does not go through the api field.
        TopicApi.checkProduct(context, productCode, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                callback.onSucc(data);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On error the callback receives the product code, not the exception message, so
                // the receiver can tell which code failed.
                callback.onFail(productCode);

            }
        });
    }
}
