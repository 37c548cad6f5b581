/*
 * Declares the data-binding type for layout_evaluate_standby_machine: eighteen view fields, each
 * final and set once by the protected constructor from the arguments a subclass passes in. The
 * static inflate and bind methods build no views themselves. They hand the layout id and a binding
 * component to ViewDataBinding, which inflates or maps the views and returns the binding.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.ch999.order.view.CustomRatingBar;

/**
 * Abstract, so callers get a subclass instance; in this package
 * LayoutEvaluateStandbyMachineBindingImpl supplies the views to the constructor.
 */
public abstract class LayoutEvaluateStandbyMachineBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox serviceCheckBox;
    @NonNull
    public final ImageView emoji1;
    @NonNull
    public final ImageView emoji2;
    @NonNull
    public final ImageView emoji3;
    @NonNull
    public final ImageView emoji4;
    @NonNull
    public final ImageView emoji5;
    @NonNull
    public final ConstraintLayout clLayout;
    /**
     * rootLayout is the layout's root ConstraintLayout, which the subclass fills from slot 0 of
     * its mapped views. clLayout and contentLayout are other ConstraintLayouts found by their own
     * ids.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText contentEditText;
    @NonNull
    public final TextView evaluateTips;
    @NonNull
    public final RecyclerView flowRecyclerView;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CustomRatingBar ratingBar;
    @NonNull
    public final LinearLayout storeSelfLayout;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView getIntegral;
    @NonNull
    public final TextView headTitle;

    /**
     * Parameter names differ from the fields: serviceCb becomes serviceCheckBox, lLayout becomes
     * detailLayout and evaluateTips2 becomes evaluateTips. A subclass must pass views in exactly
     * this order, since several neighbouring parameters share a type and a swap would still
     * compile.
     */
    protected LayoutEvaluateStandbyMachineBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, CheckBox serviceCb, ImageView civEmoji1,
                                               ImageView civEmoji2, ImageView civEmoji3, ImageView civEmoji4,
                                               ImageView civEmoji5, ConstraintLayout clLayout,
                                               ConstraintLayout rootView, EditText contentEditText,
                                               TextView evaluateTips2, RecyclerView flowRecyclerView,
                                               LinearLayout lLayout, ConstraintLayout layoutContent,
                                               CustomRatingBar rating,
                                               LinearLayout storeSelfLayout,
                                               TextView tvDeviceName, TextView tvGetIntegral, TextView tvHeadTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the subclass in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceCheckBox = serviceCb;
        this.emoji1 = civEmoji1;
        this.emoji2= civEmoji2;
        this.emoji3 = civEmoji3;
        this.emoji4 = civEmoji4;
        this.emoji5 = civEmoji5;
        this.clLayout = clLayout;
        this.rootLayout = rootView;
        this.contentEditText = contentEditText;
        this.evaluateTips = evaluateTips2;
        this.flowRecyclerView = flowRecyclerView;
        this.detailLayout = lLayout;
        this.contentLayout = layoutContent;
        this.ratingBar = rating;
        this.storeSelfLayout = storeSelfLayout;
        this.deviceName = tvDeviceName;
        this.getIntegral = tvGetIntegral;
        this.headTitle = tvHeadTitle;
    }

    @NonNull
    public static LayoutEvaluateStandbyMachineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component was set as the default through DataBindingUtil, which may be
        // null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutEvaluateStandbyMachineBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutEvaluateStandbyMachineBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToRoot,
                                                        @Nullable Object component) {
        // The layout id selects the binding type; inflateInternal inflates with the given parent
        // and attach flag and returns the binding for that layout.
        return ViewDataBinding.<LayoutEvaluateStandbyMachineBinding>inflateInternal(inflater, R.layout.layout_evaluate_standby_machine, parent, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutEvaluateStandbyMachineBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Same as the four-argument form with no parent and no attaching, so the root comes back
        // detached.
        return ViewDataBinding.<LayoutEvaluateStandbyMachineBinding>inflateInternal(inflater, R.layout.layout_evaluate_standby_machine, null, false, component);
    }

    public static LayoutEvaluateStandbyMachineBinding bind(@NonNull View root) {
        return LayoutEvaluateStandbyMachineBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEvaluateStandbyMachineBinding bind(@NonNull View root, @Nullable Object component) {
        // The cast assumes the binding made for this layout id is of this type; the id here must
        // stay the same as the one used by inflate.
        return (LayoutEvaluateStandbyMachineBinding)bind(component, root, R.layout.layout_evaluate_standby_machine);
    }
}
