/*
 * Wraps the activity_modify_address layout, an address-changing screen built from a selection
 * list, text views, a round button and a toolbar. The path is inflate, then bind, then the private
 * constructor. bind checks eight children one after another and throws as soon as one is absent,
 * so a returned object has all of them. The fields are public and final, and their types must
 * match the widget classes declared in the layout, because findChildViewById returns whatever type
 * the assignment expects.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.jiujibase.view.RoundButton;
import com.ch999.order.R;

public final class ActivityModifyAddressBinding implements ViewBinding {
  /**
   * The root element, cast to LinearLayoutCompat in bind and returned by getRoot with that
   * narrower type.
   */
  @NonNull
  private final LinearLayoutCompat rootLayout;

  /**
   * Bound to R.id.address_select_rv.
   */
  @NonNull
  public final RecyclerView addressSelectRecycler;

  /**
   * Bound to R.id.commit_change_bt and typed as AppCompatTextView, not a Button. Treat it as a
   * text view when setting its state.
   */
  @NonNull
  public final AppCompatTextView commitChangeButton;

  @NonNull
  public final AppCompatTextView editAddressText;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayoutCompat newAddressLayout;

  /**
   * Bound to R.id.original_address_bt, a RoundButton from the app's own view package rather than a
   * platform widget.
   */
  @NonNull
  public final RoundButton originalAddressButton;

  @NonNull
  public final AppCompatTextView tipsText;

  @NonNull
  public final MDToolbar toolbar;

  /**
   * Private, so instances exist only through bind, after every child has passed its null check.
   */
  private ActivityModifyAddressBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull RecyclerView addressSelectRecycler, @NonNull AppCompatTextView commitChangeButton,
      @NonNull AppCompatTextView editAddressText, @NonNull View fakeStatusBar,
      @NonNull LinearLayoutCompat newAddressLayout, @NonNull RoundButton originalAddressButton,
      @NonNull AppCompatTextView tipsText, @NonNull MDToolbar toolbar) {
    this.rootLayout = rootLayout;
    this.addressSelectRecycler = addressSelectRecycler;
    this.commitChangeButton = commitChangeButton;
    this.editAddressText = editAddressText;
    this.fakeStatusBar = fakeStatusBar;
    this.newAddressLayout = newAddressLayout;
    this.originalAddressButton = originalAddressButton;
    this.tipsText = tipsText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated detached; parent only informs its layout parameters. Attaching is done
   * separately so bind always receives the layout's own root. Passing true requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block reports it. A
    // normal exit only happens through the return below.
    missingId: {
      id = R.id.address_select_rv;
      RecyclerView addressSelectRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectRecycler == null) {
        break missingId;
      }

      id = R.id.commit_change_bt;
      AppCompatTextView commitChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (commitChangeButton == null) {
        break missingId;
      }

      id = R.id.edit_address_tv;
      AppCompatTextView editAddressText = ViewBindings.findChildViewById(rootView, id);
      if (editAddressText == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.new_address_layout;
      LinearLayoutCompat newAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAddressLayout == null) {
        break missingId;
      }

      // A RoundButton must sit under this id. A different widget class here would fail at this
      // assignment with ClassCastException instead of reaching the missing-view error.
      id = R.id.original_address_bt;
      RoundButton originalAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (originalAddressButton == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. The eight children are passed in the same order the
      // constructor declares them.
      return new ActivityModifyAddressBinding((LinearLayoutCompat) rootView, addressSelectRecycler,
          commitChangeButton, editAddressText, fakeStatusBar, newAddressLayout, originalAddressButton,
          tipsText, toolbar);
    }
    // Example: a layout lacking only tips_tv passes the first six checks and breaks at the
    // seventh, so the message names tips_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
