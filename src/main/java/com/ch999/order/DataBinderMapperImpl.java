/*
 * Builds the module's table of data-binding layouts. The constructor registers each layout
 * resource with its name and a constructor reference for its binding class, then each BR variable
 * id with its name. ModuleDataBinderMapper can then make the matching binding for an inflated view
 * of any of these layouts.
 */
package com.ch999.order;

import com.ch999.jiujibase.databinding.ModuleDataBinderMapper;
import com.ch999.order.databinding.FlexBoxEvaluateItemBindingImpl;
import com.ch999.order.databinding.FragmentEvaluateGoodsItemBindingImpl;
import com.ch999.order.databinding.FragmentEvaluateItemBindingImpl;
import com.ch999.order.databinding.FragmentEvaluateStoreBindingImpl;
import com.ch999.order.databinding.LayoutEvaluateStandbyMachineBindingImpl;

/**
 * The order module's data-binding mapper (the DataBinding compiler's output, written by hand): it
 * makes the binding of each of the module's data-binding layouts from an inflated view.
 */
public class DataBinderMapperImpl extends ModuleDataBinderMapper {
  public DataBinderMapperImpl() {
    addLayout(R.layout.flex_box_evaluate_item, "flex_box_evaluate_item", FlexBoxEvaluateItemBindingImpl::new);
    addLayout(R.layout.fragment_evaluate_goods_item, "fragment_evaluate_goods_item", FragmentEvaluateGoodsItemBindingImpl::new);
    addLayout(R.layout.fragment_evaluate_item, "fragment_evaluate_item", FragmentEvaluateItemBindingImpl::new);
    addLayout(R.layout.fragment_evaluate_store, "fragment_evaluate_store", FragmentEvaluateStoreBindingImpl::new);
    addLayout(R.layout.layout_evaluate_standby_machine, "layout_evaluate_standby_machine", LayoutEvaluateStandbyMachineBindingImpl::new);
    // The names given here match the BR constants, so a variable added to BR needs its own addBr
    // line as well.
    addBr(BR._all, "_all");
    addBr(BR.item, "item");
  }
}
