/*
 * Concrete binding for the fragment_evaluate_store layout. It collects the layout's views by id
 * into an array and hands each array slot to the parent's typed fields. The layout declares no
 * variables or observable fields, so the dirty-flag cycle only sets and clears a single flag and
 * never writes to any view. Construction ends with invalidateAll, which schedules one rebind that
 * just resets the flags.
 */
package com.ch999.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ch999.order.R;

public class FragmentEvaluateStoreBindingImpl extends FragmentEvaluateStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts need separate binding, so this stays null.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so ids use 1 through 17 and the array is sized 18; R.id.rating lands in slot 10,
        // which the constructor casts to CustomRatingBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_head_title, 1);
        sViewsWithIds.put(R.id.evaluate_head_img, 2);
        sViewsWithIds.put(R.id.tv_store_name, 3);
        sViewsWithIds.put(R.id.cl_layout, 4);
        sViewsWithIds.put(R.id.civ_emoji_1, 5);
        sViewsWithIds.put(R.id.civ_emoji_2, 6);
        sViewsWithIds.put(R.id.civ_emoji_3, 7);
        sViewsWithIds.put(R.id.civ_emoji_4, 8);
        sViewsWithIds.put(R.id.civ_emoji_5, 9);
        sViewsWithIds.put(R.id.rating, 10);
        sViewsWithIds.put(R.id.evaluate_fraction, 11);
        sViewsWithIds.put(R.id.l_layout, 12);
        sViewsWithIds.put(R.id.evaluate_tips2, 13);
        sViewsWithIds.put(R.id.flow_recycler_view, 14);
        sViewsWithIds.put(R.id.store_self_layout, 15);
        sViewsWithIds.put(R.id.et_content, 16);
        sViewsWithIds.put(R.id.tv_get_integral, 17);
    }

    public FragmentEvaluateStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and stores each view at the index sViewsWithIds gives
        // it; 18 is the array size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluateStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match sViewsWithIds: civ_emoji_1 to civ_emoji_5 sit in slots 5 to 9
        // and feed emojiImage1 to emojiImage5. evaluate_tips2 in slot 13 feeds evaluateTips, and
        // slot 0 becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ch999.order.view.CustomRatingBar) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag the layout left on the root; setRootTag then stores this binding on the
        // root instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, meaning "rebind everything", because there are no
                // variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
