/*
 * Binds the activity_myorder layout: a custom top bar of images and a title, a sliding tab strip,
 * a ViewPager and a loading layout. inflate inflates the layout and delegates to bind, which
 * checks eleven children by id. bind builds an instance only when all of them are present and
 * throws for the first one absent. With more lookups than the other bindings, it gives the most
 * places for a mismatch between this class and the layout file.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMyorderBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bound to R.id.back; chatImage and searchImage are likewise bound to R.id.chat and R.id.search.
   */
  @NonNull
  public final ImageView backImage;

  /**
   * Bound to R.id.base_toolbar and typed as a RelativeLayout, unlike the other screens, which use
   * an MDToolbar.
   */
  @NonNull
  public final RelativeLayout baseToolbar;

  @NonNull
  public final ImageView chatImage;

  @NonNull
  public final View fakeStatusBar;

  /**
   * Bound to R.id.iv_direction.
   */
  @NonNull
  public final ImageView directionImage;

  /**
   * Bound to R.id.ll_center.
   */
  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final ImageView searchImage;

  /**
   * Bound to R.id.tab_FindFragment_title. The viewPager field is bound to
   * R.id.vp_FindFragment_pager; these ids are case-sensitive.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all eleven views verified as non-null.
   */
  private ActivityMyorderBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView backImage,
      @NonNull RelativeLayout baseToolbar, @NonNull ImageView chatImage,
      @NonNull View fakeStatusBar, @NonNull ImageView directionImage,
      @NonNull LinearLayout centerLayout, @NonNull LoadingLayout loadingLayout,
      @NonNull ImageView searchImage, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView titleText, @NonNull ViewPager viewPager) {
    this.rootLayout = rootLayout;
    this.backImage = backImage;
    this.baseToolbar = baseToolbar;
    this.chatImage = chatImage;
    this.fakeStatusBar = fakeStatusBar;
    this.directionImage = directionImage;
    this.centerLayout = centerLayout;
    this.loadingLayout = loadingLayout;
    this.searchImage = searchImage;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only supplies layout parameters, then attaches on request. A true
   * flag with a null parent fails at addView.
   */
  @NonNull
  public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyorderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every null check breaks to the shared error path with id still set to the failing lookup.
    // Only the full sequence of eleven reaches the return.
    missingId: {
      id = R.id.back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.base_toolbar;
      RelativeLayout baseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.chat;
      ImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_direction;
      ImageView directionImage = ViewBindings.findChildViewById(rootView, id);
      if (directionImage == null) {
        break missingId;
      }

      id = R.id.ll_center;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      // The view under this id must be a SlidingTabLayout; a different class makes the assignment
      // throw ClassCastException rather than report a missing view.
      id = R.id.tab_FindFragment_title;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vp_FindFragment_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The top element of activity_myorder must be a LinearLayout for this cast.
      return new ActivityMyorderBinding((LinearLayout) rootView, backImage, baseToolbar, chatImage,
          fakeStatusBar, directionImage, centerLayout, loadingLayout, searchImage, tabLayout,
          titleText, viewPager);
    }
    // Example: lookups run alphabetically by id name, so if both search and title are missing,
    // search (eighth) breaks before title (tenth) is tried and only search is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
