/*
 * Supplies the concrete binding for layout_evaluate_standby_machine. The constructor maps the
 * inflated tree into an array of views and passes them, cast to their types, to the abstract
 * parent's constructor. The layout binds no variables or observable fields, so the rebind cycle
 * tracks only a single dirty flag. invalidateAll sets that flag and requests a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.ch999.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.order.R;

public class LayoutEvaluateStandbyMachineBindingImpl extends LayoutEvaluateStandbyMachineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 17 are set here, and
        // slot 0, which no id maps to, is passed on as the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_head_title, 1);
        sViewsWithIds.put(R.id.cb_service, 2);
        sViewsWithIds.put(R.id.tv_device_name, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.cl_layout, 5);
        sViewsWithIds.put(R.id.civ_emoji_1, 6);
        sViewsWithIds.put(R.id.civ_emoji_2, 7);
        sViewsWithIds.put(R.id.civ_emoji_3, 8);
        sViewsWithIds.put(R.id.civ_emoji_4, 9);
        sViewsWithIds.put(R.id.civ_emoji_5, 10);
        sViewsWithIds.put(R.id.rating, 11);
        sViewsWithIds.put(R.id.l_layout, 12);
        sViewsWithIds.put(R.id.evaluate_tips2, 13);
        sViewsWithIds.put(R.id.flow_recycler_view, 14);
        sViewsWithIds.put(R.id.store_self_layout, 15);
        sViewsWithIds.put(R.id.et_content, 16);
        sViewsWithIds.put(R.id.tv_get_integral, 17);
    }

    public LayoutEvaluateStandbyMachineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the 17 id slots plus slot 0. sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutEvaluateStandbyMachineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parent parameter of matching type and role; for example
        // R.id.cb_service maps to 2, so bindings[2] becomes serviceCb. 0 is the count of
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ch999.order.view.CustomRatingBar) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapping used on the root layout; setRootTag then records this
        // binding on root so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 1, under the same lock as the read in
                // hasPendingBindings and the reset in executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones value held
            // before the constructor's invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and true comes back for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so executing bindings only resets the flag, after which
            // hasPendingBindings reports false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
