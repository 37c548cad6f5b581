package com.ch999.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ch999.order.databinding.FlexBoxEvaluateItemBindingImpl;
import com.ch999.order.databinding.FragmentEvaluateGoodsItemBindingImpl;
import com.ch999.order.databinding.FragmentEvaluateItemBindingImpl;
import com.ch999.order.databinding.FragmentEvaluateStoreBindingImpl;
import com.ch999.order.databinding.LayoutEvaluateStandbyMachineBindingImpl;

import java.util.HashMap;

/**
 * The order module's data-binding mapper (the DataBinding compiler's output, written by hand): it
 * makes the binding of each of the module's data-binding layouts from an inflated view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FLEXBOXEVALUATEITEM = 1;

  private static final int LAYOUT_FRAGMENTEVALUATEGOODSITEM = 2;

  private static final int LAYOUT_FRAGMENTEVALUATEITEM = 3;

  private static final int LAYOUT_FRAGMENTEVALUATESTORE = 4;

  private static final int LAYOUT_LAYOUTEVALUATESTANDBYMACHINE = 5;

  private static final SparseIntArray INTERNAL_BINDING_LAYOUTS = new SparseIntArray(5);

  static {
    INTERNAL_BINDING_LAYOUTS.put(R.layout.flex_box_evaluate_item, LAYOUT_FLEXBOXEVALUATEITEM);
    INTERNAL_BINDING_LAYOUTS.put(R.layout.fragment_evaluate_goods_item, LAYOUT_FRAGMENTEVALUATEGOODSITEM);
    INTERNAL_BINDING_LAYOUTS.put(R.layout.fragment_evaluate_item, LAYOUT_FRAGMENTEVALUATEITEM);
    INTERNAL_BINDING_LAYOUTS.put(R.layout.fragment_evaluate_store, LAYOUT_FRAGMENTEVALUATESTORE);
    INTERNAL_BINDING_LAYOUTS.put(R.layout.layout_evaluate_standby_machine, LAYOUT_LAYOUTEVALUATESTANDBYMACHINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_BINDING_LAYOUTS.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FLEXBOXEVALUATEITEM:
          if ("layout/flex_box_evaluate_item_0".equals(tag)) {
            return new FlexBoxEvaluateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for flex_box_evaluate_item is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTEVALUATEGOODSITEM:
          if ("layout/fragment_evaluate_goods_item_0".equals(tag)) {
            return new FragmentEvaluateGoodsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluate_goods_item is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTEVALUATEITEM:
          if ("layout/fragment_evaluate_item_0".equals(tag)) {
            return new FragmentEvaluateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluate_item is invalid. Received: " + tag);
        case LAYOUT_FRAGMENTEVALUATESTORE:
          if ("layout/fragment_evaluate_store_0".equals(tag)) {
            return new FragmentEvaluateStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_evaluate_store is invalid. Received: " + tag);
        case LAYOUT_LAYOUTEVALUATESTANDBYMACHINE:
          if ("layout/layout_evaluate_standby_machine_0".equals(tag)) {
            return new LayoutEvaluateStandbyMachineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_evaluate_standby_machine is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/flex_box_evaluate_item_0", R.layout.flex_box_evaluate_item);
      sKeys.put("layout/fragment_evaluate_goods_item_0", R.layout.fragment_evaluate_goods_item);
      sKeys.put("layout/fragment_evaluate_item_0", R.layout.fragment_evaluate_item);
      sKeys.put("layout/fragment_evaluate_store_0", R.layout.fragment_evaluate_store);
      sKeys.put("layout/layout_evaluate_standby_machine_0", R.layout.layout_evaluate_standby_machine);
    }
  }
}
