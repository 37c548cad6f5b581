/*
 * Lists the user's bookings and sends each row action to the presenter or to the product page.
 * onCreate shows the loading layer and asks for the list. onSucc refills the shared appointments
 * list that the adapter was given at setup, then switches to the empty or the content layer.
 * onFail only ends the refresh and shows content. Cancel and add-to-cart answers come through
 * showMessage, which reloads the list.
 */
package com.ch999.product.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.view.PririlixBaseActivity;
import com.ch999.product.adapter.MyAppointmentAdapter;
import com.ch999.product.data.MyAppointmentEntity;
import com.ch999.product.databinding.ActivityAppointmentListBinding;
import com.ch999.product.presenter.AppointmentPresenter;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.gardevex.mylib.Routers.Router;

import java.util.ArrayList;
import java.util.List;

import product.contract.ProductMessageView;

/**
 * 我的预约（路由 https://m.mall.example/member/mybooking，预约成功的弹窗打开）：the user's bookings from
 * {@link AppointmentPresenter}; a booking can be cancelled, and an arrived product put in the cart or
 * bought on its page.
 */
public class MyAppointmentActivity extends PririlixBaseActivity implements ProductMessageView,
        MyAppointmentAdapter.OnAppointmentActionListener {

    private ActivityAppointmentListBinding binding;
    private AppointmentPresenter presenter;
    private MyAppointmentAdapter adapter;
    /**
     * The same list object is handed to the adapter and refilled on every load, so adapter
     * positions index into it.
     */
    private final List<MyAppointmentEntity> appointments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAppointmentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        presenter = new AppointmentPresenter(this);
        setUp();
        // The loading layer stays until the first answer or failure.
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_LOADING);
        presenter.loadAppointments(this);
    }

    @Override
    public void setUp() {
        binding.toolbar.setMainTitle("我的预约");
        adapter = new MyAppointmentAdapter(this, appointments);
        adapter.setListener(this);
        binding.rlvAppointmentList.setLayoutManager(new LinearLayoutManager(this));
        binding.rlvAppointmentList.setAdapter(adapter);
        binding.appointmentRefreshLayout.setOnRefreshListener(layout -> presenter.loadAppointments(this));
    }

    @Override
    public void refreshView() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSucc(Object result) {
        binding.appointmentRefreshLayout.finishRefresh();
        appointments.clear();
        // A result that is not a List leaves the list empty, which shows the empty layer.
        if (result instanceof List) {
            appointments.addAll((List<MyAppointmentEntity>) result);
        }
        adapter.setAppointments(appointments);
        if (appointments.isEmpty()) {
            binding.loadingLayout.showEmpty(LoadingLayout.LAYER_EMPTY, "暂无预约", "", 0);
        } else {
            binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        }
    }

    @Override
    public void onFail(String msg) {
        binding.appointmentRefreshLayout.finishRefresh();
        // On failure the content layer is shown even when nothing was loaded, and a toast appears
        // only when there is a message.
        binding.loadingLayout.setDisplayViewLayer(LoadingLayout.LAYER_CONTENT);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(this, msg);
        }
    }

    /** The answer of a cancel or an add to the cart: shown, and the list read again. */
    @Override
    public void showMessage(String json) {
        ToastUtil.show(this, json);
        presenter.loadAppointments(this);
    }

    @Override
    public void onItemClick(int position) {
        openProduct(position);
    }

    @Override
    public void onDeleteClick(int position) {
        // Cancels by the booking's id, not by its position.
        presenter.cancelAppointment(this, appointments.get(position).getId());
    }

    @Override
    public void onJoinCartClick(int position) {
        // Sends the booking's ppid with quantity 1.
        presenter.addAppointment(this, appointments.get(position).getPpid(), 1);
    }

    @Override
    public void onBuyClick(int position) {
        openProduct(position);
    }

    /**
     * A row tap and the buy button both open the product page built from the booking's ppid.
     */
    private void openProduct(int position) {
        new Router.RouterBuilder().setUrl("https://m.shop.example/product/" + appointments.get(position).getPpid())
                .setContext(this).go();
    }
}
