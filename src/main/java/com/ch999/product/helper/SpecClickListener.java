/*
 * Click listener that stores the helper, two view bindings and several views when it is created.
 * On each click it passes all of them, plus the clicked view, to the static
 * ProductSpecHelper.onSpecClick. Apart from these final references it holds no state, so any
 * behaviour on click comes from that method.
 */
package com.ch999.product.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.product.databinding.ItemProductDetailSpecLayoutBinding;
import com.ch999.product.databinding.RadiobuttonProductSpecBinding;

public final class SpecClickListener implements View.OnClickListener {
    public final ItemProductDetailSpecLayoutBinding $bindItemSpecProduct;
    public final RoundButton $checkBtn;
    public final LinearLayout $checkLayout;
    public final TextView $checkNickNameTv;
    public final TextView $checkPriceTv;
    public final RadiobuttonProductSpecBinding $itemSpecRadioButton;
    public final ImageView $productIv;
    public final LinearLayout $specListLayout;
    /**
     * The helper instance the static onSpecClick receives as its first argument.
     */
    public final ProductSpecHelper $this_run;

    /**
     * The constructor takes the helper first, matching the forwarding call's order. Keep both
     * orders in step when adding a parameter.
     */
    public SpecClickListener(ProductSpecHelper productSpecHelper, ItemProductDetailSpecLayoutBinding bindItemSpecProduct, RadiobuttonProductSpecBinding itemSpecRadioButton, LinearLayout checkLayout, TextView checkNickNameTv, TextView checkPriceTv, ImageView productIv, RoundButton checkBtn, LinearLayout specListLayout) {
        this.$this_run = productSpecHelper;
        this.$bindItemSpecProduct = bindItemSpecProduct;
        this.$itemSpecRadioButton = itemSpecRadioButton;
        this.$checkLayout = checkLayout;
        this.$checkNickNameTv = checkNickNameTv;
        this.$checkPriceTv = checkPriceTv;
        this.$productIv = productIv;
        this.$checkBtn = checkBtn;
        this.$specListLayout = specListLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is appended last, after the captured references, and nothing is done
        // here before or after the call.
        ProductSpecHelper.onSpecClick(this.$this_run, this.$bindItemSpecProduct, this.$itemSpecRadioButton, this.$checkLayout, this.$checkNickNameTv, this.$checkPriceTv, this.$productIv, this.$checkBtn, this.$specListLayout, view);
    }
}
