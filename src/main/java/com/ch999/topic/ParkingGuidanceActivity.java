/*
 * Shows the parking places near one store as a list. onCreate inflates the layout, wires the
 * toolbar and the list, then setUp reads the store id from the Intent and asks
 * StoreParkingPresenter to load the places. The presenter answers through BaseResultCallback:
 * onSucc hands the parking list to the adapter, and onFail shows the message as a toast.
 * findViewById must run before setUp so that the adapter exists when the answer arrives.
 */
package com.ch999.topic;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.topic.adapter.NewParkingAdapter;
import com.ch999.topic.model.ParkingInfoNew;
import com.ch999.topic.persenter.StoreParkingPresenter;

/**
 * The parking places near a store (route "parkGuidance", extra "id"): price, features, how to get
 * in, and the hand-off of a place's navigation to the map.
 */
public class ParkingGuidanceActivity extends PririlixBaseActivity implements BaseResultCallback {

    private NewParkingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_guidance);
        context = this;
        findViewById();
        setUp();
    }

    @Override
    public void findViewById() {
        MDToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setMainTitle("停车指引");
        toolbar.setRightTitle("");
        // Back only closes this screen. The empty right title leaves the toolbar with no
        // right-hand action.
        toolbar.setOnMenuClickListener(new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        RecyclerView list = findViewById(R.id.parking_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewParkingAdapter();
        list.setAdapter(adapter);
    }

    @Override
    public void setUp() {
        String id = getIntent().getStringExtra("id");
        // Integer.parseInt needs the "id" extra as text, such as "15" from the route
        // "parkGuidance?id=15". A missing extra (null) or non-numeric text throws
        // NumberFormatException before any request is sent.
        new StoreParkingPresenter(this).loadParking(this, Integer.parseInt(id));
    }

    @Override
    public void refreshView() {
    }

    @Override
    public void onSucc(Object result) {
        // The cast expects the presenter to deliver a ParkingInfoNew. Any other result type throws
        // ClassCastException here.
        adapter.setList(((ParkingInfoNew) result).getParkingInfo());
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(this, msg);
    }
}
