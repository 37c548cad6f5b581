/*
 * Binds the allcity_fragment layout to twenty typed fields under a LinearLayout root: nine
 * TextViews, three RecyclerViews, three LinearLayouts, two MyGridViews, one LoadingLayout, one
 * ImageView and one plain View. inflate builds the tree and hands it to bind. bind resolves the
 * ids one after another in a fixed order, then either builds the binding through the private
 * constructor or throws for the first id it cannot find. The fields are final, so each added
 * layout element needs a field, a constructor parameter and a lookup step, all kept in the same
 * order.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.MyGridView;
import com.ch999.topic.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class AllcityFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentCity;

  @NonNull
  public final RecyclerView grid1;

  @NonNull
  public final RecyclerView grid2;

  @NonNull
  public final RecyclerView grid3;

  /**
   * layoutLine is typed as a plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View layoutLine;

  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final MyGridView llHis;

  /**
   * loadingLayout is required like the rest, so a layout without loading_layout fails bind even if
   * the other nineteen views exist.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ImageView locationImage;

  @NonNull
  public final TextView quLineTextview;

  @NonNull
  public final LinearLayout selectcityLinearLaoyout;

  @NonNull
  public final TextView shengLineTextview;

  @NonNull
  public final TextView shiLineTextview;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final LinearLayout titleArea;

  @NonNull
  public final MyGridView topArea;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHisTitle;

  /**
   * The argument order must match bind's constructor call exactly. Many parameters share a type
   * (nine TextViews, three RecyclerViews), so a swapped argument still compiles and binds the
   * wrong view to a field.
   */
  private AllcityFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView currentCity,
      @NonNull RecyclerView grid1, @NonNull RecyclerView grid2, @NonNull RecyclerView grid3,
      @NonNull View layoutLine, @NonNull LinearLayout llCurrentLocation,
      @NonNull MyGridView llHis, @NonNull LoadingLayout loadingLayout,
      @NonNull ImageView locationImage, @NonNull TextView quLineTextview,
      @NonNull LinearLayout selectcityLinearLaoyout, @NonNull TextView shengLineTextview,
      @NonNull TextView shiLineTextview, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull LinearLayout titleArea, @NonNull MyGridView topArea,
      @NonNull TextView tvAll, @NonNull TextView tvHisTitle) {
    this.rootView = rootView;
    this.currentCity = currentCity;
    this.grid1 = grid1;
    this.grid2 = grid2;
    this.grid3 = grid3;
    this.layoutLine = layoutLine;
    this.llCurrentLocation = llCurrentLocation;
    this.llHis = llHis;
    this.loadingLayout = loadingLayout;
    this.locationImage = locationImage;
    this.quLineTextview = quLineTextview;
    this.selectcityLinearLaoyout = selectcityLinearLaoyout;
    this.shengLineTextview = shengLineTextview;
    this.shiLineTextview = shiLineTextview;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.titleArea = titleArea;
    this.topArea = topArea;
    this.tvAll = tvAll;
    this.tvHisTitle = tvHisTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllcityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllcityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is attached depends on the
    // flag, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.allcity_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllcityFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The twenty lookups run in declaration order, so when several ids are absent the exception
    // names the earliest one; for example, current_city is reported before grid_1.
    missingId: {
      id = R.id.current_city;
      TextView currentCity = ViewBindings.findChildViewById(rootView, id);
      if (currentCity == null) {
        break missingId;
      }

      id = R.id.grid_1;
      // findChildViewById is generic, so its result is assigned as a RecyclerView without an
      // explicit cast. A view with this id but of another type throws ClassCastException here
      // rather than giving null.
      RecyclerView grid1 = ViewBindings.findChildViewById(rootView, id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.grid_2;
      RecyclerView grid2 = ViewBindings.findChildViewById(rootView, id);
      if (grid2 == null) {
        break missingId;
      }

      id = R.id.grid_3;
      RecyclerView grid3 = ViewBindings.findChildViewById(rootView, id);
      if (grid3 == null) {
        break missingId;
      }

      id = R.id.layout_line;
      // The plain View type accepts whatever view class carries layout_line in the layout.
      View layoutLine = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine == null) {
        break missingId;
      }

      id = R.id.ll_current_location;
      LinearLayout llCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.ll_his;
      // llHis and topArea further down are both MyGridView, and each is found by its own id,
      // ll_his and top_area.
      MyGridView llHis = ViewBindings.findChildViewById(rootView, id);
      if (llHis == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.location_image;
      ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
      if (locationImage == null) {
        break missingId;
      }

      id = R.id.qu_line_textview;
      TextView quLineTextview = ViewBindings.findChildViewById(rootView, id);
      if (quLineTextview == null) {
        break missingId;
      }

      id = R.id.selectcity_linearLaoyout;
      // The field mirrors the id selectcity_linearLaoyout; renaming that id in the layout changes
      // the constant this line refers to, so the line no longer compiles until it is updated.
      LinearLayout selectcityLinearLaoyout = ViewBindings.findChildViewById(rootView, id);
      if (selectcityLinearLaoyout == null) {
        break missingId;
      }

      id = R.id.sheng_line_textview;
      TextView shengLineTextview = ViewBindings.findChildViewById(rootView, id);
      if (shengLineTextview == null) {
        break missingId;
      }

      id = R.id.shi_line_textview;
      TextView shiLineTextview = ViewBindings.findChildViewById(rootView, id);
      if (shiLineTextview == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title_area;
      LinearLayout titleArea = ViewBindings.findChildViewById(rootView, id);
      if (titleArea == null) {
        break missingId;
      }

      id = R.id.top_area;
      MyGridView topArea = ViewBindings.findChildViewById(rootView, id);
      if (topArea == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_his_title;
      TextView tvHisTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHisTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty children were found, so a wrong
      // root type shows up as a ClassCastException, not as the missing-view exception.
      return new AllcityFragmentBinding((LinearLayout) rootView, currentCity, grid1, grid2, grid3,
          layoutLine, llCurrentLocation, llHis, loadingLayout, locationImage, quLineTextview,
          selectcityLinearLaoyout, shengLineTextview, shiLineTextview, title1, title2, title3,
          titleArea, topArea, tvAll, tvHisTitle);
    }
    // This line is reached only through a break, so id holds the last id tried, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
