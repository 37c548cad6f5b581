/*
 * Registers the module's one data-binding layout and its binding variables with
 * ModuleDataBinderMapper, so inflating activity_rechargeable_phone yields an
 * ActivityRechargeablePhoneBindingImpl.
 */
package com.ch999.user;

import com.ch999.jiujibase.databinding.ModuleDataBinderMapper;
import com.ch999.user.databinding.ActivityRechargeablePhoneBindingImpl;

/**
 * The user module's data-binding mapper (the DataBinding compiler's output, written by hand): it
 * makes the binding of each of the module's data-binding layouts from an inflated view.
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {
  public DataBinderMapperImpl() {
    // The layout is keyed by resource id and name, and the constructor reference builds the
    // binding when that layout is inflated.
    addLayout(R.layout.activity_rechargeable_phone, "activity_rechargeable_phone", ActivityRechargeablePhoneBindingImpl::new);
    // Each BR id is registered with the variable name it stands for.
    addBr(BR._all, "_all");
    addBr(BR.viewModel, "viewModel");
  }
}
