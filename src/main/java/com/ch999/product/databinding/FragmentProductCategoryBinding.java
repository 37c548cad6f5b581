/*
 * Binds the product category screen: a view standing in for the status bar, a toolbar header, a
 * main category RecyclerView and a ViewPager2 for the sub lists, all inside a LinearLayout root.
 * The inflate overloads inflate the layout resource and then run bind. bind finds the four
 * children by id in layout order. It returns the binding only when every child exists; otherwise
 * it throws a NullPointerException naming the first id it could not find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.product.R;

public final class FragmentProductCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Typed as a plain View, so the lookup accepts any widget class that carries the fake_status_bar
   * id.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final Toolbar productCategoryHead;

  @NonNull
  public final RecyclerView productCategoryMainList;

  @NonNull
  public final ViewPager2 vpSubList;

  private FragmentProductCategoryBinding(@NonNull LinearLayout root,
      @NonNull View fakeStatusBar, @NonNull Toolbar productCategoryHead,
      @NonNull RecyclerView productCategoryMainList, @NonNull ViewPager2 vpSubList) {
    this.root = root;
    this.fakeStatusBar = fakeStatusBar;
    this.productCategoryHead = productCategoryHead;
    this.productCategoryMainList = productCategoryMainList;
    this.vpSubList = vpSubList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached so that attaching can follow the attachToParent
    // flag below; passing true for that flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are resolved in the order fake_status_bar, product_category_head,
      // product_category_main_list, vp_sub_list; for example, if the toolbar is missing, id stays
      // product_category_head and neither list is searched for.
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.product_category_head;
      Toolbar productCategoryHead = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryHead == null) {
        break missingId;
      }

      id = R.id.product_category_main_list;
      RecyclerView productCategoryMainList = ViewBindings.findChildViewById(rootView, id);
      if (productCategoryMainList == null) {
        break missingId;
      }

      id = R.id.vp_sub_list;
      ViewPager2 vpSubList = ViewBindings.findChildViewById(rootView, id);
      if (vpSubList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed, which matches the declared
      // return type of getRoot.
      return new FragmentProductCategoryBinding((LinearLayout) rootView, fakeStatusBar,
          productCategoryHead, productCategoryMainList, vpSubList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
