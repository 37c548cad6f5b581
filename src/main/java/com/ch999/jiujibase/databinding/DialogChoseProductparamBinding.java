/*
 * Gives typed access to the twelve required child views of the dialog_chose_productparam layout
 * under its RelativeLayout root. These include a TagFlowLayout, an RCImageView, count_add and
 * count_reduce TextViews, and name, price and ppid TextViews. Callers either inflate through one
 * of the overloads or bind an existing view, and both paths end in bind. Bind looks the children
 * up one by one and constructs the binding only after every lookup has succeeded. The fields are
 * final and public, so callers read the views straight from the instance.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.gcssloop.widget.RCImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogChoseProductparamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countAdd;

  @NonNull
  public final TextView countReduce;

  @NonNull
  public final TextView deal;

  @NonNull
  public final RCImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ppid;

  @NonNull
  public final TextView price;

  @NonNull
  public final TagFlowLayout tflColor;

  @NonNull
  public final TextView tvColor;

  /**
   * Private so that an instance exists only after bind has found every child; each argument is
   * stored unchanged in the matching final field.
   */
  private DialogChoseProductparamBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout baseLayout, @NonNull ImageView close, @NonNull TextView count,
      @NonNull TextView countAdd, @NonNull TextView countReduce, @NonNull TextView deal,
      @NonNull RCImageView img, @NonNull TextView name, @NonNull TextView ppid,
      @NonNull TextView price, @NonNull TagFlowLayout tflColor, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.close = close;
    this.count = count;
    this.countAdd = countAdd;
    this.countReduce = countReduce;
    this.deal = deal;
    this.img = img;
    this.name = name;
    this.ppid = ppid;
    this.price = price;
    this.tflColor = tflColor;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChoseProductparamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChoseProductparamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the root take its layout params from the parent
    // without being attached during inflation. It is attached afterwards only on request, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_chose_productparam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChoseProductparamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both count_add and price are
      // absent, the error names count_add and price is never searched for.
      id = R.id.base_layout;
      LinearLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.count_add;
      TextView countAdd = ViewBindings.findChildViewById(rootView, id);
      if (countAdd == null) {
        break missingId;
      }

      id = R.id.count_reduce;
      TextView countReduce = ViewBindings.findChildViewById(rootView, id);
      if (countReduce == null) {
        break missingId;
      }

      id = R.id.deal;
      TextView deal = ViewBindings.findChildViewById(rootView, id);
      if (deal == null) {
        break missingId;
      }

      id = R.id.img;
      RCImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ppid;
      TextView ppid = ViewBindings.findChildViewById(rootView, id);
      if (ppid == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.tflColor;
      TagFlowLayout tflColor = ViewBindings.findChildViewById(rootView, id);
      if (tflColor == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type fails here with a
      // ClassCastException even when all twelve children were found.
      return new DialogChoseProductparamBinding((RelativeLayout) rootView, baseLayout, close, count,
          countAdd, countReduce, deal, img, name, ppid, price, tflColor, tvColor);
    }
    // id still holds the last id assigned before the break, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
