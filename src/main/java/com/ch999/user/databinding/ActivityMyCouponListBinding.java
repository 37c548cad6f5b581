/*
 * Binds the views of the coupon list layout to typed, final fields so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required child
 * by id and builds the object through the private constructor; getRoot hands back the top
 * LinearLayout. bind fails fast with a NullPointerException naming the first id it cannot find, so
 * a layout edit that drops or renames a view surfaces at inflation rather than later. The
 * constructor sets every field once, and the object holds no other state.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ch999.user.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * ViewBinding for activity_my_coupon_list.xml
 */
public final class ActivityMyCouponListBinding implements ViewBinding {

    /**
     * Top view of the layout, returned by getRoot; it is set from the view passed to bind, which
     * must be a LinearLayout or the cast there throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootLayout;

    private ActivityMyCouponListBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull LinearLayout btnAddCoupon,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout llTitle,
            @NonNull LoadingLayout loadingLayout,
            @NonNull LinearLayout container,
            @NonNull SlidingTabLayout tabLayout,
            @NonNull TextView tvTitle,
            @NonNull ViewPager viewPager
    ) {
        this.rootLayout = rootLayout;
        this.btnAddCoupon = btnAddCoupon;
        this.ivBack = ivBack;
        this.llTitle = llTitle;
        this.loadingLayout = loadingLayout;
        this.container = container;
        this.tabLayout = tabLayout;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public final LinearLayout btnAddCoupon;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams and the
        // view stays detached, so the caller must add it somewhere itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, because LayoutInflater would otherwise return
        // parent instead of the layout's own root, and bind needs the latter; parent is still
        // passed so the root's layout_ attributes become LayoutParams.
        View root = inflater.inflate(R.layout.activity_my_coupon_list, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCouponListBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, skipping the
        // return; id keeps the last id tried, so the message names the first missing view in the
        // order listed.
        missingId:
        {
            id = R.id.btn_add_coupon;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when nothing matches.
            LinearLayout btnAddCoupon = ViewBindings.findChildViewById(view, id);
            if (btnAddCoupon == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(view, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(view, id);
            if (loadingLayout == null) {
                break missingId;
            }

            // The root itself fills the container role, so it is taken by cast rather than looked
            // up, which also makes container and getRoot the same object.
            LinearLayout container = (LinearLayout) view;

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMyCouponListBinding(
                (LinearLayout) view,
                btnAddCoupon,
                ivBack,
                llTitle,
                loadingLayout,
                container,
                tabLayout,
                tvTitle,
                viewPager
            );
        }
        // Example: if tab_layout is absent, id still holds R.id.tab_layout, getResourceName yields
        // its package:id/tab_layout form, and the exception message ends with that name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
