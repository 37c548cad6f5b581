/*
 * Binds the item_buyer_imageview layout to its root RelativeLayout, an RCImageView, an ImageView
 * and a TextView. inflate hands the unattached root to bind, which finds the three views in order
 * and builds the holder only when all three are present. A missing view stops binding with an
 * exception that names it.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;
import com.gcssloop.widget.RCImageView;

public final class ItemBuyerImageviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Uses the RCImageView type from the gcssloop widget library, so the layout's img element must
   * be that class for the typed lookup to work.
   */
  @NonNull
  public final RCImageView img;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvPlayTime;

  private ItemBuyerImageviewBinding(@NonNull RelativeLayout rootView, @NonNull RCImageView img,
      @NonNull ImageView ivPlay, @NonNull TextView tvPlayTime) {
    this.root = rootView;
    this.img = img;
    this.ivPlay = ivPlay;
    this.tvPlayTime = tvPlayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBuyerImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyerImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root; addView on the parent follows only
    // when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_buyer_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyerImageviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Views are checked in the order img, iv_play, tv_play_time; whichever is missing first is the
    // one reported.
    missingId: {
      id = R.id.img;
      RCImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      return new ItemBuyerImageviewBinding((RelativeLayout) rootView, img, ivPlay, tvPlayTime);
    }
    // If img is present but iv_play is not, id is R.id.iv_play here and tv_play_time is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
