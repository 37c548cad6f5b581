/*
 * Inflates or wraps the noise detection screen layout and holds final, typed references to its
 * panel, list, text views and divider. The inflate overloads inflate
 * R.layout.activity_noise_detect and delegate to bind. bind resolves each id in order, wraps the
 * included title bar in a FunctionLayoutTitleBinding, and casts the root to ConstraintLayout. The
 * first id it cannot find becomes the message of a NullPointerException, so a holder either has
 * every view or is never created.
 */
package com.ch999.lib.tools.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.tools.function.R;
import com.ch999.lib.tools.function.noise.view.widget.NoisePanelView;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;

public final class ActivityNoiseDetectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fakeStatusBar;

  /**
   * Typed as NoisePanelView, so the view with this id in the layout must be that class, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NoisePanelView panelView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested holder for the included title bar, not a plain view.
   */
  @NonNull
  public final FunctionLayoutTitleBinding toolBar;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final PririlixMediumBoldTextView tvDesc;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView viewTitleBg;

  /**
   * Private, so instances only come from bind after all nine lookups succeed.
   */
  private ActivityNoiseDetectBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fakeStatusBar, @NonNull NoisePanelView panelView,
      @NonNull RecyclerView recyclerView, @NonNull FunctionLayoutTitleBinding toolBar,
      @NonNull TextView tvAvg, @NonNull PririlixMediumBoldTextView tvDesc, @NonNull TextView tvMax,
      @NonNull View viewDivider, @NonNull ImageView viewTitleBg) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.panelView = panelView;
    this.recyclerView = recyclerView;
    this.toolBar = toolBar;
    this.tvAvg = tvAvg;
    this.tvDesc = tvDesc;
    this.tvMax = tvMax;
    this.viewDivider = viewDivider;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoiseDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so it
    // suits only roots that a container will measure later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoiseDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root itself, which bind needs, and adding it
    // to the parent is done as a separate step.
    View root = inflater.inflate(R.layout.activity_noise_detect, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoiseDetectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.fakeStatusBar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.panelView;
      NoisePanelView panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then bound, so its inner views are checked by
      // the nested holder, not by this method.
      FunctionLayoutTitleBinding binding_toolBar = FunctionLayoutTitleBinding.bind(toolBar);

      id = R.id.tvAvg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      PririlixMediumBoldTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewTitleBg;
      ImageView viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException at this point.
      return new ActivityNoiseDetectBinding((ConstraintLayout) rootView, fakeStatusBar, panelView,
          recyclerView, binding_toolBar, tvAvg, tvDesc, tvMax, viewDivider, viewTitleBg);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // recyclerView yields a message with the resource name of R.id.recyclerView, and tvAvg and the
    // later ids are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
