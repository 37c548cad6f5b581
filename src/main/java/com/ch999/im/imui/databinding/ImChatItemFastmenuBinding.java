/*
 * Binds im_chat_item_fastmenu, a RelativeLayout root with seven required children, among them a
 * ViewPager, a SlidingTabLayout, a CardView and two LinearLayouts. Several field names differ from
 * their ids: image comes from img, pager from itemViewFlipper, fastMenu from ll_fast_menu,
 * tabStrip from pagerStrip, newFastMenu from view_fast_menu_new and oldFastMenu from
 * view_fast_menu_old. inflate builds the tree and bind checks the ids in the order listed,
 * throwing for the first one absent.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.im.imui.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ImChatItemFastmenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewPager pager;

  /**
   * Typed as a TextView, so the layout must place a TextView at R.id.line for the cast in bind to
   * succeed.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout fastMenu;

  @NonNull
  public final SlidingTabLayout tabStrip;

  @NonNull
  public final CardView newFastMenu;

  @NonNull
  public final LinearLayout oldFastMenu;

  private ImChatItemFastmenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ViewPager pager, @NonNull TextView line, @NonNull LinearLayout fastMenu,
      @NonNull SlidingTabLayout tabStrip, @NonNull CardView newFastMenu,
      @NonNull LinearLayout oldFastMenu) {
    this.rootView = rootView;
    this.image = image;
    this.pager = pager;
    this.line = line;
    this.fastMenu = fastMenu;
    this.tabStrip = tabStrip;
    this.newFastMenu = newFastMenu;
    this.oldFastMenu = oldFastMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatItemFastmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatItemFastmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout params; attachToParent true with a
    // null parent fails at addView.
    View view = inflater.inflate(R.layout.im_chat_item_fastmenu, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ImChatItemFastmenuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the error path after a break reports only the first
    // missing view.
    missingId: {
      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.itemViewFlipper;
      // The view at itemViewFlipper must be a ViewPager. The generic lookup casts on assignment,
      // so another type throws ClassCastException instead of breaking out.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_fast_menu;
      LinearLayout fastMenu = ViewBindings.findChildViewById(rootView, id);
      if (fastMenu == null) {
        break missingId;
      }

      id = R.id.pagerStrip;
      SlidingTabLayout tabStrip = ViewBindings.findChildViewById(rootView, id);
      if (tabStrip == null) {
        break missingId;
      }

      id = R.id.view_fast_menu_new;
      CardView newFastMenu = ViewBindings.findChildViewById(rootView, id);
      if (newFastMenu == null) {
        break missingId;
      }

      id = R.id.view_fast_menu_old;
      LinearLayout oldFastMenu = ViewBindings.findChildViewById(rootView, id);
      if (oldFastMenu == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of another type throws ClassCastException.
      return new ImChatItemFastmenuBinding((RelativeLayout) rootView, image, pager, line, fastMenu,
          tabStrip, newFastMenu, oldFastMenu);
    }
    // Converts the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
