/*
 * Binds the views of the activity_new_edit_address layout to typed fields, using the same ids,
 * view types and field names as ActivityNewAddressBinding, so code written against one can work
 * with the other. Either inflate method loads the layout and passes its root to bind, or callers
 * call bind on an existing tree. bind resolves each required child in turn, breaks out at the
 * first id it cannot find, and throws NullPointerException naming that resource. Any instance that
 * exists therefore has every field set to a non-null view, fixed for its lifetime.
 */
package com.ch999.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.cart.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * One final reference per required child and one for the root; nothing is reassigned after
 * construction.
 */
public final class ActivityNewEditAddressBinding implements ViewBinding {
  /**
   * Same object as contentRoot; bind casts the one root view and passes it in both positions.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addressLocationLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView clearButton;

  @NonNull
  public final ImageView cancelAddressIcon;

  @NonNull
  public final ImageView cancelNameIcon;

  @NonNull
  public final ImageView cancelPhoneIcon;

  @NonNull
  public final EditText clipboardAddressInput;

  @NonNull
  public final ImageView clipboardArrowIcon;

  /**
   * The root LinearLayout itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final SwitchButton defaultSwitch;

  @NonNull
  public final EditText doorNumberInput;

  @NonNull
  public final RelativeLayout clipboardInputLayout;

  @NonNull
  public final LinearLayout openClipboardLayout;

  @NonNull
  public final LinearLayout personLayout;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final LinearLayout selectContactLayout;

  @NonNull
  public final RelativeLayout relateCheckLayout;

  @NonNull
  public final LinearLayout streetAreaLayout;

  /**
   * Bound as a plain RecyclerView; adapter and layout manager setup happen outside this class.
   */
  @NonNull
  public final RecyclerView streetContentList;

  @NonNull
  public final TextView te1Label;

  @NonNull
  public final TextView te2Label;

  @NonNull
  public final EditText userNameInput;

  @NonNull
  public final EditText userPhoneInput;

