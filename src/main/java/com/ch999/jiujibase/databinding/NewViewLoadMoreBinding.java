/*
 * Binds a load-more footer to typed fields. A FrameLayout root holds separate views for the
 * loading, complete, end and fail states, plus a loading text, an arrow image and a prompt text.
 * Both inflate overloads feed bind, which resolves all seven children in order and builds the
 * holder, or throws a NullPointerException naming the first missing id. Switching between the
 * state views is left to the caller, since the binding only exposes them.
 */
package com.ch999.jiujibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.R;

public final class NewViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three state containers below are all FrameLayout, while loadMoreLoadingView is a
   * LinearLayout. Each field's type must match the view's type in the layout.
   */
  @NonNull
  public final FrameLayout loadMoreLoadCompleteView;

  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final TextView loadingText;

  /**
   * An ImageView looked up by the srl_classics_arrow id, exposed here alongside the loading text.
   */
  @NonNull
  public final ImageView srlClassicsArrow;

  @NonNull
  public final TextView tvPrompt;

  /**
   * Only bind calls this. The three FrameLayout arguments are matched by position, so swapping
   * complete, end and fail would compile but mix up the state views.
   */
  private NewViewLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadCompleteView, @NonNull FrameLayout loadEndView,
      @NonNull FrameLayout loadFailView, @NonNull LinearLayout loadingView,
      @NonNull TextView loadingText, @NonNull ImageView arrowImage, @NonNull TextView promptText) {
    this.rootView = rootView;
    this.loadMoreLoadCompleteView = loadCompleteView;
    this.loadMoreLoadEndView = loadEndView;
    this.loadMoreLoadFailView = loadFailView;
    this.loadMoreLoadingView = loadingView;
    this.loadingText = loadingText;
    this.srlClassicsArrow = arrowImage;
    this.tvPrompt = promptText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but is not attached to here. This keeps root as the
    // footer's own FrameLayout, which bind requires, instead of the parent.
    View root = inflater.inflate(R.layout.new_view_load_more, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewViewLoadMoreBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The state views are checked first, in the order complete, end, fail, loading. If
      // load_more_load_end_view and tv_prompt are both missing, only load_more_load_end_view is
      // reported.
      id = R.id.load_more_load_complete_view;
      FrameLayout loadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (loadCompleteView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      FrameLayout loadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.srl_classics_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all seven lookups succeed. The root is stored
      // separately from its children.
      return new NewViewLoadMoreBinding((FrameLayout) rootView, loadCompleteView, loadEndView,
          loadFailView, loadingView, loadingText, arrowImage, promptText);
    }
    // Reached only through a break, with id still holding the view that was not found, and turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
