/*
 * Keeps the BaseResultCallback view and the Context given to its constructor, and starts campList
 * as an empty ArrayList of TopicUnusualToCampData.
 */
package com.ch999.topic.persenter;

import android.content.Context;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.topic.model.TopicUnusualToCampData;

import java.util.ArrayList;
import java.util.List;

public class TopicPresenterBase {

    BaseResultCallback view;
    Context context;
    List<TopicUnusualToCampData> campList = new ArrayList<>();


    public TopicPresenterBase(BaseResultCallback view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void initialize(){

    }


}
