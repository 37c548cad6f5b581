/*
 * Wraps three TopicApi calls, each reporting to its own receiver. submitTopic reports to a
 * SubmitInterFace, loadFrame to a BaseResultCallback view, and locateTopic to a
 * TopicLocatInterface. The single-argument constructors set one receiver and leave the other two
 * null, so only the matching method can be called. The three-argument constructor sets all three.
 * loadFrame also keeps the latest FrameData, delivered from cache and then from the network.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.topic.model.FrameData;
import com.ch999.topic.model.iterface.SubmitInterFace;
import com.ch999.topic.model.iterface.TopicLocatInterface;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;
import topic.api.TopicApi;

public class TopicFramePresenter {
    TopicApi api = new TopicApi();
    SubmitInterFace submitListener;
    TopicLocatInterface locatListener;
    BaseResultCallback view;
    FrameData frameData;

    /**
     * Sets only submitListener, so only submitTopic has a receiver.
     */
    public TopicFramePresenter(SubmitInterFace listener){
        this.submitListener=listener;
    }

    /**
     * Sets only view, so only loadFrame has a receiver.
     */
    public TopicFramePresenter(BaseResultCallback view) {
        this.view=view;
    }

    /**
     * Sets only locatListener, so only locateTopic has a receiver.
     */
    public TopicFramePresenter(TopicLocatInterface listener){
        this.locatListener=listener;
    }



    /**
     * Any argument may be null if the matching method is never called.
     */
    public TopicFramePresenter(TopicLocatInterface listener,BaseResultCallback view,SubmitInterFace submitListener) {
        this.locatListener=listener;
        this.view = view;
        this.submitListener = submitListener;
    }

    /**
     * Sends hurdleId, flowId and the pageJson payload to flowSubmit. The String response goes to
     * isSucc, and a failure goes to isFail with the exception message.
     */
    public void submitTopic(Context context,String hurdleId,String flowId,String pageJson){

        api.flowSubmit(context, hurdleId, flowId, pageJson, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                submitListener.isSucc(data);

            }

            @Override
            public void onError(Call call, Exception e, int id) {
            submitListener.isFail(e.getMessage());
            }
        });

    }

    public void loadFrame(Context context,String hurdleId){
        // FrameData is cast and stored before being forwarded, so frameData matches what the view
        // last received.
        api.loadFlowInfo(context, hurdleId, new JsonResponseCallback<FrameData>(context,new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String json, String desc, int tag) {

                frameData=(FrameData)data;

                view.onSucc(frameData);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                view.onFail(e.getMessage());
            }

            @Override
            public void onCache(Object data, int tag) {
                super.onCache(data, tag);
                // A null cache is skipped, and the view waits for onSucc or onError.
                if(data!=null){
                    frameData=(FrameData)data;
                    view.onSucc(frameData);
                }

            }
        });
    }

    /**
     * Passes flowId and result to submitChargeOrder and reports through locatListener's succs and
     * fail.
     */
    public void locateTopic(Context context,String flowId,String result){
        api.submitChargeOrder(context, flowId, result, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onSucc(Object data, String json, String desc, int tag) {
                locatListener.succs(data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                locatListener.fail(e.getMessage());
            }
        });
    }
}
