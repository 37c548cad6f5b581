/*
 * Binds the "more" product detail layout, whose RelativeLayout root holds a pager that adjusts its
 * height and a circle page indicator. Both inflate overloads inflate the layout and then call
 * bind. bind resolves the two children by id in a fixed order and constructs the binding only when
 * both are present. If a child is missing, bind throws a NullPointerException that names the
 * missing id, so a returned binding never holds null fields.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;
import com.ch999.product.customize.AutoHeightViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentProductDetailMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AutoHeightViewPager contentPager;

  @NonNull
  public final CircleIndicator indicator;

  private FragmentProductDetailMoreBinding(@NonNull RelativeLayout root,
      @NonNull AutoHeightViewPager contentPager, @NonNull CircleIndicator indicator) {
    this.root = root;
    this.contentPager = contentPager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; the root is added to the
    // parent below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailMoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pager first and indicator second, so if both are missing, only content_pager is
    // reported.
    missingId: {
      id = R.id.content_pager;
      AutoHeightViewPager contentPager = ViewBindings.findChildViewById(rootView, id);
      if (contentPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout, which matches the declared type of
      // getRoot.
      return new FragmentProductDetailMoreBinding((RelativeLayout) rootView, contentPager,
          indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