  /**
   * Only bind calls this constructor, and only once every required view has been found.
   */
  private ActivityNewEditAddressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressLocationLayout, @NonNull TextView addressText,
      @NonNull TextView clearButton, @NonNull ImageView cancelAddressIcon,
      @NonNull ImageView cancelNameIcon, @NonNull ImageView cancelPhoneIcon,
      @NonNull EditText clipboardAddressInput, @NonNull ImageView clipboardArrowIcon,
      @NonNull LinearLayout contentRoot, @NonNull TextView commitButton,
      @NonNull SwitchButton defaultSwitch, @NonNull EditText doorNumberInput,
      @NonNull RelativeLayout clipboardInputLayout, @NonNull LinearLayout openClipboardLayout,
      @NonNull LinearLayout personLayout, @NonNull TextView saveButton,
      @NonNull LinearLayout selectContactLayout, @NonNull RelativeLayout relateCheckLayout,
      @NonNull LinearLayout streetAreaLayout, @NonNull RecyclerView streetContentList,
      @NonNull TextView te1Label, @NonNull TextView te2Label, @NonNull EditText userNameInput,
      @NonNull EditText userPhoneInput) {
    this.rootView = rootView;
    this.addressLocationLayout = addressLocationLayout;
    this.addressText = addressText;
    this.clearButton = clearButton;
    this.cancelAddressIcon = cancelAddressIcon;
    this.cancelNameIcon = cancelNameIcon;
    this.cancelPhoneIcon = cancelPhoneIcon;
    this.clipboardAddressInput = clipboardAddressInput;
    this.clipboardArrowIcon = clipboardArrowIcon;
    this.contentRoot = contentRoot;
    this.commitButton = commitButton;
    this.defaultSwitch = defaultSwitch;
    this.doorNumberInput = doorNumberInput;
    this.clipboardInputLayout = clipboardInputLayout;
    this.openClipboardLayout = openClipboardLayout;
    this.personLayout = personLayout;
    this.saveButton = saveButton;
    this.selectContactLayout = selectContactLayout;
    this.relateCheckLayout = relateCheckLayout;
    this.streetAreaLayout = streetAreaLayout;
    this.streetContentList = streetContentList;
    this.te1Label = te1Label;
    this.te2Label = te2Label;
    this.userNameInput = userNameInput;
    this.userPhoneInput = userPhoneInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's root for use with setContentView or for adding to a container.
    return rootView;
  }

  @NonNull
  public static ActivityNewEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root neither joins a view group nor gets layout params
    // derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater returns the layout root instead of
    // parent; attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_new_edit_address, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it with
    // no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEditAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to the throw below, leaving id holding the id
    // that was not found.
    missingId: {
      // Raises ClassCastException when the view passed in is not a LinearLayout.
      LinearLayout contentRoot = (LinearLayout) rootView;
      // Assigning id ahead of every lookup keeps it pointing at the view most recently searched
      // for, which the error message relies on.
      id = R.id.btn_clipboard_clear;
      // findChildViewById walks the root's descendants, excluding the root, and returns null for
      // an id it cannot find.
      TextView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.btn_clipboard_commit;
      TextView commitButton = ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.delivery_address_save;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.delivery_adress_edit_default_switch;
      // A view with this id but of another class fails the cast with ClassCastException rather
      // than being reported as missing.
      SwitchButton defaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = R.id.et_addr_clipboard;
      EditText clipboardAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (clipboardAddressInput == null) {
        break missingId;
      }

      id = R.id.iv_addr_clipboard_arrow;
      ImageView clipboardArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (clipboardArrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancle_addr;
      ImageView cancelAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddressIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancle_name;
      ImageView cancelNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelNameIcon == null) {
        break missingId;
      }

      id = R.id.iv_cancle_phone;
      ImageView cancelPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelPhoneIcon == null) {
        break missingId;
      }

      id = R.id.layout_select_contact;
      LinearLayout selectContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectContactLayout == null) {
        break missingId;
      }

      id = R.id.ll_addr_location;
      LinearLayout addressLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLocationLayout == null) {
        break missingId;
      }

      id = R.id.ll_open_addr_clipboard;
      LinearLayout openClipboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (openClipboardLayout == null) {
        break missingId;
      }

      // Order follows id names alphabetically, so if both relate_check and tv_address are absent
      // the exception names relate_check.
      id = R.id.person;
      LinearLayout personLayout = ViewBindings.findChildViewById(rootView, id);
      if (personLayout == null) {
        break missingId;
      }

      id = R.id.relate_check;
      RelativeLayout relateCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (relateCheckLayout == null) {
        break missingId;
      }

      id = R.id.rl_addr_clipboard_input;
      RelativeLayout clipboardInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipboardInputLayout == null) {
        break missingId;
      }

      id = R.id.street_area;
      LinearLayout streetAreaLayout = ViewBindings.findChildViewById(rootView, id);
      if (streetAreaLayout == null) {
        break missingId;
      }

      id = R.id.street_content;
      RecyclerView streetContentList = ViewBindings.findChildViewById(rootView, id);
      if (streetContentList == null) {
        break missingId;
      }

      id = R.id.te_1;
      TextView te1Label = ViewBindings.findChildViewById(rootView, id);
      if (te1Label == null) {
        break missingId;
      }

      id = R.id.te_2;
      TextView te2Label = ViewBindings.findChildViewById(rootView, id);
      if (te2Label == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_door_number;
      EditText doorNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (doorNumberInput == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userNameInput = ViewBindings.findChildViewById(rootView, id);
      if (userNameInput == null) {
        break missingId;
      }

      id = R.id.user_phone;
      EditText userPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneInput == null) {
        break missingId;
      }

      // Only reached after all twenty-three views were found; rootView and contentRoot receive the
      // same LinearLayout.
      return new ActivityNewEditAddressBinding((LinearLayout) rootView, addressLocationLayout,
          addressText, clearButton, cancelAddressIcon, cancelNameIcon, cancelPhoneIcon,
          clipboardAddressInput, clipboardArrowIcon, contentRoot, commitButton, defaultSwitch,
          doorNumberInput, clipboardInputLayout, openClipboardLayout, personLayout, saveButton,
          selectContactLayout, relateCheckLayout, streetAreaLayout, streetContentList, te1Label,
          te2Label, userNameInput, userPhoneInput);
    }
    // Converts the numeric id into its package:type/entry name, for example ending in
    // id/user_phone when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the non-null contract of every field instead of handing back a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
