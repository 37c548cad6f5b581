/*
 * Binds the suggestion form layout to typed fields: its toolbar, two text inputs and submit view.
 * Both inflate overloads inflate R.layout.fragment_suggest and pass the root to bind. bind looks
 * up the four children in order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.user.R;

public final class FragmentSuggestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSuggestSubmit;

  @NonNull
  public final EditText etSuggestContact;

  @NonNull
  public final EditText etSuggestContent;

  @NonNull
  public final MDToolbar toolbar;

  private FragmentSuggestBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSuggestSubmit,
      @NonNull EditText etSuggestContact, @NonNull EditText etSuggestContent,
      @NonNull MDToolbar toolbar) {
    this.rootView = rootView;
    this.btnSuggestSubmit = btnSuggestSubmit;
    this.etSuggestContact = etSuggestContact;
    this.etSuggestContent = etSuggestContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching happens below when requested, and
    // in that case the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves the failing id for the message. For example, a
   * layout lacking et_suggest_content breaks after two successful lookups, with id set to that
   * resource.
   */
  @NonNull
  public static FragmentSuggestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_suggest_submit;
      TextView btnSuggestSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSuggestSubmit == null) {
        break missingId;
      }

      id = R.id.et_suggest_contact;
      EditText etSuggestContact = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestContact == null) {
        break missingId;
      }

      id = R.id.et_suggest_content;
      EditText etSuggestContent = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding fits only layouts whose root is one, and
      // a different root throws ClassCastException here.
      return new FragmentSuggestBinding((LinearLayout) rootView, btnSuggestSubmit, etSuggestContact,
          etSuggestContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
