/*
 * Shows a TagsBean's name as the text of a RoundButton inside a ConstraintLayout root. setTags,
 * called directly or through setVariable with BR.item, stores the bean, sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later takes and clears the dirty bits under the object's lock
 * and, if bit 0x1 or 0x2 is set, copies the name onto the button. invalidateAll sets bit 0x2 so
 * the first pass writes the button even before any bean arrives.
 */
package com.ch999.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ch999.order.BR;

public class FlexBoxEvaluateItemBindingImpl extends FlexBoxEvaluateItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FlexBoxEvaluateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 2 slots: slot 0 is the root layout and slot 1 is the
        // button, the one child that takes a value from the bean.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FlexBoxEvaluateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ch999.jiujibase.view.RoundButton) bindings[1]
            );
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so the button text is set from the current bean, which stays
        // null until setTags is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setTags((com.ch999.order.model.bean.TagsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTags(@Nullable com.ch999.order.model.bean.TagsBean Tags) {
        this.tags = Tags;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 from invalidateAll, so both requests
            // survive until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setTags that lands during this
        // pass sets a bit again and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagsName = null;
        com.ch999.order.model.bean.TagsBean tags = this.tags;

        if ((dirtyFlags & 0x3L) != 0) {



                if (tags != null) {
                    // read Tags.name
                    tagsName = tags.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, tagsName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Tags
        flag 1 (0x2L): null
    flag mapping end*/
}
