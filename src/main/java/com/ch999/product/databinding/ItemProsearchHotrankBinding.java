/*
 * Binds the hot-rank search item layout to typed fields. The ConstraintLayout root holds two
 * ImageViews under hot_tag and iv_title, a CustomBoldTextView under rank_name and a LinearLayout
 * under rv. Both inflate overloads create the tree and pass its root to bind. bind looks the four
 * views up in that order, fails fast on the first absent one, and only then builds the binding, so
 * no field is ever null.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.product.R;

public final class ItemProsearchHotrankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView hotTagView;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final CustomBoldTextView rankNameView;

  /**
   * Holds the view whose id is rv, which must be a LinearLayout. Only its presence and type are
   * checked here; no views inside it are looked up.
   */
  @NonNull
  public final LinearLayout rankListView;

  private ItemProsearchHotrankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView hotTagView, @NonNull ImageView titleImageView,
      @NonNull CustomBoldTextView rankNameView, @NonNull LinearLayout rankListView) {
    this.rootView = rootView;
    this.hotTagView = hotTagView;
    this.titleImageView = titleImageView;
    this.rankNameView = rankNameView;
    this.rankListView = rankListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProsearchHotrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProsearchHotrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new root for bind, whereas attaching during inflation would
    // return parent. Attachment is done by hand below instead.
    View root = inflater.inflate(R.layout.item_prosearch_hotrank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProsearchHotrankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Four lookups in order: hot_tag, iv_title, rank_name, rv. For example, if only rank_name is
    // absent, the first two succeed, the third breaks, and the exception reports rank_name.
    missingId: {
      id = R.id.hot_tag;
      ImageView hotTagView = ViewBindings.findChildViewById(rootView, id);
      if (hotTagView == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView titleImageView = ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.rank_name;
      // CustomBoldTextView comes from the base view package. A plain TextView under rank_name
      // would throw ClassCastException at this assignment.
      CustomBoldTextView rankNameView = ViewBindings.findChildViewById(rootView, id);
      if (rankNameView == null) {
        break missingId;
      }

      id = R.id.rv;
      LinearLayout rankListView = ViewBindings.findChildViewById(rootView, id);
      if (rankListView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException.
      return new ItemProsearchHotrankBinding((ConstraintLayout) rootView, hotTagView,
          titleImageView, rankNameView, rankListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
