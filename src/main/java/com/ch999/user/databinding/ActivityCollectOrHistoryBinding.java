/*
 * Binds the collect-or-history layout, a RelativeLayout root with twenty-six children looked up by
 * id. Those children are buttons, a check box, images, nested layouts, a SwipeToLoadLayout with
 * its header, footer and RecyclerView, and seven TextViews. Both inflate overloads route through
 * bind. bind checks each id in a fixed order and stops at the first missing one with a
 * NullPointerException, so the private constructor is reached only with every view found. The root
 * is also stored a second time as contentRoot.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.commonUI.DefaultRefreshFooter;
import com.ch999.commonUI.DefaultRefreshHeader;
import com.ch999.user.R;

public final class ActivityCollectOrHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same object as contentRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final CheckBox checkAllBox;

  @NonNull
  public final ConstraintLayout addCartLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView addCartImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backToTopImage;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LinearLayout checkAllLayout;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  /**
   * Comes from the child rl_content and is a different view from contentRoot, which is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot() return
   * the same object.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final SwipeToLoadLayout swipeLoadLayout;

  /**
   * The three swipe fields come from swipe_load_more_footer, swipe_refresh_header and
   * swipe_target. Their field names do not follow those ids.
   */
  @NonNull
  public final DefaultRefreshFooter loadMoreFooter;

  @NonNull
  public final DefaultRefreshHeader refreshHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView cartNumText;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView completeText;

  /**
   * A TextView bound from tv_edit, not an EditText.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView emptyLinkText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order must match the argument order in bind exactly. Many parameters share a
   * type: seven TextViews, five RelativeLayouts, four ImageViews and three LinearLayouts. A
   * swapped pair of the same type compiles and silently binds the wrong view.
   */
  private ActivityCollectOrHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deleteButton, @NonNull CheckBox checkAllBox,
      @NonNull ConstraintLayout addCartLayout, @NonNull View fakeStatusBar,
      @NonNull ImageView addCartImage, @NonNull ImageView backImage,
      @NonNull ImageView backToTopImage, @NonNull ImageView emptyImage,
      @NonNull LinearLayout checkAllLayout, @NonNull LinearLayout operationLayout,
      @NonNull LinearLayout rightLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout emptyLayout,
      @NonNull RelativeLayout contentRoot, @NonNull RelativeLayout titleLayout,
      @NonNull SwipeToLoadLayout swipeLoadLayout, @NonNull DefaultRefreshFooter loadMoreFooter,
      @NonNull DefaultRefreshHeader refreshHeader, @NonNull RecyclerView recyclerView,
      @NonNull TextView cartNumText, @NonNull TextView clearText, @NonNull TextView completeText,
      @NonNull TextView editText, @NonNull TextView emptyText, @NonNull TextView emptyLinkText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.checkAllBox = checkAllBox;
    this.addCartLayout = addCartLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.addCartImage = addCartImage;
    this.backImage = backImage;
    this.backToTopImage = backToTopImage;
    this.emptyImage = emptyImage;
    this.checkAllLayout = checkAllLayout;
    this.operationLayout = operationLayout;
    this.rightLayout = rightLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.contentRoot = contentRoot;
    this.titleLayout = titleLayout;
    this.swipeLoadLayout = swipeLoadLayout;
    this.loadMoreFooter = loadMoreFooter;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.cartNumText = cartNumText;
    this.clearText = clearText;
    this.completeText = completeText;
    this.editText = editText;
    this.emptyText = emptyText;
    this.emptyLinkText = emptyLinkText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectOrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectOrHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters while attach stays false. The explicit
    // addView below runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect_or_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectOrHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump past the return with break, leaving id set to
    // the failed resource. The label shares its name with the String declared after the block,
    // which Java allows because labels and variables use separate namespaces.
    missingId: {
      // Ids are checked in alphabetical order. With several missing, only the first is reported:
      // if both iv_back and tv_title are absent, the message names iv_back.
      id = R.id.btn_delete;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.cb_check_all;
      CheckBox checkAllBox = ViewBindings.findChildViewById(rootView, id);
      if (checkAllBox == null) {
        break missingId;
      }

      id = R.id.cl_add_cart;
      ConstraintLayout addCartLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCartLayout == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      ImageView addCartImage = ViewBindings.findChildViewById(rootView, id);
      if (addCartImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_back_to_top;
      ImageView backToTopImage = ViewBindings.findChildViewById(rootView, id);
      if (backToTopImage == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ll_check_all;
      LinearLayout checkAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkAllLayout == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      // The root stands in for this view with no lookup. The cast sits after the fourteenth check,
      // rl_empty, so a root that is not a RelativeLayout throws ClassCastException only once those
      // fourteen lookups have succeeded.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The swipe layout and its three swipe_* children are each looked up from rootView, not from
      // swipeLoadLayout. Each only has to exist somewhere below the root.
      id = R.id.swipe_load_layout;
      SwipeToLoadLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.swipe_load_more_footer;
      DefaultRefreshFooter loadMoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreFooter == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_header;
      DefaultRefreshHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      // findChildViewById's type is inferred from the variable. If swipe_target exists but is not
      // a RecyclerView, the failure is a ClassCastException at this assignment rather than the
      // missing-view exception.
      id = R.id.swipe_target;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cart_num;
      TextView cartNumText = ViewBindings.findChildViewById(rootView, id);
      if (cartNumText == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView completeText = ViewBindings.findChildViewById(rootView, id);
      if (completeText == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.tv_empty_link;
      TextView emptyLinkText = ViewBindings.findChildViewById(rootView, id);
      if (emptyLinkText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The arguments mirror the constructor order, and rootView is passed twice in effect, as the
      // root and again as contentRoot.
      return new ActivityCollectOrHistoryBinding((RelativeLayout) rootView, deleteButton,
          checkAllBox, addCartLayout, fakeStatusBar, addCartImage, backImage, backToTopImage,
          emptyImage, checkAllLayout, operationLayout, rightLayout, bottomLayout, contentLayout,
          emptyLayout, contentRoot, titleLayout, swipeLoadLayout, loadMoreFooter, refreshHeader,
          recyclerView, cartNumText, clearText, completeText, editText, emptyText, emptyLinkText,
          titleText);
    }
    // id still holds the resource whose lookup broke out. For example, a missing tv_empty_link
    // produces a message ending in id/tv_empty_link.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
