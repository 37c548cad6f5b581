/*
 * Binds the activity_map_stores layout, whose root is a LinearLayout, to typed fields for its map
 * view, toolbar, store name and address texts, and the buttons and layouts around them. inflate
 * builds the tree and passes it to bind, and bind can also be called on a tree built elsewhere.
 * bind finds each child by id in a fixed order. The first one absent aborts with a
 * NullPointerException naming it, so any binding it returns has every field filled.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.lib.map.widget.PririlixMapView;
import com.ch999.topic.R;
import com.dd.ShadowLayout;

public final class ActivityMapStoresBinding implements ViewBinding {
  /**
   * Same object as containerLayout, since both are the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ShadowLayout backToFirstButton;

  @NonNull
  public final ShadowLayout backToMyLocationButton;

  @NonNull
  public final TextView navigationButton;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout navigationLayout;

  @NonNull
  public final PririlixMapView mapView;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView backToFirstText;

  @NonNull
  public final TextView storeAddressText;

  @NonNull
  public final TextView storeNameText;

  /**
   * Private, so a binding exists only after bind has found all ten child views.
   */
  private ActivityMapStoresBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout containerLayout, @NonNull ShadowLayout backToFirstButton,
      @NonNull ShadowLayout backToMyLocationButton, @NonNull TextView navigationButton,
      @NonNull View statusBarView, @NonNull LinearLayout navigationLayout,
      @NonNull PririlixMapView mapView, @NonNull MDToolbar toolbar, @NonNull TextView backToFirstText,
      @NonNull TextView storeAddressText, @NonNull TextView storeNameText) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.backToFirstButton = backToFirstButton;
    this.backToMyLocationButton = backToMyLocationButton;
    this.navigationButton = navigationButton;
    this.statusBarView = statusBarView;
    this.navigationLayout = navigationLayout;
    this.mapView = mapView;
    this.toolbar = toolbar;
    this.backToFirstText = backToFirstText;
    this.storeAddressText = storeAddressText;
    this.storeNameText = storeNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMapStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so it can supply LayoutParams. Attaching, if asked for, happens on the
    // next lines, so the return value stays the inflated root.
    View root = inflater.inflate(R.layout.activity_map_stores, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapStoresBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id always holds the id being searched, so on a break it names the first missing view. For
    // example, with both toolbar and tv_store_name absent, only toolbar is reported.
    missingId: {
      // The root is cast before any child lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any search runs.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.btn_back_to_first;
      ShadowLayout backToFirstButton = ViewBindings.findChildViewById(rootView, id);
      if (backToFirstButton == null) {
        break missingId;
      }

      id = R.id.btn_back_to_mylocation;
      ShadowLayout backToMyLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (backToMyLocationButton == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      TextView navigationButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationButton == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.ll_navigation;
      LinearLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The lookup result is cast to PririlixMapView, so a view with this id but of another class
      // throws ClassCastException rather than taking the missing-id path.
      PririlixMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back_to_first;
      TextView backToFirstText = ViewBindings.findChildViewById(rootView, id);
      if (backToFirstText == null) {
        break missingId;
      }

      id = R.id.tv_store_addr;
      TextView storeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressText == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView storeNameText = ViewBindings.findChildViewById(rootView, id);
      if (storeNameText == null) {
        break missingId;
      }

      // rootView appears twice, once as the value getRoot returns and once as containerLayout.
      return new ActivityMapStoresBinding((LinearLayout) rootView, containerLayout,
          backToFirstButton, backToMyLocationButton, navigationButton, statusBarView,
          navigationLayout, mapView, toolbar, backToFirstText, storeAddressText, storeNameText);
    }
    // Only reached by a break. getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
