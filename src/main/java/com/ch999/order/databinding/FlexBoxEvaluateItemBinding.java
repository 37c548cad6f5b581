/*
 * Declares the data-binding class for the flex_box_evaluate_item layout, holding a RoundButton and
 * a bindable TagsBean variable. Setting that variable is abstract, so a concrete subclass supplies
 * how tags reaches the views. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, or to
 * ViewDataBinding's bind. Those in turn call ViewDataBinding's inflateInternal or bind with this
 * layout's id.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;
import com.ch999.order.model.bean.TagsBean;

public abstract class FlexBoxEvaluateItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton button;

  /**
   * Backing field for the tags variable. getTags reads it and setTags is declared for subclasses
   * to implement; it may be null.
   */
  @Bindable
  protected TagsBean tags;

  protected FlexBoxEvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @Nullable
  public TagsBean getTags() {
    return tags;
  }

  /**
   * Abstract, so the concrete binding class defines how a new TagsBean is stored and pushed to the
   * views.
   */
  public abstract void setTags(@Nullable TagsBean tags);

  @NonNull
  public static FlexBoxEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlexBoxEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlexBoxEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight through to inflateInternal along with this layout id.
    return ViewDataBinding.<FlexBoxEvaluateItemBinding>inflateInternal(inflater, R.layout.flex_box_evaluate_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FlexBoxEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FlexBoxEvaluateItemBinding>inflateInternal(inflater, R.layout.flex_box_evaluate_item, null, false, component);
  }

  public static FlexBoxEvaluateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlexBoxEvaluateItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's bind with this layout id and casts the result to this type.
    return (FlexBoxEvaluateItemBinding)bind(component, view, R.layout.flex_box_evaluate_item);
  }
}
