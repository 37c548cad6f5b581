/*
 * Turns the fragment_order_detail_top_right_item layout into a holder of typed references: a
 * LinearLayout root with a circular header image, an arrow image and two text views. Both inflate
 * overloads load the layout and pass its root to bind. bind resolves every child by id before
 * anything is built. If any child is absent, no holder is made and an exception names the first
 * missing id, so a returned holder never has a null field.
 */
package com.ch999.order.databinding;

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

import com.ch999.order.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOrderDetailTopRightItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the given view to LinearLayout, so a root of another
   * class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView mIconHeader;

  @NonNull
  public final ImageView mItemTextArrow;

  @NonNull
  public final TextView mItemTextOne;

  @NonNull
  public final TextView mItemTextTwo;

  private FragmentOrderDetailTopRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView mIconHeader, @NonNull ImageView mItemTextArrow,
      @NonNull TextView mItemTextOne, @NonNull TextView mItemTextTwo) {
    this.rootView = rootView;
    this.mIconHeader = mIconHeader;
    this.mItemTextArrow = mItemTextArrow;
    this.mItemTextOne = mItemTextOne;
    this.mItemTextTwo = mItemTextTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailTopRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailTopRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. When attaching
    // is asked for, it happens through addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_order_detail_top_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailTopRightItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.mIconHeader;
      CircleImageView mIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (mIconHeader == null) {
        break missingId;
      }

      id = R.id.mItemTextArrow;
      ImageView mItemTextArrow = ViewBindings.findChildViewById(rootView, id);
      if (mItemTextArrow == null) {
        break missingId;
      }

      id = R.id.mItemTextOne;
      TextView mItemTextOne = ViewBindings.findChildViewById(rootView, id);
      if (mItemTextOne == null) {
        break missingId;
      }

      id = R.id.mItemTextTwo;
      TextView mItemTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (mItemTextTwo == null) {
        break missingId;
      }

      return new FragmentOrderDetailTopRightItemBinding((LinearLayout) rootView, mIconHeader,
          mItemTextArrow, mItemTextOne, mItemTextTwo);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if only
    // mItemTextTwo is absent, the three earlier checks pass and the message ends with its full
    // resource name in package:id/mItemTextTwo form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
