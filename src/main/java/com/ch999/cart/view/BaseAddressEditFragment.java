/*
 * Base class for fragments that edit a delivery address. Subclasses fill the form from an
 * AddressBean, validate it, submit it and report the result to an AddressEditListener set from
 * outside. bindViews, configureViews and onListCleared are empty hooks a subclass may override,
 * and hideKeyboard is a shared helper.
 */
package com.ch999.cart.view;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.ch999.baseres.BaseFragment;
import com.ch999.jiujibase.data.AddressBean;

/**
 * 支持编辑的地址view
 */
public abstract class BaseAddressEditFragment extends BaseFragment {

    /**
     * Null until setListener runs; the base class never calls it, so subclasses handle both the
     * calls and the null check.
     */
    protected AddressEditListener listener = null;

    public void setListener(AddressEditListener listener) {
        this.listener = listener;
    }

    /**
     * 填入内容
     */
    public abstract void fillAddress(AddressBean bean);

    /**
     * 验证输入内容是否合法
     */
    public abstract boolean isInputValid();

    /**
     * 尝试提交
     */
    public abstract void submitAddress();

    /**
     * 选择地区
     */
    public abstract void chooseArea();

    /**
     * 显示错误输入内容
     */
    public abstract void showError(String msg);

    public void hideKeyboard() {
        // Needs an attached Activity, because getActivity() is dereferenced directly.
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard only when the input method is active and some view holds focus
        // with a live window token; otherwise it does nothing.
        if (inputMethodManager.isActive() && getActivity().getCurrentFocus() != null) {
            if (getActivity().getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }


    /**
     * 找到表单的各个 view
     */
    public void bindViews() {
    }

    /**
     * 设置表单 view 的初始状态和监听
     */
    public void configureViews() {
    }

    /**
     * 地址列表被清空
     */
    public void onListCleared() {
    }

    /**
     * 地址编辑的监听
     */
    public interface AddressEditListener {
        /**
         * 提交返回内容
         */
        void onAddressSubmit(boolean isDefault,
                                    String name,
                                    String mobile,
                                    String provinceName,
                                    String cityName,
                                    String districtName,
                                    int district,
                                    int city,
                                    boolean nongjiAddress,
                                    String address,
                                   String postcode);

        /**
         * 默认状态改变的回调，返回当前状态
         */
        void onDefaultChanged(boolean isDefault);
    }
}
