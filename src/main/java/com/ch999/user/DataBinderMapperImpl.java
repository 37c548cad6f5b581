package com.ch999.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ch999.user.databinding.ActivityRechargeablePhoneBindingImpl;

import java.util.HashMap;

/**
 * The user module's data-binding mapper (the DataBinding compiler's output, written by hand): it
 * makes the binding of each of the module's data-binding layouts from an inflated view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYRECHARGEABLEPHONE = 1;

  private static final SparseIntArray INTERNAL_BINDING_LAYOUTS = new SparseIntArray(1);

  static {
    INTERNAL_BINDING_LAYOUTS.put(R.layout.activity_rechargeable_phone, LAYOUT_ACTIVITYRECHARGEABLEPHONE);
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
        case LAYOUT_ACTIVITYRECHARGEABLEPHONE:
          if ("layout/activity_rechargeable_phone_0".equals(tag)) {
            return new ActivityRechargeablePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rechargeable_phone is invalid. Received: " + tag);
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
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/activity_rechargeable_phone_0", R.layout.activity_rechargeable_phone);
    }
  }
}
