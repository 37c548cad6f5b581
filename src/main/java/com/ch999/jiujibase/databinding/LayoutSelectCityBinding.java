/*
 * Binds the city-selection layout to typed fields: a LinearLayout root with a toolbar title, three
 * layout rows with paired text views, a current-location block, and a RecyclerView. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and wraps the included
 * toolbar_title view in its own LayoutDialogCustomTitleBinding before constructing this holder. If
 * any lookup returns null, bind throws a NullPointerException naming that id, and no partial
 * binding is returned.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class LayoutSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentCity;

  /**
   * iv1, iv2 and iv3 are TextView fields, as bind looks them up as TextView.
   */
  @NonNull
  public final TextView iv1;

  @NonNull
  public final TextView iv2;

  @NonNull
  public final TextView iv3;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  /**
   * Unlike the other containers here, this one is a RelativeLayout, and bind looks it up with that
   * type.
   */
  @NonNull
  public final RelativeLayout llCurLocation;

  @NonNull
  public final LinearLayout llCurLocationInfo;

  /**
   * The RecyclerView comes from the layout unconfigured. Any adapter or layout manager must be set
   * by the caller after binding.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * A nested binding rather than a raw view. Its fields are reached through this object, which
   * bind creates from the toolbar_title view.
   */
  @NonNull
  public final LayoutDialogCustomTitleBinding toolbarTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvLocationHint;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Only bind calls this. Its seventeen arguments are matched by position, and many share the type
   * TextView or LinearLayout. Swapping, for example, firstText and firstIconText would compile but
   * point each field at the wrong view.
   */
  private LayoutSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView currentCity,
      @NonNull TextView firstIconText, @NonNull TextView secondIconText,
      @NonNull TextView thirdIconText, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout,
      @NonNull RelativeLayout currentLocationLayout,
      @NonNull LinearLayout currentLocationInfoLayout, @NonNull RecyclerView cityList,
      @NonNull LayoutDialogCustomTitleBinding toolbarTitle, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull TextView locationHint,
      @NonNull TextView selectTitle) {
    this.rootView = rootView;
    this.currentCity = currentCity;
    this.iv1 = firstIconText;
    this.iv2 = secondIconText;
    this.iv3 = thirdIconText;
    this.ll1 = firstLayout;
    this.ll2 = secondLayout;
    this.ll3 = thirdLayout;
    this.llCurLocation = currentLocationLayout;
    this.llCurLocationInfo = currentLocationInfoLayout;
    this.rv = cityList;
    this.toolbarTitle = toolbarTitle;
    this.tv1 = firstText;
    this.tv2 = secondText;
    this.tv3 = thirdText;
    this.tvLocationHint = locationHint;
    this.tvSelectTitle = selectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching is done separately so that bind always gets
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.layout_select_city, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCityBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom in this order, so when several views are missing the message
      // names only the first one reached, such as current_city before rv.
      id = R.id.current_city;
      TextView currentCity = ViewBindings.findChildViewById(rootView, id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.iv1;
      TextView firstIconText = ViewBindings.findChildViewById(rootView, id);
      if (firstIconText == null) {
        break missingId;
      }

      id = R.id.iv2;
      TextView secondIconText = ViewBindings.findChildViewById(rootView, id);
      if (secondIconText == null) {
        break missingId;
      }

      id = R.id.iv3;
      TextView thirdIconText = ViewBindings.findChildViewById(rootView, id);
      if (thirdIconText == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = R.id.ll_cur_location;
      RelativeLayout currentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationLayout == null) {
        break missingId;
      }

      id = R.id.ll_cur_location_info;
      LinearLayout currentLocationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationInfoLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      // Looked up as a plain View because it is handed whole to the nested binding rather than
      // stored directly.
      View toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above. Its result, not the raw view, is
      // what the toolbarTitle field holds.
      LayoutDialogCustomTitleBinding binding_toolbarTitle = LayoutDialogCustomTitleBinding.bind(toolbarTitle);

      id = R.id.tv1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      TextView locationHint = ViewBindings.findChildViewById(rootView, id);
      if (locationHint == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type is reported only after every child id has
      // been found.
      return new LayoutSelectCityBinding((LinearLayout) rootView, currentCity, firstIconText,
          secondIconText, thirdIconText, firstLayout, secondLayout, thirdLayout,
          currentLocationLayout, currentLocationInfoLayout, cityList, binding_toolbarTitle,
          firstText, secondText, thirdText, locationHint, selectTitle);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
