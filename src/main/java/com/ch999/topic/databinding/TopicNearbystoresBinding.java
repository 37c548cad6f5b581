/*
 * Keeps typed references to the views of the topic_nearbystores layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree and passes its root to bind. bind
 * looks up all twenty required children by id and creates the instance through the private
 * constructor. Two of those children, ll_location_city and pop_layout, are stored as their own
 * binding objects rather than as plain views. If any id is absent, bind throws a
 * NullPointerException naming it, so a layout edit that drops a view fails on the first bind
 * instead of at a later field access.
 */
package com.ch999.topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.viewpager.widget.ViewPager;

import com.ch999.jiujibase.view.TextImageView;
import com.ch999.topic.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.cynorix.xflowlayout.XFlowLayout;

/**
 * Every field is final and set once in the constructor, so an instance always points at the same
 * views for its whole life.
 */
public final class TopicNearbystoresBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager itemViewFlipper;

    @NonNull
    public final EditText addressCenterTx;

    @NonNull
    public final LinearLayout addressSearchLayout;

    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final TextImageView chooseType;

    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final ImageView ivIshoDelete;

    @NonNull
    public final ImageView ivReturn;

    /**
     * Holds the binding built from the ll_location_city view, so that layout's own children are
     * reached through this object, not through fields of this class.
     */
    @NonNull
    public final CityLocationLayoutBinding llLocationCity;

    @NonNull
    public final SlidingTabLayout pagerStrip;

    /**
     * Holds the binding built from the pop_layout view, not the view itself; its children are
     * reached through this nested binding.
     */
    @NonNull
    public final CitySearchPopLayoutBinding popLayout;

    @NonNull
    public final AppBarLayout searchBar;

    @NonNull
    public final LinearLayout searchHistoryOperation;

    @NonNull
    public final XFlowLayout searchList;

    @NonNull
    public final LinearLayout searchListLayout;

    @NonNull
    public final RecyclerView searchRecycle;

    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final TextView tvCityname;

    @NonNull
    public final TextView tvSearchCancel;

    @NonNull
    public final TextView tvTips;

    /**
     * The constructor is private and its only caller is bind, so no instance exists until every
     * lookup there has succeeded. Several parameters share a type (three ImageView, three
     * LinearLayout, three TextView), so swapping arguments in bind would still compile but would
     * bind the wrong view.
     */
    private TopicNearbystoresBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager itemViewFlipper, @NonNull EditText addressCenterTx,
            @NonNull LinearLayout addressSearchLayout, @NonNull ImageView btnClear,
            @NonNull TextImageView chooseType, @NonNull View fakeStatusBar,
            @NonNull ImageView ivIshoDelete, @NonNull ImageView ivReturn,
            @NonNull CityLocationLayoutBinding llLocationCity,
            @NonNull SlidingTabLayout pagerStrip, @NonNull CitySearchPopLayoutBinding popLayout,
            @NonNull AppBarLayout searchBar, @NonNull LinearLayout searchHistoryOperation,
            @NonNull XFlowLayout searchList, @NonNull LinearLayout searchListLayout,
            @NonNull RecyclerView searchRecycle, @NonNull RelativeLayout topLayout,
            @NonNull TextView tvCityname, @NonNull TextView tvSearchCancel,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.itemViewFlipper = itemViewFlipper;
        this.addressCenterTx = addressCenterTx;
        this.addressSearchLayout = addressSearchLayout;
        this.btnClear = btnClear;
        this.chooseType = chooseType;
        this.fakeStatusBar = fakeStatusBar;
        this.ivIshoDelete = ivIshoDelete;
        this.ivReturn = ivReturn;
        this.llLocationCity = llLocationCity;
        this.pagerStrip = pagerStrip;
        this.popLayout = popLayout;
        this.searchBar = searchBar;
        this.searchHistoryOperation = searchHistoryOperation;
        this.searchList = searchList;
        this.searchListLayout = searchListLayout;
        this.searchRecycle = searchRecycle;
        this.topLayout = topLayout;
        this.tvCityname = tvCityname;
        this.tvSearchCancel = tvSearchCancel;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view bind was given, already cast to ConstraintLayout; all other fields are
        // descendants of it.
        return rootView;
    }

    @NonNull
    public static TopicNearbystoresBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout_ attributes are not turned into LayoutParams
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TopicNearbystoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent, which is the view bind must receive. The parent, when given, is still used to
        // build the root's LayoutParams.
        View root = inflater.inflate(R.layout.topic_nearbystores, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TopicNearbystoresBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is assigned before each search, so after a break it still holds the id that failed.
        // Reaching the return at the end of the block means every lookup found its view.
        missingId: {
            id = R.id.ItemViewFlipper;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // has the id. The result is assigned to the declared type with no check, so a view of
            // another class under this id throws ClassCastException here.
            ViewPager ItemViewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (ItemViewFlipper == null) {
                break missingId;
            }

            id = R.id.address_center_tx;
            EditText addressCenterTx = ViewBindings.findChildViewById(rootView, id);
            if (addressCenterTx == null) {
                break missingId;
            }

            id = R.id.address_search_layout;
            LinearLayout addressSearchLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressSearchLayout == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.choose_type;
            TextImageView chooseType = ViewBindings.findChildViewById(rootView, id);
            if (chooseType == null) {
                break missingId;
            }

            id = R.id.fake_status_bar;
            View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.iv_isho_delete;
            ImageView ivIshoDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivIshoDelete == null) {
                break missingId;
            }

            id = R.id.ivReturn;
            ImageView ivReturn = ViewBindings.findChildViewById(rootView, id);
            if (ivReturn == null) {
                break missingId;
            }

            id = R.id.ll_location_city;
            View llLocationCity = ViewBindings.findChildViewById(rootView, id);
            if (llLocationCity == null) {
                break missingId;
            }
            // The included view is passed to CityLocationLayoutBinding.bind, and the binding that
            // comes back is what the constructor stores.
            CityLocationLayoutBinding binding_llLocationCity = CityLocationLayoutBinding.bind(llLocationCity);

            id = R.id.pagerStrip;
            SlidingTabLayout pagerStrip = ViewBindings.findChildViewById(rootView, id);
            if (pagerStrip == null) {
                break missingId;
            }

            id = R.id.pop_layout;
            View popLayout = ViewBindings.findChildViewById(rootView, id);
            if (popLayout == null) {
                break missingId;
            }
            // Like ll_location_city, the found view is only used to build
            // CitySearchPopLayoutBinding, which is what the constructor stores.
            CitySearchPopLayoutBinding binding_popLayout = CitySearchPopLayoutBinding.bind(popLayout);

            id = R.id.search_bar;
            AppBarLayout searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }

            id = R.id.search_history_operation;
            LinearLayout searchHistoryOperation = ViewBindings.findChildViewById(rootView, id);
            if (searchHistoryOperation == null) {
                break missingId;
            }

            id = R.id.search_list;
            XFlowLayout searchList = ViewBindings.findChildViewById(rootView, id);
            if (searchList == null) {
                break missingId;
            }

            id = R.id.search_list_layout;
            LinearLayout searchListLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchListLayout == null) {
                break missingId;
            }

            id = R.id.search_recycle;
            RecyclerView searchRecycle = ViewBindings.findChildViewById(rootView, id);
            if (searchRecycle == null) {
                break missingId;
            }

            id = R.id.top_layout;
            RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv_cityname;
            TextView tvCityname = ViewBindings.findChildViewById(rootView, id);
            if (tvCityname == null) {
                break missingId;
            }

            id = R.id.tv_search_cancel;
            TextView tvSearchCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchCancel == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here even when every child was found.
            return new TopicNearbystoresBinding((ConstraintLayout) rootView, ItemViewFlipper,
                    addressCenterTx, addressSearchLayout, btnClear, chooseType, fakeStatusBar,
                    ivIshoDelete, ivReturn, binding_llLocationCity, pagerStrip, binding_popLayout,
                    searchBar, searchHistoryOperation, searchList, searchListLayout, searchRecycle,
                    topLayout, tvCityname, tvSearchCancel, tvTips);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, if
        // btn_clear is the first view missing, the lookups after it do not run and the message
        // ends in id/btn_clear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
