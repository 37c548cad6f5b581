/*
 * Binds the topic_imgandtext layout to a RoundButton and a TextImageView found by id. Its
 * LinearLayout root is also exposed as container. inflate builds the tree unattached and passes it
 * to bind, which throws naming the first missing child.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.topic.R;

public final class TopicImgandtextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundButton switchingBt;

  @NonNull
  public final TextImageView tvText;

  private TopicImgandtextBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RoundButton switchingBt, @NonNull TextImageView tvText) {
    this.rootView = rootView;
    this.container = container;
    this.switchingBt = switchingBt;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicImgandtextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicImgandtextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only shapes layout parameters. addView then
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_imgandtext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicImgandtextBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // rather than the missing-view message. container and getRoot then return the same object.
    LinearLayout container = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.switching_bt;
      RoundButton switchingBt = ViewBindings.findChildViewById(rootView, id);
      if (switchingBt == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextImageView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Both children were found. rootView and container are passed as the same LinearLayout.
      return new TopicImgandtextBinding((LinearLayout) rootView, container, switchingBt, tvText);
    }
    // id names whichever lookup broke out: switching_bt is checked first, then tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
