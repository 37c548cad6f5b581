/*
 * Binds the R.layout.item_homestyle_qianggou layout to public final fields. Its LinearLayout root
 * holds two RecyclerViews, a ConstraintLayout, a CheckBox, an EmptyFlagView, an ImageView, two
 * LinearLayouts and eight TextViews. The inflate overloads build the tree and pass it to bind.
 * bind resolves sixteen children by id in a fixed order, throws on the first missing one, and then
 * reuses the root itself as containerLayout. Every field therefore points into one view tree and
 * is set once an instance exists.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.commonUI.EmptyFlagView;
import com.ch999.home.R;

public final class ItemHomestyleQianggouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.category_c_layout; field names differ from ids throughout this class, so bind is
   * where to see which id feeds which field.
   */
  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final TextView categoryText;

  /**
   * Bound to R.id.checkbox and typed CheckBox, so the layout must declare a CheckBox or a subclass
   * there.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EmptyFlagView emptyFlag;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final LinearLayout timesLayout;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView hoursText;

  /**
   * lineLeft and lineRight are TextViews despite their names, bound to R.id.tv_line_left and
   * R.id.tv_line_right.
   */
  @NonNull
  public final TextView lineLeft;

  @NonNull
  public final TextView lineRight;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView timeText;

  /**
   * Not a child: bind assigns the root LinearLayout here, so containerLayout and getRoot return
   * the same object.
   */
  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Takes rootView and containerLayout as separate arguments, even though bind passes the same
   * view for both.
   */
  private ItemHomestyleQianggouBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout categoryLayout, @NonNull RecyclerView categoryList,
      @NonNull TextView categoryText, @NonNull CheckBox checkBox, @NonNull EmptyFlagView emptyFlag,
      @NonNull LinearLayout countLayout, @NonNull LinearLayout timesLayout,
      @NonNull RecyclerView dateList, @NonNull ImageView shadow, @NonNull TextView hintText,
      @NonNull TextView hoursText, @NonNull TextView lineLeft, @NonNull TextView lineRight,
      @NonNull TextView minuteText, @NonNull TextView secondText, @NonNull TextView timeText,
      @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.categoryLayout = categoryLayout;
    this.categoryList = categoryList;
    this.categoryText = categoryText;
    this.checkBox = checkBox;
    this.emptyFlag = emptyFlag;
    this.countLayout = countLayout;
    this.timesLayout = timesLayout;
    this.dateList = dateList;
    this.shadow = shadow;
    this.hintText = hintText;
    this.hoursText = hoursText;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.timeText = timeText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomestyleQianggouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomestyleQianggouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching goes through addView when
    // attachToParent is true, and bind may still throw after that.
    View root = inflater.inflate(R.layout.item_homestyle_qianggou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomestyleQianggouBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and reports its id.
    int id;
    missingId: {
      // With sixteen lookups, the message shows which one failed; for example, a layout missing
      // only R.id.tvMinute passes the first thirteen checks and breaks with id still set to
      // tvMinute.
      id = R.id.category_c_layout;
      ConstraintLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.category_recycle_view;
      RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.empty;
      EmptyFlagView emptyFlag = ViewBindings.findChildViewById(rootView, id);
      if (emptyFlag == null) {
        break missingId;
      }

      id = R.id.ll_qianggou_count;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase (llTimes, tvHours, tvMinute, tvSecond), and each must
      // match the layout exactly or this binding throws.
      id = R.id.llTimes;
      LinearLayout timesLayout = ViewBindings.findChildViewById(rootView, id);
      if (timesLayout == null) {
        break missingId;
      }

      id = R.id.qianggou_date_list;
      RecyclerView dateList = ViewBindings.findChildViewById(rootView, id);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.shadow;
      ImageView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.tv_line_left;
      TextView lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.tv_line_right;
      TextView lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // No lookup is needed for the container: the root is cast directly, which throws
      // ClassCastException if it is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new ItemHomestyleQianggouBinding((LinearLayout) rootView, categoryLayout, categoryList,
          categoryText, checkBox, emptyFlag, countLayout, timesLayout, dateList, shadow, hintText,
          hoursText, lineLeft, lineRight, minuteText, secondText, timeText, containerLayout);
    }
    // Reached only after a break, with id holding the resource that was being looked up at that
    // moment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
