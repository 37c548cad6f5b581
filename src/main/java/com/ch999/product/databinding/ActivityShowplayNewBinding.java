/*
 * Binds the activity_showplay_new layout to typed fields so callers reach its views without
 * repeated findViewById calls. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated tree to bind, and both paths end in bind. bind looks up all
 * twenty-one child views and only then builds the object. If any lookup fails it throws instead of
 * returning a partly filled binding, so every public field on a returned instance is non-null. An
 * instance holds nothing but these final view references and the root.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.jiujibase.view.LongPressView;
import com.ch999.product.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; the constructor is
 * private, so bind is the only way to get an instance.
 */
public final class ActivityShowplayNewBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the passed view to ConstraintLayout, so the layout's
     * top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Looked up from R.id.tvCloseArea, the last id checked in bind, and passed as the
     * constructor's final argument even though it is declared first here.
     */
    @NonNull
    public final LongPressView closeArea;
    @NonNull
    public final View fakeStatusBar;
    /**
     * Bound from R.id.nsv, so search the layout for nsv rather than the field name when tracing
     * this view.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final LinearLayout spnAppHomeLl;
    @NonNull
    public final CustomBoldTextView spnAppHomeText;
    @NonNull
    public final ConstraintLayout spnClPrice;
    @NonNull
    public final CustomBoldTextView spnCompared;
    @NonNull
    public final HorizontalScrollView spnHsSkuColors;
    @NonNull
    public final ImageView spnImg;
    @NonNull
    public final LinearLayout spnLlSkuColors;
    @NonNull
    public final CustomBoldTextView spnMore;
    @NonNull
    public final RecyclerView spnRvColors;
    @NonNull
    public final RecyclerView spnRvRams;
    @NonNull
    public final RecyclerView spnRvService;
    @NonNull
    public final TextView spnSkuName;
    @NonNull
    public final CustomBoldTextView spnTitle;
    @NonNull
    public final CustomBoldTextView spnTvColorTitle;
    @NonNull
    public final TextView spnTvPrice;
    @NonNull
    public final TextView spnTvPriceTag;
    @NonNull
    public final CustomBoldTextView spnTvRamTitle;
    @NonNull
    public final CustomBoldTextView spnViewPrice;
    /**
     * Only stores references, because all null checks run in bind before this is called. Arguments
     * are matched by position, and several share a type (seven are CustomBoldTextView), so a
     * swapped argument in bind would still compile but wire the wrong view to a field.
     */
    private ActivityShowplayNewBinding(@NonNull ConstraintLayout rootView, @NonNull View fakeStatusBar, @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout spnAppHomeLl, @NonNull CustomBoldTextView spnAppHomeText, @NonNull ConstraintLayout spnClPrice, @NonNull CustomBoldTextView spnCompared, @NonNull HorizontalScrollView spnHsSkuColors, @NonNull ImageView spnImg, @NonNull LinearLayout spnLlSkuColors, @NonNull CustomBoldTextView spnMore, @NonNull RecyclerView spnRvColors, @NonNull RecyclerView spnRvRams, @NonNull RecyclerView spnRvService, @NonNull TextView spnSkuName, @NonNull CustomBoldTextView spnTitle, @NonNull CustomBoldTextView spnTvColorTitle, @NonNull TextView spnTvPrice, @NonNull TextView spnTvPriceTag, @NonNull CustomBoldTextView spnTvRamTitle, @NonNull CustomBoldTextView spnViewPrice, @NonNull LongPressView closeArea) {
        this.rootView = rootView;
        this.closeArea = closeArea;
        this.fakeStatusBar = fakeStatusBar;
        this.nestedScrollView = nestedScrollView;
        this.spnAppHomeLl = spnAppHomeLl;
        this.spnAppHomeText = spnAppHomeText;
        this.spnClPrice = spnClPrice;
        this.spnCompared = spnCompared;
        this.spnHsSkuColors = spnHsSkuColors;
        this.spnImg = spnImg;
        this.spnLlSkuColors = spnLlSkuColors;
        this.spnMore = spnMore;
        this.spnRvColors = spnRvColors;
        this.spnRvRams = spnRvRams;
        this.spnRvService = spnRvService;
        this.spnSkuName = spnSkuName;
        this.spnTitle = spnTitle;
        this.spnTvColorTitle = spnTvColorTitle;
        this.spnTvPrice = spnTvPrice;
        this.spnTvPriceTag = spnTvPriceTag;
        this.spnTvRamTitle = spnTvRamTitle;
        this.spnViewPrice = spnViewPrice;
    }

    /**
     * Returns the same ConstraintLayout that was given to bind; pass it to setContentView or add
     * it to a container to show the bound views.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is passed, so the root gets no layout params from a container and is not attached;
     * the caller places it, for example with setContentView(getRoot()).
     */
    @NonNull
    public static ActivityShowplayNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is then called on it
     * directly.
     */
    @NonNull
    public static ActivityShowplayNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent's type without attaching, so attaching is done separately below and only on
        // request.
        View root = inflater.inflate(R.layout.activity_showplay_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads finish here, so the missing-view check in bind also covers
        // freshly inflated layouts.
        return bind(root);
    }

    @NonNull
    public static ActivityShowplayNewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup returns null, the block is left
        // with id still naming that view, and the error message reports it.
        int id;
        // Labeled block used as the single exit for every failure: each break skips the
        // construction at the end and falls through to the throw below.
        missingId: {
            // Lookups run in a fixed order and stop at the first miss, so one call reports only
            // one missing view. Example: if spn_img is absent but the seven ids before it resolve,
            // id holds R.id.spn_img at the break and the exception names that view.
            id = R.id.fake_status_bar;
            View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.nsv;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.spn_app_home_ll;
            LinearLayout spnAppHomeLl = ViewBindings.findChildViewById(rootView, id);
            if (spnAppHomeLl == null) {
                break missingId;
            }

            id = R.id.spn_app_home_text;
            CustomBoldTextView spnAppHomeText = ViewBindings.findChildViewById(rootView, id);
            if (spnAppHomeText == null) {
                break missingId;
            }

            id = R.id.spn_cl_price;
            ConstraintLayout spnClPrice = ViewBindings.findChildViewById(rootView, id);
            if (spnClPrice == null) {
                break missingId;
            }

            id = R.id.spn_compared;
            CustomBoldTextView spnCompared = ViewBindings.findChildViewById(rootView, id);
            if (spnCompared == null) {
                break missingId;
            }

            id = R.id.spn_hs_sku_colors;
            HorizontalScrollView spnHsSkuColors = ViewBindings.findChildViewById(rootView, id);
            if (spnHsSkuColors == null) {
                break missingId;
            }

            id = R.id.spn_img;
            ImageView spnImg = ViewBindings.findChildViewById(rootView, id);
            if (spnImg == null) {
                break missingId;
            }

            id = R.id.spn_ll_sku_colors;
            LinearLayout spnLlSkuColors = ViewBindings.findChildViewById(rootView, id);
            if (spnLlSkuColors == null) {
                break missingId;
            }

            id = R.id.spn_more;
            CustomBoldTextView spnMore = ViewBindings.findChildViewById(rootView, id);
            if (spnMore == null) {
                break missingId;
            }

            id = R.id.spn_rv_colors;
            RecyclerView spnRvColors = ViewBindings.findChildViewById(rootView, id);
            if (spnRvColors == null) {
                break missingId;
            }

            id = R.id.spn_rv_rams;
            RecyclerView spnRvRams = ViewBindings.findChildViewById(rootView, id);
            if (spnRvRams == null) {
                break missingId;
            }

            id = R.id.spn_rv_service;
            RecyclerView spnRvService = ViewBindings.findChildViewById(rootView, id);
            if (spnRvService == null) {
                break missingId;
            }

            id = R.id.spn_sku_name;
            TextView spnSkuName = ViewBindings.findChildViewById(rootView, id);
            if (spnSkuName == null) {
                break missingId;
            }

            id = R.id.spn_title;
            CustomBoldTextView spnTitle = ViewBindings.findChildViewById(rootView, id);
            if (spnTitle == null) {
                break missingId;
            }

            id = R.id.spn_tv_color_title;
            CustomBoldTextView spnTvColorTitle = ViewBindings.findChildViewById(rootView, id);
            if (spnTvColorTitle == null) {
                break missingId;
            }

            id = R.id.spn_tv_price;
            TextView spnTvPrice = ViewBindings.findChildViewById(rootView, id);
            if (spnTvPrice == null) {
                break missingId;
            }

            id = R.id.spn_tv_price_tag;
            TextView spnTvPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (spnTvPriceTag == null) {
                break missingId;
            }

            id = R.id.spn_tv_ram_title;
            CustomBoldTextView spnTvRamTitle = ViewBindings.findChildViewById(rootView, id);
            if (spnTvRamTitle == null) {
                break missingId;
            }

            id = R.id.spn_view_price;
            CustomBoldTextView spnViewPrice = ViewBindings.findChildViewById(rootView, id);
            if (spnViewPrice == null) {
                break missingId;
            }

            id = R.id.tvCloseArea;
            LongPressView closeArea = ViewBindings.findChildViewById(rootView, id);
            if (closeArea == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups returned a view; the order of these
            // arguments must match the constructor's parameter list.
            return new ActivityShowplayNewBinding((ConstraintLayout) rootView,
                    fakeStatusBar, nestedScrollView, spnAppHomeLl, spnAppHomeText, spnClPrice,
                    spnCompared, spnHsSkuColors, spnImg, spnLlSkuColors, spnMore, spnRvColors,
                    spnRvRams, spnRvService, spnSkuName, spnTitle, spnTvColorTitle, spnTvPrice,
                    spnTvPriceTag, spnTvRamTitle, spnViewPrice, closeArea);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here with a NullPointerException means a broken layout is caught at bind time
        // rather than later, when some field would otherwise be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
