/*
 * Gives direct references to the activity_hnourrecord layout: a LinearLayout root with eight
 * required children. These are two nested LinearLayouts, a LoadingLayout, a RecyclerView, an
 * MDToolbar and three TextViews. The inflate overloads build the tree and pass it to bind. bind
 * looks up each child by id in a fixed order and constructs the instance only when none is
 * missing, so callers never see a partly filled binding.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;
import com.example.ricky.loadinglayout.LoadingLayout;

public final class ActivityHnourrecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from id ll_top, while llContent comes from llcontent. The two LinearLayout ids follow
     * different spellings.
     */
    @NonNull
    public final LinearLayout llTop;

    /**
     * The lookup uses R.id.llcontent, all lower case, so the layout must keep that exact id even
     * though the field is camel case.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView rvPayments;

    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvRateDesc;

    @NonNull
    public final TextView tvRepaymentsDesc;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private ActivityHnourrecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop,
            @NonNull LinearLayout llContent, @NonNull LoadingLayout loadingLayout,
            @NonNull RecyclerView rvPayments, @NonNull MDToolbar toolbar, @NonNull TextView tvRate,
            @NonNull TextView tvRateDesc, @NonNull TextView tvRepaymentsDesc) {
        this.rootView = rootView;
        this.llTop = llTop;
        this.llContent = llContent;
        this.loadingLayout = loadingLayout;
        this.rvPayments = rvPayments;
        this.toolbar = toolbar;
        this.tvRate = tvRate;
        this.tvRateDesc = tvRateDesc;
        this.tvRepaymentsDesc = tvRepaymentsDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHnourrecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The caller must add getRoot to a container or
        // window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHnourrecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, because inflate would then return the parent and bind
        // would search the wrong view. addView below attaches instead, and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_hnourrecord, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHnourrecordBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Each missing child breaks out of this block with id holding its id. Example: if tvRate
        // is absent, the five earlier lookups succeed, id becomes R.id.tvRate, and the throw below
        // names it. tvRateDesc and tvRepaymentsDesc are then never looked up.
        missingId: {
            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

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

            id = R.id.rvPayments;
            RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
            if (rvPayments == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvRate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tvRateDesc;
            TextView tvRateDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRateDesc == null) {
                break missingId;
            }

            id = R.id.tvRepaymentsDesc;
            TextView tvRepaymentsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRepaymentsDesc == null) {
                break missingId;
            }

            // Runs only when all eight children were found. The cast throws ClassCastException if
            // the given view is not a LinearLayout.
            return new ActivityHnourrecordBinding((LinearLayout) rootView, llTop, llContent,
                loadingLayout, rvPayments, toolbar, tvRate, tvRateDesc, tvRepaymentsDesc);
        }
        // Converts the failing id to its resource name so the exception names the view. An id
        // unknown to the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
