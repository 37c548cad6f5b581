/*
 * Binds the activity_personal_info layout to typed references: an address EditText, an ImageView,
 * a CircleImageView, four LinearLayout rows, a toolbar, a LoadingLayout and six TextViews. inflate
 * loads the layout, optionally adds it to a parent, and hands the root to bind. bind resolves the
 * fifteen children in a fixed order and throws a NullPointerException that names the first id not
 * found. Otherwise it passes the children and the root, cast to LinearLayout, to the private
 * constructor.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.example.ricky.loadinglayout.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * The same view that getRoot returns. It is the object bind casts to LinearLayout, not a
   * separate lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final ImageView ivPhone;

  /**
   * Typed as CircleImageView, so the layout element must be that class or a subclass; a plain
   * ImageView would fail the assignment in bind.
   */
  @NonNull
  public final CircleImageView ivUserIcon;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llChangemoble;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Named llContent but bound from the id llcontent, which has no underscore or capital.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final MDToolbar toolbar;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvIdcardPic;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameter order follows the lookup order in bind. Since several parameters are TextViews or
   * LinearLayouts, swapped arguments would compile and silently bind the wrong views.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull ImageView ivPhone, @NonNull CircleImageView ivUserIcon, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llChangemoble, @NonNull LinearLayout llTop,
      @NonNull LinearLayout llContent, @NonNull LoadingLayout loadingLayout,
      @NonNull MDToolbar toolbar, @NonNull TextView tvArea, @NonNull TextView tvIdcard,
      @NonNull TextView tvIdcardPic, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.ivPhone = ivPhone;
    this.ivUserIcon = ivUserIcon;
    this.llArea = llArea;
    this.llChangemoble = llChangemoble;
    this.llTop = llTop;
    this.llContent = llContent;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
    this.tvArea = tvArea;
    this.tvIdcard = tvIdcard;
    this.tvIdcardPic = tvIdcardPic;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root even when a parent is given; the
    // parent only contributes layout parameters until addView below.
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      CircleImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_changemoble;
      LinearLayout llChangemoble = ViewBindings.findChildViewById(rootView, id);
      if (llChangemoble == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // ll_top is checked just before this, so a layout lacking both ll_top and llcontent would
      // report ll_top.
      id = R.id.llcontent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_idcardPic;
      TextView tvIdcardPic = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardPic == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The id tvSave matches the field name exactly. Because it is the last lookup, it is
      // reported only when every earlier view was found.
      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups; a layout whose top element is not a
      // LinearLayout throws ClassCastException at this point.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, etAddress, ivPhone,
          ivUserIcon, llArea, llChangemoble, llTop, llContent, loadingLayout, toolbar, tvArea,
          tvIdcard, tvIdcardPic, tvNickname, tvPhone, tvSave);
    }
    // getResourceName resolves the failed id through the root's Resources to its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
