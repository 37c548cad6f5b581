/*
 * Binds the activity_main layout to typed final fields so callers reach its views without repeated
 * lookups. Both inflate overloads inflate without attaching, add the root to the parent themselves
 * when asked, and then call bind. bind looks up each required id in a fixed order and stops at the
 * first one not found, throwing with that id's resource name. When every lookup succeeds, bind
 * passes all views to the private constructor. The resulting object never changes, and its root
 * FrameLayout also serves as mainContent1.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ch999.app.UI.R;
import ch999.app.UI.View.AdvLeadView;

import com.airbnb.lottie.LottieAnimationView;
import com.ch999.jiujibase.view.RoundButton;

/**
 * An instance exists only after bind has found every looked-up view, so each public field is
 * non-null and final. A view of another class under one of these ids fails with ClassCastException
 * at its assignment rather than with the missing-id error.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, exposed only through getRoot. bind passes the same object as
   * mainContent1.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager ViewFlipper1;

  @NonNull
  public final HorizontalScrollView adv_scroll;

  @NonNull
  public final LottieAnimationView animTab_1;

  @NonNull
  public final LottieAnimationView animTab_2;

  @NonNull
  public final LottieAnimationView animTab_3;

  @NonNull
  public final LottieAnimationView animTab_4;

  @NonNull
  public final LottieAnimationView animTab_5;

  @NonNull
  public final LinearLayout btnSkip;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AdvLeadView imgAdv;

  @NonNull
  public final ImageView ivAdv;

  @NonNull
  public final ImageView ivAdv1;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivTab_1;

  @NonNull
  public final ImageView ivTab_2;

  @NonNull
  public final ImageView ivTab_3;

  @NonNull
  public final ImageView ivTab_4;

  @NonNull
  public final ImageView ivTab_5;

  @NonNull
  public final ConstraintLayout llTab_1;

  @NonNull
  public final ConstraintLayout llTab_2;

  @NonNull
  public final RelativeLayout llTab_3;

  @NonNull
  public final RelativeLayout llTab_4;

  @NonNull
  public final ConstraintLayout llTab_5;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
   * one object.
   */
  @NonNull
  public final FrameLayout mainContent1;

  /**
   * Found under R.id.main_content, while mainContent1 is the root.
   */
  @NonNull
  public final LinearLayout mainContent2;

  @NonNull
  public final View mainLineDivider;

  @NonNull
  public final LinearLayout radiogroup;

  @NonNull
  public final TextView tvAdvSkipTimer;

  @NonNull
  public final RoundButton tvHomeCartCount;

  @NonNull
  public final RoundButton tvHomeMsgCount;

  @NonNull
  public final TextView tvTab_1;

  @NonNull
  public final TextView tvTab_2;

  @NonNull
  public final TextView tvTab_3;

  @NonNull
  public final TextView tvTab_4;

  @NonNull
  public final TextView tvTab_5;

  @NonNull
  public final FrameLayout videoAdvContainer;

  @NonNull
  public final LinearLayout viewFlipper1Points;

  @NonNull
  public final View viewHookTab3;

  @NonNull
  public final View viewHookTab4;

  @NonNull
  public final RelativeLayout viewpageReLayout;

  /**
   * Private, so bind is the only caller, and it has null-checked every argument first. Parameter
   * order must match the argument list at the end of bind. Several neighbouring parameters share a
   * type, so a swapped position would still compile and bind the wrong view.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ViewPager ViewFlipper1,
      @NonNull HorizontalScrollView adv_scroll, @NonNull LottieAnimationView animTab_1,
      @NonNull LottieAnimationView animTab_2, @NonNull LottieAnimationView animTab_3,
      @NonNull LottieAnimationView animTab_4, @NonNull LottieAnimationView animTab_5,
      @NonNull LinearLayout btnSkip, @NonNull FrameLayout content, @NonNull AdvLeadView imgAdv,
      @NonNull ImageView ivAdv, @NonNull ImageView ivAdv1, @NonNull ImageView ivGuide,
      @NonNull ImageView ivTab_1, @NonNull ImageView ivTab_2, @NonNull ImageView ivTab_3,
      @NonNull ImageView ivTab_4, @NonNull ImageView ivTab_5, @NonNull ConstraintLayout llTab_1,
      @NonNull ConstraintLayout llTab_2, @NonNull RelativeLayout llTab_3,
      @NonNull RelativeLayout llTab_4, @NonNull ConstraintLayout llTab_5,
      @NonNull FrameLayout mainContent1, @NonNull LinearLayout mainContent2,
      @NonNull View mainLineDivider, @NonNull LinearLayout radiogroup,
      @NonNull TextView tvAdvSkipTimer, @NonNull RoundButton tvHomeCartCount,
      @NonNull RoundButton tvHomeMsgCount, @NonNull TextView tvTab_1, @NonNull TextView tvTab_2,
      @NonNull TextView tvTab_3, @NonNull TextView tvTab_4, @NonNull TextView tvTab_5,
      @NonNull FrameLayout videoAdvContainer, @NonNull LinearLayout viewFlipper1Points,
      @NonNull View viewHookTab3, @NonNull View viewHookTab4,
      @NonNull RelativeLayout viewpageReLayout) {
    this.rootView = rootView;
    this.ViewFlipper1 = ViewFlipper1;
    this.adv_scroll = adv_scroll;
    this.animTab_1 = animTab_1;
    this.animTab_2 = animTab_2;
    this.animTab_3 = animTab_3;
    this.animTab_4 = animTab_4;
    this.animTab_5 = animTab_5;
    this.btnSkip = btnSkip;
    this.content = content;
    this.imgAdv = imgAdv;
    this.ivAdv = ivAdv;
    this.ivAdv1 = ivAdv1;
    this.ivGuide = ivGuide;
    this.ivTab_1 = ivTab_1;
    this.ivTab_2 = ivTab_2;
    this.ivTab_3 = ivTab_3;
    this.ivTab_4 = ivTab_4;
    this.ivTab_5 = ivTab_5;
    this.llTab_1 = llTab_1;
    this.llTab_2 = llTab_2;
    this.llTab_3 = llTab_3;
    this.llTab_4 = llTab_4;
    this.llTab_5 = llTab_5;
    this.mainContent1 = mainContent1;
    this.mainContent2 = mainContent2;
    this.mainLineDivider = mainLineDivider;
    this.radiogroup = radiogroup;
    this.tvAdvSkipTimer = tvAdvSkipTimer;
    this.tvHomeCartCount = tvHomeCartCount;
    this.tvHomeMsgCount = tvHomeMsgCount;
    this.tvTab_1 = tvTab_1;
    this.tvTab_2 = tvTab_2;
    this.tvTab_3 = tvTab_3;
    this.tvTab_4 = tvTab_4;
    this.tvTab_5 = tvTab_5;
    this.videoAdvContainer = videoAdvContainer;
    this.viewFlipper1Points = viewFlipper1Points;
    this.viewHookTab3 = viewHookTab3;
    this.viewHookTab4 = viewHookTab4;
    this.viewpageReLayout = viewpageReLayout;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the class bind cast the root to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the layout's root-level layout_ attributes get no parent to build
   * params from, and the view is left detached.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so inflate returns this layout's root rather than parent. When parent is given,
    // its layout params are still generated for the root, and attaching is done on the next lines
    // instead.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. addView runs before bind, so the
      // view stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated activity_main tree. rootView must be a FrameLayout because it is
   * cast both for mainContent1 and for the constructor's root.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: every failed lookup breaks out to the throw below. At that point id still
    // holds the identifier being searched, which is why id is assigned before each lookup.
    missingId: {
      // Lookups run in this order, so when several views are absent the message names only the
      // first one reached. For example, with both anim_tab_3 and tv_tab_1 missing, it reports
      // anim_tab_3.
      id = R.id.ViewFlipper1;
      // findChildViewById searches the descendants of rootView and does not match rootView itself.
      ViewPager ViewFlipper1 = ViewBindings.findChildViewById(rootView, id);
      if (ViewFlipper1 == null) {
        break missingId;
      }

      id = R.id.adv_scroll;
      HorizontalScrollView adv_scroll = ViewBindings.findChildViewById(rootView, id);
      if (adv_scroll == null) {
        break missingId;
      }

      id = R.id.anim_tab_1;
      LottieAnimationView animTab_1 = ViewBindings.findChildViewById(rootView, id);
      if (animTab_1 == null) {
        break missingId;
      }

      id = R.id.anim_tab_2;
      LottieAnimationView animTab_2 = ViewBindings.findChildViewById(rootView, id);
      if (animTab_2 == null) {
        break missingId;
      }

      id = R.id.anim_tab_3;
      LottieAnimationView animTab_3 = ViewBindings.findChildViewById(rootView, id);
      if (animTab_3 == null) {
        break missingId;
      }

      id = R.id.anim_tab_4;
      LottieAnimationView animTab_4 = ViewBindings.findChildViewById(rootView, id);
      if (animTab_4 == null) {
        break missingId;
      }

      id = R.id.anim_tab_5;
      LottieAnimationView animTab_5 = ViewBindings.findChildViewById(rootView, id);
      if (animTab_5 == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      LinearLayout btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_adv;
      AdvLeadView imgAdv = ViewBindings.findChildViewById(rootView, id);
      if (imgAdv == null) {
        break missingId;
      }

      id = R.id.iv_adv;
      ImageView ivAdv = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv == null) {
        break missingId;
      }

      id = R.id.iv_adv_1;
      ImageView ivAdv1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdv1 == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_tab_1;
      ImageView ivTab_1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab_1 == null) {
        break missingId;
      }

      id = R.id.iv_tab_2;
      ImageView ivTab_2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab_2 == null) {
        break missingId;
      }

      id = R.id.iv_tab_3;
      ImageView ivTab_3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab_3 == null) {
        break missingId;
      }

      id = R.id.iv_tab_4;
      ImageView ivTab_4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab_4 == null) {
        break missingId;
      }

      id = R.id.iv_tab_5;
      ImageView ivTab_5 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab_5 == null) {
        break missingId;
      }

      id = R.id.ll_tab_1;
      ConstraintLayout llTab_1 = ViewBindings.findChildViewById(rootView, id);
      if (llTab_1 == null) {
        break missingId;
      }

      id = R.id.ll_tab_2;
      ConstraintLayout llTab_2 = ViewBindings.findChildViewById(rootView, id);
      if (llTab_2 == null) {
        break missingId;
      }

      id = R.id.ll_tab_3;
      RelativeLayout llTab_3 = ViewBindings.findChildViewById(rootView, id);
      if (llTab_3 == null) {
        break missingId;
      }

      id = R.id.ll_tab_4;
      RelativeLayout llTab_4 = ViewBindings.findChildViewById(rootView, id);
      if (llTab_4 == null) {
        break missingId;
      }

      id = R.id.ll_tab_5;
      ConstraintLayout llTab_5 = ViewBindings.findChildViewById(rootView, id);
      if (llTab_5 == null) {
        break missingId;
      }

      // No id lookup here: the root itself serves as mainContent1, since findChildViewById never
      // returns the view it starts from. A root of any other class fails at this cast with
      // ClassCastException.
      FrameLayout mainContent1 = (FrameLayout) rootView;

      id = R.id.main_content;
      LinearLayout mainContent2 = ViewBindings.findChildViewById(rootView, id);
      if (mainContent2 == null) {
        break missingId;
      }

      id = R.id.main_line_divider;
      View mainLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainLineDivider == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      LinearLayout radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.tv_adv_skip_timer;
      TextView tvAdvSkipTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvSkipTimer == null) {
        break missingId;
      }

      id = R.id.tv_home_cart_count;
      RoundButton tvHomeCartCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCartCount == null) {
        break missingId;
      }

      id = R.id.tv_home_msg_count;
      RoundButton tvHomeMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_tab_1;
      TextView tvTab_1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab_1 == null) {
        break missingId;
      }

      id = R.id.tv_tab_2;
      TextView tvTab_2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab_2 == null) {
        break missingId;
      }

      id = R.id.tv_tab_3;
      TextView tvTab_3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab_3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_4;
      TextView tvTab_4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab_4 == null) {
        break missingId;
      }

      id = R.id.tv_tab_5;
      TextView tvTab_5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab_5 == null) {
        break missingId;
      }

      id = R.id.video_adv_container;
      FrameLayout videoAdvContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoAdvContainer == null) {
        break missingId;
      }

      id = R.id.viewFlipper1_points;
      LinearLayout viewFlipper1Points = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper1Points == null) {
        break missingId;
      }

      id = R.id.view_hook_tab3;
      View viewHookTab3 = ViewBindings.findChildViewById(rootView, id);
      if (viewHookTab3 == null) {
        break missingId;
      }

      id = R.id.view_hook_tab4;
      View viewHookTab4 = ViewBindings.findChildViewById(rootView, id);
      if (viewHookTab4 == null) {
        break missingId;
      }

      id = R.id.viewpageReLayout;
      RelativeLayout viewpageReLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewpageReLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each @NonNull field holds a
      // real view. rootView and mainContent1 receive the same object.
      return new ActivityMainBinding((FrameLayout) rootView, ViewFlipper1, adv_scroll, animTab_1,
          animTab_2, animTab_3, animTab_4, animTab_5, btnSkip, content, imgAdv, ivAdv, ivAdv1,
          ivGuide, ivTab_1, ivTab_2, ivTab_3, ivTab_4, ivTab_5, llTab_1, llTab_2, llTab_3, llTab_4,
          llTab_5, mainContent1, mainContent2, mainLineDivider, radiogroup, tvAdvSkipTimer,
          tvHomeCartCount, tvHomeMsgCount, tvTab_1, tvTab_2, tvTab_3, tvTab_4, tvTab_5,
          videoAdvContainer, viewFlipper1Points, viewHookTab3, viewHookTab4, viewpageReLayout);
    }
    // id is the first identifier whose lookup returned null, and getResourceName expands it to its
    // package:id/entry form. For example, a missing tv_tab_2 gives a message ending in
    // id/tv_tab_2. The local variable shares the label's name without conflict, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it. The layout file and this
    // class must agree on which ids exist.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
