/*
 * Inflates or wraps the IP query result fragment layout and holds typed references to its input
 * field, result list and submit text. The inflate overloads inflate
 * R.layout.fragment_ip_query_result and delegate to bind. bind resolves each of the three ids in
 * order and casts the root to LinearLayout. It throws a NullPointerException that names the first
 * id it cannot find, so a holder only exists when all three views are present.
 */
package com.ch999.lib.tools.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.lib.tools.function.R;
import com.ch999.lib.view.textview.PririlixClearableEditText;
import com.ch999.lib.view.textview.PririlixMediumBoldTextView;

/**
 * Holds the views of R.layout.fragment_ip_query_result. tvSubmit is typed PririlixMediumBoldTextView
 * here, unlike the TextView of the same id in FragmentCommonSearchBinding.
 */
public final class FragmentIpQueryResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PririlixClearableEditText etInput;

  /**
   * A RecyclerView, so the layout must declare this id on a RecyclerView or a subclass of it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PririlixMediumBoldTextView tvSubmit;

  /**
   * Private, so each instance is created by bind after every lookup has succeeded.
   */
  private FragmentIpQueryResultBinding(@NonNull LinearLayout rootView,
      @NonNull PririlixClearableEditText etInput, @NonNull RecyclerView recyclerView,
      @NonNull PririlixMediumBoldTextView tvSubmit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.recyclerView = recyclerView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given and cast.
    return rootView;
  }

  @NonNull
  public static FragmentIpQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, so its layout_
    // attributes take effect only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIpQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that the inflater returns the layout's root for bind. Any
    // attaching happens afterwards.
    View root = inflater.inflate(R.layout.fragment_ip_query_result, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIpQueryResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.etInput;
      PririlixClearableEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      PririlixMediumBoldTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other type fails this cast with a
      // ClassCastException.
      return new FragmentIpQueryResultBinding((LinearLayout) rootView, etInput, recyclerView,
          tvSubmit);
    }
    // For example, a missing recyclerView leaves id at R.id.recyclerView, so tvSubmit is never
    // looked up and the message shows that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
