/*
 * Binds the ask-everyone question item, a LinearLayout root with a count text and a title text.
 * inflate creates the layout and hands it to bind. bind takes the root itself as the container,
 * then finds tvCount and tvTitle, throwing a NullPointerException that names the first id it
 * cannot find.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

public final class ItemAskeveryoneQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, so anything changed through container shows on getRoot() as well.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  private ItemAskeveryoneQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView countText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskeveryoneQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskeveryoneQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_askeveryone_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskeveryoneQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken before any lookup and without an id, so id is still unassigned here; Java allows
      // this because no break can happen before id is set.
      LinearLayout container = (LinearLayout) rootView;

      // Checked before tvTitle, so if both are missing the error names tvCount.
      id = R.id.tvCount;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object already stored as container.
      return new ItemAskeveryoneQuestionBinding((LinearLayout) rootView, container, countText,
          titleText);
    }
    // Only tvCount or tvTitle can reach this line; the container step never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
