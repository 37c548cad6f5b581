/*
 * Binds the topic_store_banner_item layout, a RelativeLayout root with one RCImageView child, so
 * callers get the image as the bannerImg field. inflate builds the tree and hands it to bind,
 * which finds banner_img and either constructs the binding or throws, naming that id.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.topic.R;
import com.gcssloop.widget.RCImageView;

public final class TopicStoreBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RCImageView bannerImg;

  private TopicStoreBannerItemBinding(@NonNull RelativeLayout root,
      @NonNull RCImageView bannerImg) {
    this.root = root;
    this.bannerImg = bannerImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TopicStoreBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicStoreBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so it returns the layout root. Attaching happens below
    // only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.topic_store_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicStoreBannerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.banner_img;
      RCImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, to match the root field's type.
      return new TopicStoreBannerItemBinding((RelativeLayout) rootView, bannerImg);
    }
    // With a single lookup, id can only be R.id.banner_img when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
