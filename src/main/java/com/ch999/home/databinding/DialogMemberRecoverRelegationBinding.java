/*
 * Binds the views of dialog_member_recover_relegation. inflate builds the layout and passes its
 * root to bind. bind looks up each required child by id and either returns a binding holding all
 * five views or throws an error naming the first one missing.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.home.R;
import com.ch999.jiujibase.view.RoundButton;

/**
 * Binding for the member recover dialog layout: its title, content, hint and the two buttons.
 */
public final class DialogMemberRecoverRelegationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRelegationTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRelegationHint;

  @NonNull
  public final RoundButton rbRelegationCancel;

  @NonNull
  public final RoundButton rbRelegationConfirm;

  /**
   * Private, so bindings are made only by bind, after every view has been found.
   */
  private DialogMemberRecoverRelegationBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRelegationTitle, @NonNull TextView tvContent, @NonNull TextView tvRelegationHint, @NonNull RoundButton rbRelegationCancel, @NonNull RoundButton rbRelegationConfirm) {
    this.rootView = rootView;
    this.tvRelegationTitle = tvRelegationTitle;
    this.tvContent = tvContent;
    this.tvRelegationHint = tvRelegationHint;
    this.rbRelegationCancel = rbRelegationCancel;
    this.rbRelegationConfirm = rbRelegationConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberRecoverRelegationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberRecoverRelegationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching gives the root layout params from that parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_member_recover_relegation, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberRecoverRelegationBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so after a break it names the missing view.
    int id;
    // The labelled block turns each missing view into a jump to the error below; the block is left
    // only through break, since it otherwise ends in a return.
    missingId: {
      id = R.id.tv_relegation_title;
      TextView tvRelegationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRelegationTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_relegation_hint;
      TextView tvRelegationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRelegationHint == null) {
        break missingId;
      }

      id = R.id.rb_relegation_cancel;
      RoundButton rbRelegationCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbRelegationCancel == null) {
        break missingId;
      }

      id = R.id.rb_relegation_confirm;
      RoundButton rbRelegationConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rbRelegationConfirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogMemberRecoverRelegationBinding((LinearLayout) rootView, tvRelegationTitle, tvContent, tvRelegationHint, rbRelegationCancel, rbRelegationConfirm);
    }
    // getResourceName gives the full package:type/name form, so a missing tv_content yields a
    // message ending in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
