/*
 * Binds the views of the fragmen_new_user layout to typed, final fields. The inflate overloads
 * create the view tree, and bind resolves all sixteen child views by ID, one after another. Any
 * view not found ends the lookups at once with a NullPointerException that names its ID. Once
 * every lookup succeeds, bind passes the views and the root, cast to ConstraintLayout, to the
 * private constructor, so a returned binding holds no null fields.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmenNewUserBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout to fill this.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView btnUp;

  /**
   * Filled from R.id.classics, so this field's name does not follow its ID the way the other
   * fields do; keep that pairing when renaming either one.
   */
  @NonNull
  public final ClassicsHeader classicsHeader;

  /**
   * Typed as plain View, so any view kind under fake_status_bar satisfies the lookup; the same
   * holds for fakeStatusBar1.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final View fakeStatusBar1;

  @NonNull
  public final ImageView ivBgToolbar1;

  @NonNull
  public final TextImageView ivMemberCode;

  @NonNull
  public final TextImageView ivSetting1;

  @NonNull
  public final CircleImageView ivUserFace1;

  @NonNull
  public final ImageView ivUserFaceAnim;

  @NonNull
  public final RelativeLayout llToolbar1;

  @NonNull
  public final RecyclerView mlyFunction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A ViewStub removes itself from its parent when inflated. This reference therefore points to
   * the stub, not to the view that later replaces it.
   */
  @NonNull
  public final ViewStub secondFloor;

  @NonNull
  public final LinearLayout tb1;

  @NonNull
  public final TextView tvUserName1;

  @NonNull
  public final TwoLevelHeader twoLevelHeader;

  /**
   * Private, so every instance passes through the null checks in bind first.
   */
  private FragmenNewUserBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView btnUp,
      @NonNull ClassicsHeader classicsHeader, @NonNull View fakeStatusBar,
      @NonNull View fakeStatusBar1, @NonNull ImageView ivBgToolbar1,
      @NonNull TextImageView ivMemberCode, @NonNull TextImageView ivSetting1,
      @NonNull CircleImageView ivUserFace1, @NonNull ImageView ivUserFaceAnim,
      @NonNull RelativeLayout llToolbar1, @NonNull RecyclerView mlyFunction,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ViewStub secondFloor,
      @NonNull LinearLayout tb1, @NonNull TextView tvUserName1,
      @NonNull TwoLevelHeader twoLevelHeader) {
    this.rootView = rootView;
    this.btnUp = btnUp;
    this.classicsHeader = classicsHeader;
    this.fakeStatusBar = fakeStatusBar;
    this.fakeStatusBar1 = fakeStatusBar1;
    this.ivBgToolbar1 = ivBgToolbar1;
    this.ivMemberCode = ivMemberCode;
    this.ivSetting1 = ivSetting1;
    this.ivUserFace1 = ivUserFace1;
    this.ivUserFaceAnim = ivUserFaceAnim;
    this.llToolbar1 = llToolbar1;
    this.mlyFunction = mlyFunction;
    this.refreshLayout = refreshLayout;
    this.secondFloor = secondFloor;
    this.tb1 = tb1;
    this.tvUserName1 = tvUserName1;
    this.twoLevelHeader = twoLevelHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenNewUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root rather than parent; parent
    // only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragmen_new_user, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenNewUserBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the exception after the labelled block can name the first
    // view that was missing.
    int id;
    missingId: {
      id = R.id.btn_up;
      CircleImageView btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      // Lookups run in this fixed order, and the first null breaks out of the block; IDs later in
      // the list are then not checked at all.
      id = R.id.classics;
      ClassicsHeader classicsHeader = ViewBindings.findChildViewById(rootView, id);
      if (classicsHeader == null) {
        break missingId;
      }

      id = R.id.fake_status_bar;
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fake_status_bar1;
      View fakeStatusBar1 = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar1 == null) {
        break missingId;
      }

      id = R.id.iv_bg_toolbar1;
      ImageView ivBgToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgToolbar1 == null) {
        break missingId;
      }

      id = R.id.iv_member_code;
      TextImageView ivMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberCode == null) {
        break missingId;
      }

      id = R.id.iv_setting1;
      TextImageView ivSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting1 == null) {
        break missingId;
      }

      id = R.id.iv_user_face1;
      CircleImageView ivUserFace1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFace1 == null) {
        break missingId;
      }

      id = R.id.iv_user_face_anim;
      ImageView ivUserFaceAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivUserFaceAnim == null) {
        break missingId;
      }

      id = R.id.ll_toolbar1;
      RelativeLayout llToolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar1 == null) {
        break missingId;
      }

      id = R.id.mly_function;
      RecyclerView mlyFunction = ViewBindings.findChildViewById(rootView, id);
      if (mlyFunction == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The stub must still be in the tree when bind runs. If it had already been inflated and
      // replaced, this lookup would fail and bind would throw.
      id = R.id.second_floor;
      ViewStub secondFloor = ViewBindings.findChildViewById(rootView, id);
      if (secondFloor == null) {
        break missingId;
      }

      id = R.id.tb1;
      LinearLayout tb1 = ViewBindings.findChildViewById(rootView, id);
      if (tb1 == null) {
        break missingId;
      }

      id = R.id.tv_userName1;
      TextView tvUserName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName1 == null) {
        break missingId;
      }

      id = R.id.twoLevelHeader;
      TwoLevelHeader twoLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (twoLevelHeader == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views; rootView must be a
      // ConstraintLayout or this cast throws ClassCastException.
      return new FragmenNewUserBinding((ConstraintLayout) rootView, btnUp, classicsHeader,
          fakeStatusBar, fakeStatusBar1, ivBgToolbar1, ivMemberCode, ivSetting1, ivUserFace1,
          ivUserFaceAnim, llToolbar1, mlyFunction, refreshLayout, secondFloor, tb1, tvUserName1,
          twoLevelHeader);
    }
    // The exception message carries the full resource name, for example one ending in
    // id/second_floor when the stub is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
