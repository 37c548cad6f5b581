/*
 * Gives typed access to five required children of the item_orderstatefragment_status layout: a
 * GridView, a LineView, two TextViews and a plain View. Inflating and binding are separate steps,
 * so a caller can bind a root it inflated itself. Both inflate paths end in bind, which resolves
 * the ids in the order grid, line, content, time and top. The first id it cannot find aborts the
 * whole bind with a NullPointerException that carries that id's resource name.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.LineView;
import com.ch999.order.R;

public final class ItemOrderstatefragmentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final LineView lineView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewTop;

  private ItemOrderstatefragmentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridView, @NonNull LineView lineView, @NonNull TextView tvContent,
      @NonNull TextView tvTime, @NonNull View viewTop) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.lineView = lineView;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderstatefragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached to any
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderstatefragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_orderstatefragment_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderstatefragmentStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // Each step sets id before searching, so when a check breaks out, id holds exactly the id
      // that failed. For example, if item_gv is found but item_lineView is not, the exception
      // names item_lineView.
      id = R.id.item_gv;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.item_lineView;
      LineView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.item_tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The id is read as iten_tv_time, and the layout must declare a child with exactly that id
      // for this step to pass.
      id = R.id.iten_tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new ItemOrderstatefragmentStatusBinding((LinearLayout) rootView, gridView, lineView,
          tvContent, tvTime, viewTop);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
