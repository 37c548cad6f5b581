/*
 * Binds the item_emoticonpage layout: a ConstraintLayout root holding two RecyclerViews, a
 * RelativeLayout and two TextViews. inflate builds the tree, and bind resolves the five children
 * by id in declared order. bind throws at the first missing child, so no binding is returned with
 * a null field. No adapter or layout manager is set on the RecyclerViews here; that is left to
 * whoever holds the binding.
 */
package com.ch999.imjiuji.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.imjiuji.R;

public final class ItemEmoticonpageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gvEmotion;

  @NonNull
  public final RecyclerView gvEmotionUsed;

  @NonNull
  public final RelativeLayout rlDel;

  @NonNull
  public final TextView tvEmotion;

  @NonNull
  public final TextView tvEmotionUsed;

  private ItemEmoticonpageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gvEmotion, @NonNull RecyclerView gvEmotionUsed,
      @NonNull RelativeLayout rlDel, @NonNull TextView tvEmotion, @NonNull TextView tvEmotionUsed) {
    // All five children come from bind, which has already rejected nulls before this constructor
    // runs.
    this.rootView = rootView;
    this.gvEmotion = gvEmotion;
    this.gvEmotionUsed = gvEmotionUsed;
    this.rlDel = rlDel;
    this.tvEmotion = tvEmotion;
    this.tvEmotionUsed = tvEmotionUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmoticonpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true, the view is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_emoticonpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmoticonpageBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss. If gv_emotion and gv_emotion_used are present but rl_del is
    // absent, id is R.id.rl_del at the break, and the TextViews are not searched.
    missingId: {
      id = R.id.gv_emotion;
      RecyclerView gvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (gvEmotion == null) {
        break missingId;
      }

      id = R.id.gv_emotion_used;
      RecyclerView gvEmotionUsed = ViewBindings.findChildViewById(rootView, id);
      if (gvEmotionUsed == null) {
        break missingId;
      }

      id = R.id.rl_del;
      RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
      if (rlDel == null) {
        break missingId;
      }

      id = R.id.tv_emotion;
      TextView tvEmotion = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotion == null) {
        break missingId;
      }

      id = R.id.tv_emotion_used;
      TextView tvEmotionUsed = ViewBindings.findChildViewById(rootView, id);
      if (tvEmotionUsed == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // children were found.
      return new ItemEmoticonpageBinding((ConstraintLayout) rootView, gvEmotion, gvEmotionUsed,
          rlDel, tvEmotion, tvEmotionUsed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
