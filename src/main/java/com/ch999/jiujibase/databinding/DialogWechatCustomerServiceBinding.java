/*
 * Gives typed access to the views of the dialog_wechat_customer_service layout under a
 * LinearLayoutCompat root. These are a RoundButton, a close AppCompatImageView, a RecyclerView and
 * two AppCompatTextViews. Both inflate overloads build the layout and call bind, which resolves
 * the five children in order. It constructs the binding only once all are found and otherwise
 * throws a NullPointerException naming the missing id.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.ch999.jiujibase.view.RoundButton;

public final class DialogWechatCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RoundButton backBt;

  @NonNull
  public final AppCompatImageView closeBt;

  @NonNull
  public final RecyclerView customServiceList;

  @NonNull
  public final AppCompatTextView separationTitileTv;

  @NonNull
  public final AppCompatTextView title;

  private DialogWechatCustomerServiceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundButton backBt, @NonNull AppCompatImageView closeBt,
      @NonNull RecyclerView customServiceList, @NonNull AppCompatTextView separationTitileTv,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.backBt = backBt;
    this.closeBt = closeBt;
    this.customServiceList = customServiceList;
    this.separationTitileTv = separationTitileTv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself, so bind always receives the inflated view.
    // Attaching happens afterwards when attachToParent is true; that calls addView on parent and
    // so requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_wechat_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatCustomerServiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups stop at the first null, so if back_bt and title are both missing only back_bt
      // appears in the error.
      id = R.id.back_bt;
      RoundButton backBt = ViewBindings.findChildViewById(rootView, id);
      if (backBt == null) {
        break missingId;
      }

      id = R.id.close_bt;
      AppCompatImageView closeBt = ViewBindings.findChildViewById(rootView, id);
      if (closeBt == null) {
        break missingId;
      }

      id = R.id.custom_service_list;
      RecyclerView customServiceList = ViewBindings.findChildViewById(rootView, id);
      if (customServiceList == null) {
        break missingId;
      }

      id = R.id.separation_titile_tv;
      AppCompatTextView separationTitileTv = ViewBindings.findChildViewById(rootView, id);
      if (separationTitileTv == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; a root of another type fails here
      // with a ClassCastException.
      return new DialogWechatCustomerServiceBinding((LinearLayoutCompat) rootView, backBt, closeBt,
          customServiceList, separationTitileTv, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
