/*
 * Runs the SMS check for changing the instalment phone inside PhoneVerifyActivity. The get-code
 * button asks the presenter to send a code to the typed phone; the submit button sends phone and
 * code for checking. When the presenter reports success through showNotice, a PayOrderPresenter
 * submits the phone, the logged-in user id and the code, and onPaySuccess closes the host
 * activity.
 */
package com.ch999.finance.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.finance.RefundContract;
import com.ch999.commonUI.ToastUtil;
import com.ch999.finance.R;
import com.ch999.finance.presenter.PayOrderPresenter;
import com.ch999.finance.presenter.PhoneVerifyPresenter;
import com.ch999.jiujibase.data.BaseInfo;

import finance.api.ValiCodeApi;

/**
 * 描述：分期手机号短信验证：发送验证码，校验验证码，校验通过后更换分期手机号
 */
public class PhoneVerfiyFragment extends Fragment implements RefundContract.RefundView, PayOrderPresenter.PayOrderCallback {
    private RefundContract.RefundPresenter presenter;
    private EditText phone;
    private EditText code;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_phone_verfiy, container, false);
        phone = root.findViewById(R.id.et_verify_phone);
        code = root.findViewById(R.id.et_verify_code);
        // The presenter is not kept here; the click handlers below use the field set through
        // setPresenter, so this constructor must call it first.
        new PhoneVerifyPresenter(this, new ValiCodeApi());
        root.findViewById(R.id.tv_verify_getcode).setOnClickListener(v -> {
            if (phone.getText().toString().trim().isEmpty()) {
                ToastUtil.show(getContext(), "请输入手机号");
                return;
            }
            presenter.loadRefundInfo(getContext(), phone.getText().toString().trim());
        });
        root.findViewById(R.id.btn_verify_submit).setOnClickListener(v -> {
            if (code.getText().toString().trim().isEmpty()) {
                ToastUtil.show(getContext(), "请输入验证码");
                return;
            }
            // Submit does not check the phone field; both values are trimmed when read.
            presenter.submitRefund(getContext(), phone.getText().toString().trim(), code.getText().toString().trim());
        });
        return root;
    }

    @Override
    public void setPresenter(RefundContract.RefundPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showRefundResult(String res) {
        ToastUtil.show(getContext(), res);
    }

    @Override
    public void showError(String err) {
        ToastUtil.show(getContext(), err);
    }

    @Override
    public void showNotice(String notice) {
        // The phone and code are read again from the fields at this moment, so edits made after
        // submitting change what is sent; the first argument is passed as 0.
        ToastUtil.show(getContext(), notice);
        // the code is right: the instalment phone becomes the verified one
        new PayOrderPresenter(getContext(), this).submitPayment(0, phone.getText().toString().trim(),
                BaseInfo.getInstance(getContext()).getInfo().getUserId(), code.getText().toString().trim());
    }

    @Override
    public void onPaySuccess(int orderId, String data) {
        ToastUtil.show(getContext(), "手机号已更换");
        // requireActivity throws if the fragment is no longer attached when the result arrives.
        requireActivity().finish();
    }

    @Override
    public void onPayFailure(int orderId, String res) {
        ToastUtil.show(getContext(), res);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
