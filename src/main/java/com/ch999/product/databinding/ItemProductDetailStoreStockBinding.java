/*
 * Binds the store-stock row layout to typed view references, so callers can fill in a store's
 * name, address, distance, opening time, stock status and tags without repeated id lookups. Either
 * inflate overload builds item_product_detail_store_stock and passes its root to bind. A caller
 * can also pass an already inflated view to bind directly. bind looks up all fourteen child ids
 * once, in a fixed order, and hands them to the private constructor. A binding therefore exists
 * only when every required view was found, and its fields are final, so they always refer to the
 * views of that one root.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.product.R;

public final class ItemProductDetailStoreStockBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot, typed as ConstraintLayout, so callers reach the
     * row's root without casting it themselves.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View align;

    /**
     * Found by id cl_content among the views under the root, so this is a ConstraintLayout nested
     * inside the row and a different object from rootView; layout changes to one do not apply to
     * the other.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ImageView ivStoreArrow;

    /**
     * 临近
     */
    @NonNull
    public final TextView nearlyTag;

    @NonNull
    public final TextImageView tivWechat;

    @NonNull
    public final TextView tvLine;

    /**
     * Declared as a RoundButton despite the tv prefix, so the layout element with id
     * tv_realMachine_tag must be that class. Otherwise the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final RoundButton tvRealMachineTag;

    @NonNull
    public final TextView tvStatusTag;

    @NonNull
    public final TextView tvStockStatus;

    @NonNull
    public final TextView tvStoreAddress;

    @NonNull
    public final TextView tvStoreDistance;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvStoreOpenTime;

    /**
     * Private so that instances come only from bind, which has already rejected each null
     * argument; the constructor itself only stores the references.
     */
    private ItemProductDetailStoreStockBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull View align, @NonNull ConstraintLayout clContent,
                                               @NonNull ImageView ivSelected, @NonNull ImageView ivStoreArrow,
                                               @NonNull TextView nearlyTag, @NonNull TextImageView tivWechat,
                                               @NonNull TextView tvLine, @NonNull RoundButton tvRealMachineTag,
                                               @NonNull TextView tvStatusTag, @NonNull TextView tvStockStatus,
                                               @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreDistance,
                                               @NonNull TextView tvStoreName, @NonNull TextView tvStoreOpenTime) {
        this.rootView = rootView;
        this.align = align;
        this.clContent = clContent;
        this.ivSelected = ivSelected;
        this.ivStoreArrow = ivStoreArrow;
        this.nearlyTag = nearlyTag;
        this.tivWechat = tivWechat;
        this.tvLine = tvLine;
        this.tvRealMachineTag = tvRealMachineTag;
        this.tvStatusTag = tvStatusTag;
        this.tvStockStatus = tvStockStatus;
        this.tvStoreAddress = tvStoreAddress;
        this.tvStoreDistance = tvStoreDistance;
        this.tvStoreName = tvStoreName;
        this.tvStoreOpenTime = tvStoreOpenTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes get no container to turn them into layout
     * params, so the caller must supply params when adding the row.
     */
    @NonNull
    public static ItemProductDetailStoreStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductDetailStoreStockBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true, because
        // LayoutInflater would then return the parent instead of the new row, and bind needs the
        // row's own root. Passing parent still lets the root's layout_ attributes become params
        // suited to that parent.
        View root = inflater.inflate(R.layout.item_product_detail_store_stock, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation. Calling with attachToParent true and a
            // null parent throws NullPointerException here, so that combination needs a non-null
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductDetailStoreStockBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break the code below the
        // block can name exactly which view was absent.
        int id;
        // Each lookup breaks out of this labeled block on its first null result, and reaching the
        // return means all fourteen views were found. If several ids are missing, only the first
        // in this sequence is reported; for example, with both tv_line and tv_store_name absent,
        // the message names tv_line.
        missingId: {
            id = R.id.align;
            View align = ViewBindings.findChildViewById(rootView, id);
            if (align == null) {
                break missingId;
            }

            id = R.id.cl_content;
            // findChildViewById is generic, so the result is assigned without an explicit cast. A
            // view with this id but of another class fails with ClassCastException at the
            // assignment rather than breaking out as missing.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.iv_selected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.iv_store_arrow;
            ImageView ivStoreArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreArrow == null) {
                break missingId;
            }

            id = R.id.nearly_tag;
            TextView nearlyTag = ViewBindings.findChildViewById(rootView, id);
            if (nearlyTag == null) {
                break missingId;
            }

            id = R.id.tiv_wechat;
            TextImageView tivWechat = ViewBindings.findChildViewById(rootView, id);
            if (tivWechat == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_realMachine_tag;
            RoundButton tvRealMachineTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRealMachineTag == null) {
                break missingId;
            }

            id = R.id.tv_status_tag;
            TextView tvStatusTag = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusTag == null) {
                break missingId;
            }

            id = R.id.tv_stock_status;
            TextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStockStatus == null) {
                break missingId;
            }

            id = R.id.tv_store_address;
            TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreAddress == null) {
                break missingId;
            }

            id = R.id.tv_store_distance;
            TextView tvStoreDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreDistance == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tv_store_openTime;
            TextView tvStoreOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreOpenTime == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root that is not a
            // ConstraintLayout therefore surfaces as ClassCastException here, never as a
            // missing-id error.
            return new ItemProductDetailStoreStockBinding((ConstraintLayout) rootView, align, clContent,
                    ivSelected, ivStoreArrow, nearlyTag, tivWechat, tvLine, tvRealMachineTag, tvStatusTag,
                    tvStockStatus, tvStoreAddress, tvStoreDistance, tvStoreName, tvStoreOpenTime);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // points at the layout entry that is missing rather than at a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
