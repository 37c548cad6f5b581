/*
 * Inflates or binds the dialog_pririlix_service_select layout and exposes its close image, confirm
 * button, two text views and a LinearLayout container as final fields. Both inflate overloads end
 * in bind. bind checks the ids in the order close_bt, confirm_service_bt, select_service_tv,
 * services_layout, title and stops at the first one not found. A successful bind passes the root,
 * cast to LinearLayout, and the found views to the private constructor.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.ch999.jiujibase.view.RoundButton;

/**
 * Binding for dialog_pririlix_service_select; all five child views must exist, and confirmServiceBt
 * must be a RoundButton for the generic lookup's assignment to succeed.
 */
public final class DialogPririlixServiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatImageView closeBt;

  @NonNull
  public final RoundButton confirmServiceBt;

  @NonNull
  public final AppCompatTextView selectServiceTv;

  @NonNull
  public final LinearLayout servicesLayout;

  @NonNull
  public final AppCompatTextView title;

  private DialogPririlixServiceSelectBinding(@NonNull LinearLayout root,
      @NonNull AppCompatImageView closeBt, @NonNull RoundButton confirmServiceBt,
      @NonNull AppCompatTextView selectServiceTv, @NonNull LinearLayout servicesLayout,
      @NonNull AppCompatTextView title) {
    this.root = root;
    this.closeBt = closeBt;
    this.confirmServiceBt = confirmServiceBt;
    this.selectServiceTv = selectServiceTv;
    this.servicesLayout = servicesLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPririlixServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPririlixServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pririlix_service_select, parent, false);
    // Attaching after inflation keeps the inflated root, not the parent, as the view passed to
    // bind; attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPririlixServiceSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, on break, it identifies exactly the missing
    // view; for example, with close_bt present and confirm_service_bt absent, the thrown message
    // names confirm_service_bt.
    missingId: {
      id = R.id.close_bt;
      AppCompatImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.confirm_service_bt;
      RoundButton confirmServiceBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmServiceBt == null) {
        break missingId;
      }

      id = R.id.select_service_tv;
      AppCompatTextView selectServiceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectServiceTv == null) {
        break missingId;
      }

      id = R.id.services_layout;
      LinearLayout servicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (servicesLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogPririlixServiceSelectBinding((LinearLayout) rootView, closeBt, confirmServiceBt,
          selectServiceTv, servicesLayout, title);
    }
    // getResourceName gives the full package:type/entry form of the id; an id unknown to the
    // resources would throw Resources.NotFoundException here instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
