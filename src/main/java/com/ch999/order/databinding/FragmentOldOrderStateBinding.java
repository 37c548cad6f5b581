/*
 * Holds typed references to the views of the fragment_old_order_state layout, so callers can reach
 * them without doing their own id lookups. There are two ways to get an instance: inflate builds
 * the layout, adds it to a parent if asked, and hands the root to bind, or a caller can pass an
 * existing view tree to bind directly. bind looks up thirty-five child ids in a fixed order and
 * builds the instance only when every one of them is found. The first missing id stops the search
 * and raises an exception that names it. Every field is final and is set once by the private
 * constructor.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.commonUI.ticketview.TicketView;
import com.ch999.order.R;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the inflated root
 * through getRoot.
 */
public final class FragmentOldOrderStateBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot. bind casts the view it receives to
     * LinearLayout, so a layout whose root is some other class fails there with a
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is non-null in any instance, because bind calls the constructor
     * only after each lookup has returned a view.
     */
    @NonNull
    public final TextView amountCounting;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final RelativeLayout deliverCompanyArea;

    @NonNull
    public final TextView deliverCompanyName;

    @NonNull
    public final TextView deliverCompanyNameText;

    @NonNull
    public final TextView deliverCompanyPhone;

    @NonNull
    public final TextView deliverCompanyPhoneText;

    @NonNull
    public final TextView deliverId;

    @NonNull
    public final TextView deliverIdText;

    @NonNull
    public final RecyclerView deliverMessageLinks;

    /**
     * Typed as plain View, so only base View methods are available on it without a further cast.
     */
    @NonNull
    public final View fakeStatusBar;

    @NonNull
    public final TextView pririlixTag;

    @NonNull
    public final LinearLayout llInsideArea;

    @NonNull
    public final LinearLayout llTitleArea;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final MapView mpvOrderstate;

    @NonNull
    public final ImageView msgBtn;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ImageView phoneCallBtn;

    @NonNull
    public final RecyclerView photoList;

    @NonNull
    public final TextView productId;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView secondSharpeLine;

    @NonNull
    public final LinearLayout serviceArea;

    @NonNull
    public final TextView serviceEvaluate;

    @NonNull
    public final CircleImageView serviceHeader;

    @NonNull
    public final TextView serviceName;

    @NonNull
    public final TextView serviceStatus;

    @NonNull
    public final TextView serviceTitle;

    /**
     * Typed LinearLayout here, while the charts-list binding types its swipe_target field as
     * RecyclerView. Code shared between the two screens cannot use the field interchangeably.
     */
    @NonNull
    public final LinearLayout swipeTarget;

    @NonNull
    public final TicketView ticketView;

    @NonNull
    public final TextView timeCounting;

    @NonNull
    public final MDToolbar toolbar;

    @NonNull
    public final LinearLayout topArea;

    @NonNull
    public final TextView tvCopyId;

    /**
     * Private, so bind is the only way to build an instance, and that is what backs the non-null
     * guarantee. The argument order must match the call at the end of bind exactly: many
     * parameters share a type (TextView, LinearLayout, RecyclerView), so swapping two would still
     * compile but would wire a view to the wrong field.
     */
    private FragmentOldOrderStateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView amountCounting, @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull RelativeLayout deliverCompanyArea, @NonNull TextView deliverCompanyName,
            @NonNull TextView deliverCompanyNameText, @NonNull TextView deliverCompanyPhone,
            @NonNull TextView deliverCompanyPhoneText, @NonNull TextView deliverId,
            @NonNull TextView deliverIdText, @NonNull RecyclerView deliverMessageLinks,
            @NonNull View fakeStatusBar, @NonNull TextView pririlixTag,
            @NonNull LinearLayout llInsideArea, @NonNull LinearLayout llTitleArea,
            @NonNull LoadingLayout loadingLayout, @NonNull MapView mpvOrderstate,
            @NonNull ImageView msgBtn, @NonNull NestedScrollView nestedScrollView,
            @NonNull ImageView phoneCallBtn, @NonNull RecyclerView photoList,
            @NonNull TextView productId, @NonNull RecyclerView recyclerView,
            @NonNull TextView secondSharpeLine, @NonNull LinearLayout serviceArea,
            @NonNull TextView serviceEvaluate, @NonNull CircleImageView serviceHeader,
            @NonNull TextView serviceName, @NonNull TextView serviceStatus,
            @NonNull TextView serviceTitle, @NonNull LinearLayout swipeTarget,
            @NonNull TicketView ticketView, @NonNull TextView timeCounting,
            @NonNull MDToolbar toolbar, @NonNull LinearLayout topArea, @NonNull TextView tvCopyId) {
        // These are plain assignments with no null checks; null-safety rests entirely on bind.
        this.rootView = rootView;
        this.amountCounting = amountCounting;
        this.coordinatorLayout = coordinatorLayout;
        this.deliverCompanyArea = deliverCompanyArea;
        this.deliverCompanyName = deliverCompanyName;
        this.deliverCompanyNameText = deliverCompanyNameText;
        this.deliverCompanyPhone = deliverCompanyPhone;
        this.deliverCompanyPhoneText = deliverCompanyPhoneText;
        this.deliverId = deliverId;
        this.deliverIdText = deliverIdText;
        this.deliverMessageLinks = deliverMessageLinks;
        this.fakeStatusBar = fakeStatusBar;
        this.pririlixTag = pririlixTag;
        this.llInsideArea = llInsideArea;
        this.llTitleArea = llTitleArea;
        this.loadingLayout = loadingLayout;
        this.mpvOrderstate = mpvOrderstate;
        this.msgBtn = msgBtn;
        this.nestedScrollView = nestedScrollView;
        this.phoneCallBtn = phoneCallBtn;
        this.photoList = photoList;
        this.productId = productId;
        this.recyclerView = recyclerView;
        this.secondSharpeLine = secondSharpeLine;
        this.serviceArea = serviceArea;
        this.serviceEvaluate = serviceEvaluate;
        this.serviceHeader = serviceHeader;
        this.serviceName = serviceName;
        this.serviceStatus = serviceStatus;
        this.serviceTitle = serviceTitle;
        this.swipeTarget = swipeTarget;
        this.ticketView = ticketView;
        this.timeCounting = timeCounting;
        this.toolbar = toolbar;
        this.topArea = topArea;
        this.tvCopyId = tvCopyId;
    }

    /**
     * Returns the same LinearLayout that was passed to the constructor, typed more narrowly than
     * the View declared by the ViewBinding interface.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * container and the caller must add getRoot somewhere itself.
     */
    @NonNull
    public static FragmentOldOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOldOrderStateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false lets the inflater build layout params from parent
        // without attaching the view. Attaching is done separately below, so the returned root is
        // always the inflated layout itself and never the parent.
        View root = inflater.inflate(R.layout.fragment_old_order_state, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException. With false, a null parent is accepted.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if bind throws, the root has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Works on any tree that is already inflated, not only on views produced by inflate above.
     */
    @NonNull
    public static FragmentOldOrderStateBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives a break and
        // identifies the lookup that failed.
        int id;
        // The labeled block serves as a single failure exit: each null result breaks out, skips
        // the constructor call, and falls through to the throw below.
        missingId: {
            // Lookups run in this fixed order and stop at the first null. If both amount_counting
            // and toolbar were absent, only amount_counting would be reported.
            id = R.id.amount_counting;
            TextView amountCounting = ViewBindings.findChildViewById(rootView, id);
            if (amountCounting == null) {
                break missingId;
            }

            id = R.id.coordinatorLayout;
            CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (coordinatorLayout == null) {
                break missingId;
            }

            id = R.id.deliver_company_area;
            RelativeLayout deliverCompanyArea = ViewBindings.findChildViewById(rootView, id);
            if (deliverCompanyArea == null) {
                break missingId;
            }

            id = R.id.deliver_company_name;
            TextView deliverCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (deliverCompanyName == null) {
                break missingId;
            }

            id = R.id.deliver_company_name_text;
            TextView deliverCompanyNameText = ViewBindings.findChildViewById(rootView, id);
            if (deliverCompanyNameText == null) {
                break missingId;
            }

            id = R.id.deliver_company_phone;
            TextView deliverCompanyPhone = ViewBindings.findChildViewById(rootView, id);
            if (deliverCompanyPhone == null) {
                break missingId;
            }

            id = R.id.deliver_company_phone_text;
            TextView deliverCompanyPhoneText = ViewBindings.findChildViewById(rootView, id);
            if (deliverCompanyPhoneText == null) {
                break missingId;
            }

            id = R.id.deliver_id;
            TextView deliverId = ViewBindings.findChildViewById(rootView, id);
            if (deliverId == null) {
                break missingId;
            }

            id = R.id.deliver_id_text;
            TextView deliverIdText = ViewBindings.findChildViewById(rootView, id);
            if (deliverIdText == null) {
                break missingId;
            }

            id = R.id.deliver_message_links;
            RecyclerView deliverMessageLinks = ViewBindings.findChildViewById(rootView, id);
            if (deliverMessageLinks == null) {
                break missingId;
            }

            // For the typed lookups, a view that has the right id but the wrong class throws
            // ClassCastException at the assignment rather than taking the missing-id path. This
            // one is typed View, so a view of any class is accepted.
            id = R.id.fake_status_bar;
            View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.pririlix_tag;
            TextView pririlixTag = ViewBindings.findChildViewById(rootView, id);
            if (pririlixTag == null) {
                break missingId;
            }

            id = R.id.ll_inside_area;
            LinearLayout llInsideArea = ViewBindings.findChildViewById(rootView, id);
            if (llInsideArea == null) {
                break missingId;
            }

            id = R.id.ll_title_area;
            LinearLayout llTitleArea = ViewBindings.findChildViewById(rootView, id);
            if (llTitleArea == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            // A null result here breaks out like every other lookup, so a layout variant without
            // the map view cannot be bound, even though all the other views exist.
            id = R.id.mpv_orderstate;
            MapView mpvOrderstate = ViewBindings.findChildViewById(rootView, id);
            if (mpvOrderstate == null) {
                break missingId;
            }

            id = R.id.msg_btn;
            ImageView msgBtn = ViewBindings.findChildViewById(rootView, id);
            if (msgBtn == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.phone_call_btn;
            ImageView phoneCallBtn = ViewBindings.findChildViewById(rootView, id);
            if (phoneCallBtn == null) {
                break missingId;
            }

            id = R.id.photo_list;
            RecyclerView photoList = ViewBindings.findChildViewById(rootView, id);
            if (photoList == null) {
                break missingId;
            }

            id = R.id.product_id;
            TextView productId = ViewBindings.findChildViewById(rootView, id);
            if (productId == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.second_sharpe_line;
            TextView secondSharpeLine = ViewBindings.findChildViewById(rootView, id);
            if (secondSharpeLine == null) {
                break missingId;
            }

            id = R.id.service_area;
            LinearLayout serviceArea = ViewBindings.findChildViewById(rootView, id);
            if (serviceArea == null) {
                break missingId;
            }

            id = R.id.service_evaluate;
            TextView serviceEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (serviceEvaluate == null) {
                break missingId;
            }

            id = R.id.service_header;
            CircleImageView serviceHeader = ViewBindings.findChildViewById(rootView, id);
            if (serviceHeader == null) {
                break missingId;
            }

            id = R.id.service_name;
            TextView serviceName = ViewBindings.findChildViewById(rootView, id);
            if (serviceName == null) {
                break missingId;
            }

            id = R.id.service_status;
            TextView serviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (serviceStatus == null) {
                break missingId;
            }

            id = R.id.service_title;
            TextView serviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTitle == null) {
                break missingId;
            }

            id = R.id.swipe_target;
            LinearLayout swipeTarget = ViewBindings.findChildViewById(rootView, id);
            if (swipeTarget == null) {
                break missingId;
            }

            id = R.id.ticket_view;
            TicketView ticketView = ViewBindings.findChildViewById(rootView, id);
            if (ticketView == null) {
                break missingId;
            }

            id = R.id.time_counting;
            TextView timeCounting = ViewBindings.findChildViewById(rootView, id);
            if (timeCounting == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.top_area;
            LinearLayout topArea = ViewBindings.findChildViewById(rootView, id);
            if (topArea == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all thirty-five ids
            // resolved.
            id = R.id.tv_copy_id;
            TextView tvCopyId = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyId == null) {
                break missingId;
            }

            // The cast of rootView to LinearLayout happens only here, so a root of another class
            // is detected after every child has already been found. The arguments follow the
            // constructor's parameter order one for one.
            return new FragmentOldOrderStateBinding((LinearLayout) rootView, amountCounting,
                    coordinatorLayout, deliverCompanyArea, deliverCompanyName,
                    deliverCompanyNameText, deliverCompanyPhone, deliverCompanyPhoneText,
                    deliverId, deliverIdText, deliverMessageLinks, fakeStatusBar, pririlixTag,
                    llInsideArea, llTitleArea, loadingLayout, mpvOrderstate, msgBtn,
                    nestedScrollView, phoneCallBtn, photoList, productId, recyclerView,
                    secondSharpeLine, serviceArea, serviceEvaluate, serviceHeader, serviceName,
                    serviceStatus, serviceTitle, swipeTarget, ticketView, timeCounting, toolbar,
                    topArea, tvCopyId);
        }
        // Turns the numeric id kept from the failed lookup into its resource name, in the
        // package:type/entry form. For example, a missing toolbar gives a name ending in
        // id/toolbar, so the message names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any instance exists, so a caller never receives a partly bound object.
        // Code that catches NullPointerException will see this case as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
