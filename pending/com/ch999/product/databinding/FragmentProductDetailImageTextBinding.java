/*
 * Gives typed access to the views of the image-and-text product detail layout. Both inflate
 * overloads build the view tree from the layout resource and pass it to bind. bind looks up the
 * expandable text control and the web view by id and wraps them with the LinearLayout root. bind
 * can also be called directly on a tree that was inflated elsewhere. bind throws rather than
 * return a partly filled object, so once it returns, every public field refers to a real view.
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
import com.ch999.product.customize.CustomWebView;

public final class FragmentProductDetailImageTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextImageView expandClickTv;

  @NonNull
  public final CustomWebView webView;

  private FragmentProductDetailImageTextBinding(@NonNull LinearLayout root,
      @NonNull TextImageView expandClickTv, @NonNull CustomWebView webView) {
    this.root = root;
    this.expandClickTv = expandClickTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentProductDetailImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the inflater build layout params from
    // the parent without adding the view; attaching happens separately below, so passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_detail_image_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailImageTextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id being searched
    // for; for example, if expand_click_tv is found but wv is not, id is R.id.wv and the exception
    // names that resource.
    missingId: {
      id = R.id.expand_click_tv;
      TextImageView expandClickTv = ViewBindings.findChildViewById(rootView, id);
      if (expandClickTv == null) {
        break missingId;
      }

      id = R.id.wv;
      CustomWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout, or this cast throws ClassCastException even
      // though both children were found.
      return new FragmentProductDetailImageTextBinding((LinearLayout) rootView, expandClickTv,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
