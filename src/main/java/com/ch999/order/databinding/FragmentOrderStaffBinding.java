/*
 * Maps the fragment_order_staff layout, rooted at a RelativeLayout, onto twenty-nine typed child
 * references. These are thirteen LinearLayouts, one RelativeLayout, six TextViews, three
 * ImageViews, a plain View, a circular image, a rating bar, a tag flow layout, a toolbar and a
 * loading layout. inflate loads the layout and hands its root to bind, which resolves every child
 * by id in a fixed order and builds the holder only when all are present. A missing child ends
 * binding with a NullPointerException naming the first absent id, so a returned instance never
 * holds a null field.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOrderStaffBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind. A root of another class makes bind throw
   * ClassCastException, but only after all child lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dashView;

  @NonNull
  public final LinearLayout dashView2;

  @NonNull
  public final LinearLayout dashView3;

  /**
   * Typed as plain View, so any widget class under fake_status_bar is accepted. It is the only
   * child binding without a narrower type.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout impressionTitle;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivTousu;

  @NonNull
  public final ImageView ivWechat;

  /**
   * The only child typed RelativeLayout. Although it shares the root's class, findChildViewById
   * searches only below the root, so the root itself can never satisfy this id.
   */
  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final LinearLayout llApps;

  @NonNull
  public final LinearLayout llAreaRed;

  @NonNull
  public final LinearLayout llCharts;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llRewardList;

  @NonNull
  public final LinearLayout llTousu;

  @NonNull
  public final LinearLayout llTousuBottom;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LoadingLayout loadingLayout;

  /**
   * bind assigns the lookup to AppCompatRatingBar, so the view under rb_level must be that class
   * or a subclass, or ClassCastException is thrown.
   */
  @NonNull
  public final AppCompatRatingBar rbLevel;

  @NonNull
  public final CircleImageView staffIcon;

  /**
   * TagFlowLayout, like CircleImageView and LoadingLayout, is a third-party widget type. A view of
   * another class under tag_group fails with ClassCastException during bind rather than with the
   * missing-view message.
   */
  @NonNull
  public final TagFlowLayout tagGroup;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvCharts;

  @NonNull
  public final TextView tvDstitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayinfoDesc;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvStaffAddr;

  /**
   * Private, and reached only from bind with thirty arguments in field order. Swapping two
   * arguments of the same type, such as the three dash containers or the six TextViews, would
   * still compile but would bind the wrong views.
   */
  private FragmentOrderStaffBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dashView, @NonNull LinearLayout dashView2,
      @NonNull LinearLayout dashView3, @NonNull View fakeStatusBar,
      @NonNull LinearLayout impressionTitle, @NonNull ImageView ivChat,
      @NonNull ImageView ivTousu, @NonNull ImageView ivWechat,
      @NonNull RelativeLayout layoutName, @NonNull LinearLayout llApps,
      @NonNull LinearLayout llAreaRed, @NonNull LinearLayout llCharts,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llLevel,
      @NonNull LinearLayout llRewardList, @NonNull LinearLayout llTousu,
      @NonNull LinearLayout llTousuBottom, @NonNull LinearLayout llWechat,
      @NonNull LoadingLayout loadingLayout, @NonNull AppCompatRatingBar rbLevel,
      @NonNull CircleImageView staffIcon, @NonNull TagFlowLayout tagGroup,
      @NonNull MDToolbar toolbar, @NonNull TextView tvCharts, @NonNull TextView tvDstitle,
      @NonNull TextView tvName, @NonNull TextView tvPayinfoDesc, @NonNull TextView tvRewardCount,
      @NonNull TextView tvStaffAddr) {
    this.rootView = rootView;
    this.dashView = dashView;
    this.dashView2 = dashView2;
    this.dashView3 = dashView3;
    this.fakeStatusBar = fakeStatusBar;
    this.impressionTitle = impressionTitle;
    this.ivChat = ivChat;
    this.ivTousu = ivTousu;
    this.ivWechat = ivWechat;
    this.layoutName = layoutName;
    this.llApps = llApps;
    this.llAreaRed = llAreaRed;
    this.llCharts = llCharts;
    this.llChat = llChat;
    this.llLevel = llLevel;
    this.llRewardList = llRewardList;
    this.llTousu = llTousu;
    this.llTousuBottom = llTousuBottom;
    this.llWechat = llWechat;
    this.loadingLayout = loadingLayout;
    this.rbLevel = rbLevel;
    this.staffIcon = staffIcon;
    this.tagGroup = tagGroup;
    this.toolbar = toolbar;
    this.tvCharts = tvCharts;
    this.tvDstitle = tvDstitle;
    this.tvName = tvName;
    this.tvPayinfoDesc = tvPayinfoDesc;
    this.tvRewardCount = tvRewardCount;
    this.tvStaffAddr = tvStaffAddr;
  }

  /**
   * Returns the root narrowed to RelativeLayout, the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout root. Attaching, when requested,
    // is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderStaffBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first miss. For example, if both
      // dash_view_3 and tv_name are absent, only dash_view_3 is reported.
      id = R.id.dash_view;
      LinearLayout dashView = ViewBindings.findChildViewById(rootView, id);
      if (dashView == null) {
        break missingId;
      }

      id = R.id.dash_view_2;
      LinearLayout dashView2 = ViewBindings.findChildViewById(rootView, id);
      if (dashView2 == null) {
        break missingId;
      }

      id = R.id.dash_view_3;
      LinearLayout dashView3 = ViewBindings.findChildViewById(rootView, id);
      if (dashView3 == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared local type decides the cast. Here View
      // matches any class, while the typed lookups around it can throw ClassCastException for a
      // mismatched view.
      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.impression_title;
      LinearLayout impressionTitle = ViewBindings.findChildViewById(rootView, id);
      if (impressionTitle == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_tousu;
      ImageView ivTousu = ViewBindings.findChildViewById(rootView, id);
      if (ivTousu == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.layout_name;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.ll_apps;
      LinearLayout llApps = ViewBindings.findChildViewById(rootView, id);
      if (llApps == null) {
        break missingId;
      }

      id = R.id.ll_area_red;
      LinearLayout llAreaRed = ViewBindings.findChildViewById(rootView, id);
      if (llAreaRed == null) {
        break missingId;
      }

      id = R.id.ll_charts;
      LinearLayout llCharts = ViewBindings.findChildViewById(rootView, id);
      if (llCharts == null) {
        break missingId;
      }

      id = R.id.ll_chat;
      LinearLayout llChat = ViewBindings.findChildViewById(rootView, id);
      if (llChat == null) {
        break missingId;
      }

      id = R.id.ll_level;
      LinearLayout llLevel = ViewBindings.findChildViewById(rootView, id);
      if (llLevel == null) {
        break missingId;
      }

      id = R.id.ll_reward_list;
      LinearLayout llRewardList = ViewBindings.findChildViewById(rootView, id);
      if (llRewardList == null) {
        break missingId;
      }

      id = R.id.ll_tousu;
      LinearLayout llTousu = ViewBindings.findChildViewById(rootView, id);
      if (llTousu == null) {
        break missingId;
      }

      id = R.id.ll_tousu_bottom;
      LinearLayout llTousuBottom = ViewBindings.findChildViewById(rootView, id);
      if (llTousuBottom == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rb_level;
      AppCompatRatingBar rbLevel = ViewBindings.findChildViewById(rootView, id);
      if (rbLevel == null) {
        break missingId;
      }

      id = R.id.staff_icon;
      CircleImageView staffIcon = ViewBindings.findChildViewById(rootView, id);
      if (staffIcon == null) {
        break missingId;
      }

      id = R.id.tag_group;
      TagFlowLayout tagGroup = ViewBindings.findChildViewById(rootView, id);
      if (tagGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_charts;
      TextView tvCharts = ViewBindings.findChildViewById(rootView, id);
      if (tvCharts == null) {
        break missingId;
      }

      id = R.id.tv_dstitle;
      TextView tvDstitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDstitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_payinfo_desc;
      TextView tvPayinfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayinfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_reward_count;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      // Last of the twenty-nine checks. Passing it means every earlier lookup found its view, so
      // the constructor receives no nulls.
      id = R.id.tv_staff_addr;
      TextView tvStaffAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffAddr == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup. A wrongly typed root therefore fails
      // with ClassCastException rather than the missing-view message.
      return new FragmentOrderStaffBinding((RelativeLayout) rootView, dashView, dashView2,
          dashView3, fakeStatusBar, impressionTitle, ivChat, ivTousu, ivWechat, layoutName, llApps,
          llAreaRed, llCharts, llChat, llLevel, llRewardList, llTousu, llTousuBottom, llWechat,
          loadingLayout, rbLevel, staffIcon, tagGroup, toolbar, tvCharts, tvDstitle, tvName,
          tvPayinfoDesc, tvRewardCount, tvStaffAddr);
    }
    // id is left at the lookup that broke out. For example, if only tv_payinfo_desc is missing,
    // the twenty-six earlier checks pass and the message ends with its full name in
    // package:id/tv_payinfo_desc form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
