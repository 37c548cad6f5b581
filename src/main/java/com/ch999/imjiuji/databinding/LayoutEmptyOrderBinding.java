/*
 * Binds the layout_empty_order layout, whose root must be a LinearLayout, to four child views:
 * btnEmptyText, ivEmptyImg, tvEmptyText and tvEmptyText2. inflate creates the view tree and passes
 * it to bind. bind looks up the ids in a fixed order and returns a binding only if all four exist.
 * Otherwise it throws NullPointerException naming the first absent id.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.imjiuji.R;

public final class LayoutEmptyOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view with id btn_empty_text may be a TextView or any subclass of it.
   */
  @NonNull
  public final TextView btnEmptyText;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvEmptyText2;

  /**
   * Private and reached only from bind after all four lookups succeed, so none of these fields is
   * null.
   */
  private LayoutEmptyOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEmptyText,
      @NonNull ImageView ivEmptyImg, @NonNull TextView tvEmptyText,
      @NonNull TextView tvEmptyText2) {
    this.rootView = rootView;
    this.btnEmptyText = btnEmptyText;
    this.ivEmptyImg = ivEmptyImg;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptyText2 = tvEmptyText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null because addView is
    // called on it. If bind then throws, the root stays in parent.
    View root = inflater.inflate(R.layout.layout_empty_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search, so after a break it names the view that was missing. For
      // example, if tv_empty_text and tv_empty_text_2 are both absent, the message names
      // tv_empty_text, because it is checked first.
      id = R.id.btn_empty_text;
      TextView btnEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyText == null) {
        break missingId;
      }

      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tv_empty_text_2;
      TextView tvEmptyText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText2 == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the given view has another root
      // type.
      return new LayoutEmptyOrderBinding((LinearLayout) rootView, btnEmptyText, ivEmptyImg,
          tvEmptyText, tvEmptyText2);
    }
    // getResourceName turns the failed id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
