/*
 * Gives typed access to the views of the topic_recharge layout, whose root is a LinearLayout.
 * inflate creates the view tree and passes its root to bind. bind finds all eighteen required
 * children by id and stops at the first absent one with a NullPointerException naming it. When
 * every child is found, bind builds the instance through the private constructor. Some field names
 * differ from the ids they are filled from, so a layout change has to keep the ids that bind looks
 * up, not the field names, in step.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.topic.R;

/**
 * Every field is final and set once, so a binding always refers to the views it was built with.
 */
public final class TopicRechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addr;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final RadioButton chargeCalls;

    @NonNull
    public final RadioButton chargeLiul;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final GridView frameNum;

    /**
     * Filled from the view with id iv_contancts, not an id matching this field name.
     */
    @NonNull
    public final ImageView ivContacts;

    @NonNull
    public final TextView monuey;

    @NonNull
    public final Button payMoney;

    @NonNull
    public final TextView seeLog;

    /**
     * Filled from the view with id te; the constructor receives it in the position of its noteText
     * parameter.
     */
    @NonNull
    public final TextView noteText;

    @NonNull
    public final LinearLayout tipArea;

    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final RelativeLayout viewArea;

    /**
     * The parameter order must match the argument order in bind. Many parameters are TextView, two
     * are Button and two are RadioButton, so a swap would compile but would put the wrong view in
     * a field.
     */
    private TopicRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
            @NonNull Button btnPay, @NonNull RadioButton chargeCalls,
            @NonNull RadioButton chargeLiul, @NonNull EditText etPhone, @NonNull GridView frameNum,
            @NonNull ImageView ivContacts, @NonNull TextView monuey, @NonNull Button payMoney,
            @NonNull TextView seeLog, @NonNull TextView noteText, @NonNull LinearLayout tipArea,
            @NonNull MDToolbar toolbar, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull RelativeLayout viewArea) {
        this.rootView = rootView;
        this.addr = addr;
        this.btnPay = btnPay;
        this.chargeCalls = chargeCalls;
        this.chargeLiul = chargeLiul;
        this.etPhone = etPhone;
        this.frameNum = frameNum;
        this.ivContacts = ivContacts;
        this.monuey = monuey;
        this.payMoney = payMoney;
        this.seeLog = seeLog;
        this.noteText = noteText;
        this.tipArea = tipArea;
        this.toolbar = toolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.viewArea = viewArea;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind was given, already cast to LinearLayout; all other fields are
        // descendants of it.
        return rootView;
    }

    @NonNull
    public static TopicRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, which bind needs,
        // while a non-null parent still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.topic_recharge, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicRechargeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each search, so a break leaves it holding the id that failed. The
        // exception after the block then reports that view and no later one.
        missingId: {
            id = R.id.addr;
            TextView addr = ViewBindings.findChildViewById(rootView, id);
            if (addr == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.charge_calls;
            RadioButton chargeCalls = ViewBindings.findChildViewById(rootView, id);
            if (chargeCalls == null) {
                break missingId;
            }

            id = R.id.charge_liul;
            RadioButton chargeLiul = ViewBindings.findChildViewById(rootView, id);
            if (chargeLiul == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.frame_num;
            GridView frameNum = ViewBindings.findChildViewById(rootView, id);
            if (frameNum == null) {
                break missingId;
            }

            id = R.id.iv_contancts;
            // The local name follows the id, but the constructor stores this view in the field
            // ivContacts.
            ImageView ivContancts = ViewBindings.findChildViewById(rootView, id);
            if (ivContancts == null) {
                break missingId;
            }

            id = R.id.monuey;
            TextView monuey = ViewBindings.findChildViewById(rootView, id);
            if (monuey == null) {
                break missingId;
            }

            id = R.id.pay_money;
            Button payMoney = ViewBindings.findChildViewById(rootView, id);
            if (payMoney == null) {
                break missingId;
            }

            id = R.id.see_log;
            TextView seeLog = ViewBindings.findChildViewById(rootView, id);
            if (seeLog == null) {
                break missingId;
            }

            id = R.id.te;
            // Passed to the constructor in the position of noteText.
            TextView te = ViewBindings.findChildViewById(rootView, id);
            if (te == null) {
                break missingId;
            }

            id = R.id.tip_area;
            LinearLayout tipArea = ViewBindings.findChildViewById(rootView, id);
            if (tipArea == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.view_area;
            RelativeLayout viewArea = ViewBindings.findChildViewById(rootView, id);
            if (viewArea == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; another root type throws
            // ClassCastException even when every child was found.
            return new TopicRechargeBinding((LinearLayout) rootView, addr, btnPay, chargeCalls,
                    chargeLiul, etPhone, frameNum, ivContancts, monuey, payMoney, seeLog, te,
                    tipArea, toolbar, tv1, tv2, tv3, tv4, viewArea);
        }
        // For example, a missing charge_liul stops the lookups before et_phone, and the message
        // ends with its resource name, id/charge_liul.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
