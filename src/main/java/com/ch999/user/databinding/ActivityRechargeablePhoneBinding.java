/*
 * Declares the data-binding holder for the rechargeable-phone layout and ties its views to a
 * RechargeablePhoneViewModel. Unlike the plain view bindings, it extends ViewDataBinding and is
 * abstract: setViewModel has no body here, so a concrete subclass must supply it. Every static
 * factory delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id. The constructor forwards the binding component, root and local field count to the superclass
 * and stores the child views in final fields.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;
import com.ch999.user.viewmodel.RechargeablePhoneViewModel;

public abstract class ActivityRechargeablePhoneBinding extends ViewDataBinding {
    /**
     * Read by getViewModel; it stays null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected RechargeablePhoneViewModel viewModel;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatEditText editText;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tipText;
    @NonNull
    public final AppCompatTextView noteText;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextImageView textImageView;
    @NonNull
    public final View dividerView;

    /**
     * Parameters arrive in a different order from the field declarations and are assigned by name,
     * so any change to this order must be matched by every caller of the constructor.
     */
    protected ActivityRechargeablePhoneBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            AppCompatImageView appCompatImageView,
            AppCompatTextView tipText,
            View lineView,
            RecyclerView recyclerView,
            AppCompatEditText appCompatEditText,
            AppCompatTextView noteText,
            TextImageView textImageView,
            AppCompatButton button,
            MDToolbar toolbarView,
            View dividerView
    ) {
        // _localFieldCount sizes the superclass's tracking of the observable values this layout's
        // expressions read.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = appCompatImageView;
        this.tipText = tipText;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.editText = appCompatEditText;
        this.noteText = noteText;
        this.textImageView = textImageView;
        this.button = button;
        this.toolbar = toolbarView;
        this.dividerView = dividerView;
    }

    @Nullable
    public RechargeablePhoneViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract, so each concrete subclass decides how the view model is stored and how bound
     * expressions are refreshed after a change.
     */
    public abstract void setViewModel(@Nullable RechargeablePhoneViewModel params);
    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public static ActivityRechargeablePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component from DataBindingUtil, which is null unless one was
        // set for the app.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRechargeablePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeablePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding through the data-binding
        // mapper registered for this layout id.
        return ViewDataBinding.<ActivityRechargeablePhoneBinding>inflateInternal(
            inflater, R.layout.activity_rechargeable_phone, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRechargeablePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityRechargeablePhoneBinding>inflateInternal(
            inflater, R.layout.activity_rechargeable_phone, null, false, component);
    }

    public static ActivityRechargeablePhoneBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeablePhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The mapper picks the binding class from the layout id; the cast assumes the view was
        // inflated from activity_rechargeable_phone.
        return (ActivityRechargeablePhoneBinding)ViewDataBinding.bind(component, view, R.layout.activity_rechargeable_phone);
    }
}
