/*
 * The phone box drives loading: when its text is exactly 11 characters long,
 * TopicFramePresenter.loadFrame runs, and onSucc stores the FrameData in frame and redraws. mode
 * and selectedPosition pick one entry out of frame's lists. refreshView rebuilds the amount grid
 * from them and price() reads the matching price, so the two fields must change together. pay()
 * checks the number and the choice, then sends call charge through locateTopic, answered by succs
 * or fail, and data through submitTopic, answered by isSucc or isFail.
 */
package com.ch999.topic.view.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ch999.View.MDToolbar;
import com.ch999.baseres.BaseFragment;
import com.ch999.baseres.BaseResultCallback;
import com.ch999.commonUI.ToastUtil;
import com.ch999.topic.R;
import com.ch999.topic.adapter.FramePriceAdapter;
import com.ch999.topic.databinding.TopicRechargeBinding;
import com.ch999.topic.model.FrameData;
import com.ch999.topic.model.iterface.SubmitInterFace;
import com.ch999.topic.model.iterface.TopicLocatInterface;
import com.ch999.topic.persenter.TopicFramePresenter;

/**
 * Mobile top-up: a phone number of 11 digits loads where the number is from and the amounts it
 * can be topped up with, as call charge or as data; the chosen amount's price shows, and paying
 * places the top-up order (call charge) or the data order.
 */
public class TopicRechargeFragment extends BaseFragment implements BaseResultCallback, SubmitInterFace,
        TopicLocatInterface, MDToolbar.OnMenuClickListener {

    /**
     * Compared with the raw text length in the watcher and with the trimmed length in pay.
     */
    private static final int PHONE_LENGTH = 11;

    private TopicRechargeBinding binding;
    private TopicFramePresenter presenter;
    /**
     * null until the first load succeeds.
     */
    private FrameData frame;
    /** 0 call charge, 1 data, as FramePriceAdapter reads it. */
    private int mode = 0;
    /**
     * Index into the current mode's price list; reset to 0 whenever the mode changes.
     */
    private int selectedPosition = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = TopicRechargeBinding.inflate(inflater, container, false);
        // rootView belongs to BaseFragment and is set before initView and setUp run.
        rootView = binding.getRoot();
        initView();
        // setUp is called here directly, so its listeners are attached each time the view is
        // created.
        setUp();
        return rootView;
    }

    @Override
    protected void initView() {
        binding.toolbar.setBackIcon(R.mipmap.icon_back_black);
        binding.toolbar.setBackTitle("");
        binding.toolbar.setMainTitle(getString(R.string.topic_tab_recharge));
        binding.toolbar.setRightTitle("");
        binding.toolbar.setOnMenuClickListener(this);
        // Matches the initial mode 0.
        binding.chargeCalls.setChecked(true);
    }

    @Override
    protected void setUp() {
        presenter = new TopicFramePresenter(this, this, this);
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the exact length triggers a load. Typing past 11 characters or back below
                // leaves frame holding the last loaded number's data.
                if (s.length() == PHONE_LENGTH) {
                    presenter.loadFrame(getActivity(), s.toString());
                }
            }
        });
        binding.chargeCalls.setOnClickListener(v -> chooseMode(0));
        binding.chargeLiul.setOnClickListener(v -> chooseMode(1));
        binding.frameNum.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position is kept and the grid rebuilt, so the adapter marks it and the
            // price label follows.
            selectedPosition = position;
            refreshView();
        });
        binding.btnPay.setOnClickListener(v -> pay());
    }

    private void chooseMode(int mode) {
        this.mode = mode;
        binding.chargeCalls.setChecked(mode == 0);
        binding.chargeLiul.setChecked(mode == 1);
        // The selection resets to the first amount because the two modes read different lists.
        selectedPosition = 0;
        refreshView();
    }

    @Override
    protected void refreshView() {
        // Before the first load, a mode switch or a tap keeps the page as it is.
        if (frame == null) {
            return;
        }
        binding.addr.setText(frame.getArea());
        // A new adapter is built on each redraw from the current mode and selected position.
        binding.frameNum.setAdapter(new FramePriceAdapter(frame, getActivity(), mode, true, selectedPosition));
        String price = price();
        // The label is empty when the position has no price, for example when the list is empty.
        binding.monuey.setText(price == null ? "" : "¥" + price);
    }

    /** The price of the chosen amount, or null when there is none to choose. */
    private String price() {
        java.util.List<String> prices = mode == 0 ? frame.getPhonePayPrice() : frame.getPaypriselist();
        // Example: with three prices and selectedPosition 3, or with a null list, the result is
        // null, and pay then asks for an amount.
        return prices == null || selectedPosition >= prices.size() ? null : prices.get(selectedPosition);
    }

    private void pay() {
        String phone = binding.etPhone.getText().toString().trim();
        // A null frame means no number has loaded, so it gets the same message as a short number.
        if (phone.length() != PHONE_LENGTH || frame == null) {
            ToastUtil.show(getActivity(), "请输入正确的手机号码");
            return;
        }
        if (price() == null) {
            ToastUtil.show(getActivity(), "请选择充值金额");
            return;
        }
        // Call charge sends the getPhonePay entry at selectedPosition; data sends the price and
        // the getFlowlist entry at the same index, so these lists are read in step with the price
        // lists.
        if (mode == 0) {
            presenter.locateTopic(getActivity(), phone, frame.getPhonePay().get(selectedPosition));
        } else {
            presenter.submitTopic(getActivity(), phone, price(), frame.getFlowlist().get(selectedPosition));
        }
    }

    @Override
    public void onSucc(Object result) {
        // Each successful load replaces frame but keeps selectedPosition; price() returns null if
        // that index is past the new list.
        frame = (FrameData) result;
        refreshView();
    }

    @Override
    public void onFail(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    /** The call-charge order placed. */
    @Override
    public void succs(Object data) {
        ToastUtil.show(getActivity(), "充值订单已提交：" + data);
    }

    @Override
    public void fail(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    /** The data order placed. */
    @Override
    public void isSucc(Object object) {
        ToastUtil.show(getActivity(), "流量订单已提交：" + object);
    }

    @Override
    public void isFail(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void onBackClick() {
        getActivity().finish();
    }
}
