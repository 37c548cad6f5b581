/*
 * Binds the product parameters layout: a text view for the empty-content state, an expand control,
 * and a LinearLayout that holds the content, all under a LinearLayout root. inflate turns the
 * layout resource into views and hands the root to bind. bind searches for the three children by
 * id in order. bind fails fast with a NullPointerException naming the first id it cannot find, so
 * the fields of a returned binding are never null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class FragmentProductDetailParamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextImageView contentEmptyTv;

  @NonNull
  public final TextImageView expandClickTv;

  @NonNull
  public final LinearLayout llContent;

  private FragmentProductDetailParamsBinding(@NonNull LinearLayout root,
      @NonNull TextImageView contentEmptyTv, @NonNull TextImageView expandClickTv,
      @NonNull LinearLayout llContent) {
    this.root = root;
    this.contentEmptyTv = contentEmptyTv;
    this.expandClickTv = expandClickTv;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductDetailParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the view is added to it below only
    // when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_detail_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailParamsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The empty-state view is checked first, so if it is missing, the block exits before the
      // expand control or the content container is looked up.
      id = R.id.content_empty_tv;
      TextImageView contentEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (contentEmptyTv == null) {
        break missingId;
      }

      // The id name expand_click_tv also appears in the image-text layout; the search here covers
      // only the tree under rootView, so the two layouts do not interfere.
      id = R.id.expand_click_tv;
      TextImageView expandClickTv = ViewBindings.findChildViewById(rootView, id);
      if (expandClickTv == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // A root view of any type other than LinearLayout makes this cast throw ClassCastException
      // after all three children have been found.
      return new FragmentProductDetailParamsBinding((LinearLayout) rootView, contentEmptyTv,
          expandClickTv, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
