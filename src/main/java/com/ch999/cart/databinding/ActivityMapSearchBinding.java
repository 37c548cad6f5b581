/*
 * Inflates or wraps the activity_map_search layout and holds a typed reference to each of its
 * sixteen required children, plus rlMapSearch, which is the root itself. Both inflate overloads
 * end in bind, and bind alone calls the private constructor, so a returned binding never has a
 * null field. The root is cast to RelativeLayout before any child is searched for. The children
 * are then checked in a fixed order, and the first missing one ends bind with a
 * NullPointerException that names its id. Every field is final and fixed at bind time.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.cart.R;
import com.ch999.lib.map.widget.PririlixMapView;

public final class ActivityMapSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind takes it from the root view, so it is the same object as rootView
   * and as the value of getRoot().
   */
  @NonNull
  public final RelativeLayout rlMapSearch;

  @NonNull
  public final AppCompatTextView areaTitle;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ConstraintLayout clSearchLayout;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView imageLoad;

  @NonNull
  public final ImageView ivClearInput;

  @NonNull
  public final ImageView ivLocal;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView listSesrch;

  @NonNull
  public final RecyclerView listSuggestions;

  @NonNull
  public final LinearLayout llMapView;

  @NonNull
  public final PririlixMapView mapView;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText tvSearch;

  @NonNull
  public final View viewHook;

  /**
   * The root arrives twice, as rootView and as rlMapSearch, and bind passes the same object in
   * both places.
   */
  private ActivityMapSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMapSearch, @NonNull AppCompatTextView areaTitle,
      @NonNull TextView btnCancel, @NonNull ConstraintLayout clSearchLayout,
      @NonNull EditText edSearch, @NonNull ImageView imageLoad, @NonNull ImageView ivClearInput,
      @NonNull ImageView ivLocal, @NonNull LinearLayout layoutBottom,
      @NonNull RecyclerView listSesrch, @NonNull RecyclerView listSuggestions,
      @NonNull LinearLayout llMapView, @NonNull PririlixMapView mapView, @NonNull MDToolbar toolbar,
      @NonNull TextView tvConfirm, @NonNull EditText tvSearch, @NonNull View viewHook) {
    this.rootView = rootView;
    this.rlMapSearch = rlMapSearch;
    this.areaTitle = areaTitle;
    this.btnCancel = btnCancel;
    this.clSearchLayout = clSearchLayout;
    this.edSearch = edSearch;
    this.imageLoad = imageLoad;
    this.ivClearInput = ivClearInput;
    this.ivLocal = ivLocal;
    this.layoutBottom = layoutBottom;
    this.listSesrch = listSesrch;
    this.listSuggestions = listSuggestions;
    this.llMapView = llMapView;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvSearch = tvSearch;
    this.viewHook = viewHook;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no parent layout params and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. The view is attached by hand below,
    // which throws a NullPointerException if attachToParent is true and the parent is null.
    View root = inflater.inflate(R.layout.activity_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSearchBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // This cast comes before every lookup, so a root that is not a RelativeLayout throws
      // ClassCastException at once, before any missing-id check runs.
      RelativeLayout rlMapSearch = (RelativeLayout) rootView;

      id = R.id.area_title;
      AppCompatTextView areaTitle = ViewBindings.findChildViewById(rootView, id);
      if (areaTitle == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.cl_search_layout;
      ConstraintLayout clSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSearchLayout == null) {
        break missingId;
      }

      id = R.id.ed_search;
      // Each lookup is assigned to a concrete type, so the view under that id must be of that type
      // or a subclass. For example, a plain TextView under ed_search would throw
      // ClassCastException here, not the missing-view error.
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.image_load;
      ImageView imageLoad = ViewBindings.findChildViewById(rootView, id);
      if (imageLoad == null) {
        break missingId;
      }

      id = R.id.iv_clear_input;
      ImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInput == null) {
        break missingId;
      }

      id = R.id.iv_local;
      ImageView ivLocal = ViewBindings.findChildViewById(rootView, id);
      if (ivLocal == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.list_sesrch;
      RecyclerView listSesrch = ViewBindings.findChildViewById(rootView, id);
      if (listSesrch == null) {
        break missingId;
      }

      id = R.id.list_suggestions;
      RecyclerView listSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (listSuggestions == null) {
        break missingId;
      }

      id = R.id.ll_map_view;
      LinearLayout llMapView = ViewBindings.findChildViewById(rootView, id);
      if (llMapView == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The view under R.id.mapView must be a PririlixMapView or a subclass of it. Any other view
      // type with that id fails at this assignment.
      PririlixMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_search;
      // Like ed_search, tv_search is assigned to EditText, so the layout must place an EditText or
      // a subclass under this id.
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_hook;
      View viewHook = ViewBindings.findChildViewById(rootView, id);
      if (viewHook == null) {
        break missingId;
      }

      // The root already passed the cast at the top of bind, so this repeated cast cannot fail.
      return new ActivityMapSearchBinding((RelativeLayout) rootView, rlMapSearch, areaTitle,
          btnCancel, clSearchLayout, edSearch, imageLoad, ivClearInput, ivLocal, layoutBottom,
          listSesrch, listSuggestions, llMapView, mapView, toolbar, tvConfirm, tvSearch, viewHook);
    }
    // Example: if list_suggestions is absent, the nine lookups before it succeed, the tenth breaks
    // out with id still equal to R.id.list_suggestions, and the message names that id. The
    // remaining six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
