/*
 * Binds the fragment_home2 layout, whose root is a ConstraintLayout, to typed fields for its
 * header, refresh, app bar, pager and background views. Both inflate overloads end in bind. bind
 * looks up nineteen child ids under the root in a fixed order and takes the root itself by cast.
 * Two of the found views, the top bar and the second floor, are not stored directly: each is
 * passed to its own binding's bind, and that nested binding becomes the field. Any id that cannot
 * be found stops the whole bind with a NullPointerException that names it, so an instance only
 * exists with every field set.
 */
package com.ch999.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ch999.home.R;
import com.ch999.home.view.widget.CustomClassicHeader;
import com.ch999.jiujibase.view.RoundButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHome2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnHomeLogin;

  @NonNull
  public final CircleImageView btnUp;

  @NonNull
  public final CustomClassicHeader classics;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgOldBanner;

  @NonNull
  public final ImageView ivBgTopDefault;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * A nested binding, not a view, built from the child found under layout_home_top_bar. Its own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutHomeSearchBarBinding layoutHomeTopBar;

  /**
   * Refers to the same ConstraintLayout as rootView, since bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final RelativeLayout rlHomeShowLogin;

  /**
   * A nested binding wrapping the view found under second_floor, created in bind right after that
   * view is found.
   */
  @NonNull
  public final LayoutHomeSecondFloorBinding secondFloor;

  @NonNull
  public final AppBarLayout toolbarLayout;

  @NonNull
  public final View topEmptyView;

  @NonNull
  public final SmartRefreshLayout topSwipeLoadLayout;

  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View viewTopBgHook;

  private FragmentHome2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnHomeLogin, @NonNull CircleImageView btnUp,
      @NonNull CustomClassicHeader classics,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull View fakeStatusBar,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgOldBanner,
      @NonNull ImageView ivBgTopDefault, @NonNull ImageView ivTopBg,
      @NonNull LayoutHomeSearchBarBinding layoutHomeTopBar,
      @NonNull ConstraintLayout rootContainer, @NonNull RelativeLayout rlHomeShowLogin,
      @NonNull LayoutHomeSecondFloorBinding secondFloor, @NonNull AppBarLayout toolbarLayout,
      @NonNull View topEmptyView, @NonNull SmartRefreshLayout topSwipeLoadLayout,
      @NonNull TwoLevelHeader twoLevelHeader, @NonNull ViewPager2 viewPager,
      @NonNull View viewTopBgHook) {
    this.rootView = rootView;
    this.btnHomeLogin = btnHomeLogin;
    this.btnUp = btnUp;
    this.classics = classics;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.fakeStatusBar = fakeStatusBar;
    this.frameLayout = frameLayout;
    this.ivBgOldBanner = ivBgOldBanner;
    this.ivBgTopDefault = ivBgTopDefault;
    this.ivTopBg = ivTopBg;
    this.layoutHomeTopBar = layoutHomeTopBar;
    this.rootContainer = rootContainer;
    this.rlHomeShowLogin = rlHomeShowLogin;
    this.secondFloor = secondFloor;
    this.toolbarLayout = toolbarLayout;
    this.topEmptyView = topEmptyView;
    this.topSwipeLoadLayout = topSwipeLoadLayout;
    this.twoLevelHeader = twoLevelHeader;
    this.viewPager = viewPager;
    this.viewTopBgHook = viewTopBgHook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is never attached. The
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false so that LayoutInflater returns the new root rather than the
   * parent, while still letting the parent supply layout params. The explicit addView then
   * attaches it when asked, which requires a non-null parent.
   */
  @NonNull
  public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called on a view tree that was inflated elsewhere, as long as it has this
   * layout's ids. rootView must be a ConstraintLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentHome2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so that the code after the labeled block always reports the
      // lookup that failed. If several views are absent, only the first in this order is named,
      // e.g. btn_home_login before view_pager.
      id = R.id.btn_home_login;
      RoundButton btnHomeLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeLogin == null) {
        break missingId;
      }

      id = R.id.btn_up;
      CircleImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.classics;
      CustomClassicHeader classics = ViewBindings.findChildViewById(rootView, id);
      if (classics == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg_old_banner;
      ImageView ivBgOldBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBgOldBanner == null) {
        break missingId;
      }

      id = R.id.iv_bg_top_default;
      ImageView ivBgTopDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTopDefault == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.layout_home_top_bar;
      // Found as a plain View, because only the nested binding needs its concrete type.
      View layoutHomeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeTopBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. Any exception it
      // throws propagates out of this bind unchanged.
      LayoutHomeSearchBarBinding binding_layoutHomeTopBar = LayoutHomeSearchBarBinding.bind(layoutHomeTopBar);

      // findChildViewById looks only at descendants of rootView, so the root's own view is
      // obtained by this cast instead of by id.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rl_home_showlogin;
      RelativeLayout rlHomeShowLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeShowLogin == null) {
        break missingId;
      }

      id = R.id.second_floor;
      View secondFloor = ViewBindings.findChildViewById(rootView, id);
      if (secondFloor == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a later missing id still aborts the bind even
      // though this nested binding was already created.
      LayoutHomeSecondFloorBinding binding_secondFloor = LayoutHomeSecondFloorBinding.bind(secondFloor);

      id = R.id.toolbar_layout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_empty_view;
      View topEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (topEmptyView == null) {
        break missingId;
      }

      id = R.id.top_swipe_load_layout;
      SmartRefreshLayout topSwipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSwipeLoadLayout == null) {
        break missingId;
      }

      id = R.id.twoLevelHeader;
      TwoLevelHeader twoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelHeader == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_top_bg_hook;
      View viewTopBgHook = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBgHook == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootContainer, so getRoot() and
      // rootContainer return the same object.
      return new FragmentHome2Binding((ConstraintLayout) rootView, btnHomeLogin, btnUp, classics,
          collapsingToolbarLayout, coordinatorLayout, fakeStatusBar, frameLayout, ivBgOldBanner,
          ivBgTopDefault, ivTopBg, binding_layoutHomeTopBar, rootContainer, rlHomeShowLogin,
          binding_secondFloor, toolbarLayout, topEmptyView, topSwipeLoadLayout, twoLevelHeader,
          viewPager, viewTopBgHook);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives the
    // readable package:id/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
