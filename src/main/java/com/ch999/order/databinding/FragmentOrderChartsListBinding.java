/*
 * Binds the fragment_order_charts_list layout, whose root is a LinearLayout, to fifteen typed view
 * fields. inflate builds the layout, adds it to a supplied parent if asked, and passes the root to
 * bind. bind resolves each child id in a fixed order and constructs the binding only when all
 * fifteen are found; otherwise it throws, naming the first id that is absent. The swipe-to-load
 * container, its refresh header and footer, and the RecyclerView target are separate fields, all
 * looked up under the same all-or-nothing rule.
 */
package com.ch999.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ch999.View.MDToolbar;
import com.ch999.commonUI.DefaultRefreshFooter;
import com.ch999.commonUI.DefaultRefreshHeader;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentOrderChartsListBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. bind casts the supplied root to LinearLayout, so a layout
     * with another root class fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is non-null in any instance, because the constructor runs only after every
     * lookup in bind has succeeded.
     */
    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final CircleImageView ivStaffIcon1;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RatingBar rbHot1;

    @NonNull
    public final RelativeLayout rlStaffCharts;

    @NonNull
    public final SwipeToLoadLayout swipeLoadLayout;

    @NonNull
    public final DefaultRefreshFooter swipeLoadMoreFooter;

    @NonNull
    public final DefaultRefreshHeader swipeRefreshHeader;

    /**
     * Typed RecyclerView here, whereas the old-order-state binding uses the same field name for a
     * LinearLayout.
     */
    @NonNull
    public final RecyclerView swipeTarget;

    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public final TextView tvAddrStaff1;

    @NonNull
    public final TextView tvJfStaff1;

    @NonNull
    public final TextView tvLevelStaff1;

    @NonNull
    public final TextView tvNameStaff1;

    /**
     * Typed plain View and looked up under R.id.view like the others, so only base View methods
     * are available without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Private, so bind is the only way to build an instance. Several parameters share a type (four
     * TextViews, two Views), so the argument order in bind's final call must match this list
     * exactly or fields get crossed without a compile error.
     */
    private FragmentOrderChartsListBinding(@NonNull LinearLayout rootView,
            @NonNull View fakeStatusBar, @NonNull CircleImageView ivStaffIcon1,
            @NonNull LoadingLayout loadingLayout, @NonNull RatingBar rbHot1,
            @NonNull RelativeLayout rlStaffCharts, @NonNull SwipeToLoadLayout swipeLoadLayout,
            @NonNull DefaultRefreshFooter swipeLoadMoreFooter,
            @NonNull DefaultRefreshHeader swipeRefreshHeader, @NonNull RecyclerView swipeTarget,
            @NonNull MDToolbar toolbar, @NonNull TextView tvAddrStaff1, @NonNull TextView tvJfStaff1,
            @NonNull TextView tvLevelStaff1, @NonNull TextView tvNameStaff1, @NonNull View view) {
        this.rootView = rootView;
        this.fakeStatusBar = fakeStatusBar;
        this.ivStaffIcon1 = ivStaffIcon1;
        this.loadingLayout = loadingLayout;
        this.rbHot1 = rbHot1;
        this.rlStaffCharts = rlStaffCharts;
        this.swipeLoadLayout = swipeLoadLayout;
        this.swipeLoadMoreFooter = swipeLoadMoreFooter;
        this.swipeRefreshHeader = swipeRefreshHeader;
        this.swipeTarget = swipeTarget;
        this.toolbar = toolbar;
        this.tvAddrStaff1 = tvAddrStaff1;
        this.tvJfStaff1 = tvJfStaff1;
        this.tvLevelStaff1 = tvLevelStaff1;
        this.tvNameStaff1 = tvNameStaff1;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderChartsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent and does not attach, so the root gets no container layout params until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderChartsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params; attaching is done
        // below, so the result is always the inflated root and never the parent.
        View root = inflater.inflate(R.layout.fragment_order_charts_list, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind runs, so a missing id still leaves it inside parent
        // when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static FragmentOrderChartsListBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Any null lookup breaks out of this block, skips the constructor, and reaches the throw
        // below.
        missingId: {
            // Checked in a fixed order that stops at the first null, so only the earliest missing
            // id is reported.
            id = R.id.fake_status_bar;
            View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.iv_staff_icon_1;
            CircleImageView ivStaffIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStaffIcon1 == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.rb_hot_1;
            RatingBar rbHot1 = ViewBindings.findChildViewById(rootView, id);
            if (rbHot1 == null) {
                break missingId;
            }

            id = R.id.rl_staff_charts;
            RelativeLayout rlStaffCharts = ViewBindings.findChildViewById(rootView, id);
            if (rlStaffCharts == null) {
                break missingId;
            }

            id = R.id.swipe_load_layout;
            SwipeToLoadLayout swipeLoadLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeLoadLayout == null) {
                break missingId;
            }

            // The header and footer are required just like the list itself: a layout lacking
            // either one fails to bind even if every other view is present.
            id = R.id.swipe_load_more_footer;
            DefaultRefreshFooter swipeLoadMoreFooter = ViewBindings.findChildViewById(rootView, id);
            if (swipeLoadMoreFooter == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_header;
            DefaultRefreshHeader swipeRefreshHeader = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshHeader == null) {
                break missingId;
            }

            id = R.id.swipe_target;
            RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
            if (swipeTarget == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_addr_staff_1;
            TextView tvAddrStaff1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddrStaff1 == null) {
                break missingId;
            }

            id = R.id.tv_jf_staff_1;
            TextView tvJfStaff1 = ViewBindings.findChildViewById(rootView, id);
            if (tvJfStaff1 == null) {
                break missingId;
            }

            id = R.id.tv_level_staff_1;
            TextView tvLevelStaff1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelStaff1 == null) {
                break missingId;
            }

            id = R.id.tv_name_staff_1;
            TextView tvNameStaff1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNameStaff1 == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The LinearLayout cast is applied
            // here, after every child has been found.
            return new FragmentOrderChartsListBinding((LinearLayout) rootView, fakeStatusBar,
                    ivStaffIcon1, loadingLayout, rbHot1, rlStaffCharts, swipeLoadLayout,
                    swipeLoadMoreFooter, swipeRefreshHeader, swipeTarget, toolbar, tvAddrStaff1,
                    tvJfStaff1, tvLevelStaff1, tvNameStaff1, view);
        }
        // Converts the failing id into its package:type/entry name. For example, a missing
        // rb_hot_1 yields a name ending in id/rb_hot_1.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
