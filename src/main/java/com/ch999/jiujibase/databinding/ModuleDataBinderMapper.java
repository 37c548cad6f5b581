/*
 * Keeps lookup tables that a subclass fills with addLayout and addBr, then answers
 * DataBinderMapper's queries from them. A layout id gives its binding, a tag gives its layout id,
 * and a BR id gives its name. The tables must be filled before the first lookup, since a missing
 * entry reads as null or 0 rather than as an error.
 */
package com.ch999.jiujibase.databinding;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * One module's data-binding mapper (the DataBinding compiler's output, written by hand once): the
 * module's mapper names its layouts with the binding each makes and its BR names; this makes the
 * binding of an inflated view whose tag is its layout's.
 */
public abstract class ModuleDataBinderMapper extends DataBinderMapper {

  /** Makes a layout's binding from its inflated view. */
  protected interface BindingFactory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  private final SparseArray<String> layoutNames = new SparseArray<String>();

  private final SparseArray<BindingFactory> factories = new SparseArray<BindingFactory>();

  private final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>();

  private final SparseArray<String> brNames = new SparseArray<String>();

  protected void addLayout(int layoutId, String name, BindingFactory factory) {
    layoutNames.put(layoutId, name);
    factories.put(layoutId, factory);
    // For example, addLayout(7, "item_store", f) maps "layout/item_store_0" to 7. Adding the same
    // id again replaces its name and factory, but the earlier tag still maps to the id.
    layoutIds.put("layout/" + name + "_0", layoutId);
  }

  protected void addBr(int brId, String name) {
    brNames.put(brId, name);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not registered here returns null, so the caller can try another mapper. A
    // registered one needs a view tagged with exactly its tag, or this throws.
    String name = layoutNames.get(layoutId);
    if (name != null) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if (("layout/" + name + "_0").equals(tag)) {
        return factories.get(layoutId).create(component, view);
      }
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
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
    Integer tmpVal = layoutIds.get(tag);
    // A null or unknown tag gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that addBr never added.
    return brNames.get(localId);
  }
}
