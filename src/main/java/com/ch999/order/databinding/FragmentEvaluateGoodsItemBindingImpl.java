/*
 * Fills in FragmentEvaluateGoodsItemBinding for one product: the product image goes into
 * goodsImage and the product name into an unnamed TextView at slot 2. The constructor collects 14
 * views via mapBindings, gives the base class its public references, clears the tags of the bound
 * views and triggers a first pass. setProduct, called directly or through setVariable with
 * BR.item, stores the bean and marks bit 0x1 dirty. executeBindings takes and clears the dirty
 * bits under the lock and pushes both values when either bit is set.
 */
package com.ch999.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ch999.order.BR;
import com.ch999.order.R;

public class FragmentEvaluateGoodsItemBindingImpl extends FragmentEvaluateGoodsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no bound value are found by id and given fixed slots 3 to 13; slots 0 to 2
        // are left for the root, the image and the name text, which mapBindings locates by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_score_title, 3);
        sViewsWithIds.put(R.id.crb_goods_bar, 4);
        sViewsWithIds.put(R.id.tv_forecast_content_title, 5);
        sViewsWithIds.put(R.id.recycler_view_forecast, 6);
        sViewsWithIds.put(R.id.goods_self_layout, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.tv_content_num, 9);
        sViewsWithIds.put(R.id.tv_goods_integral_horizontal, 10);
        sViewsWithIds.put(R.id.camera_recycler_view, 11);
        sViewsWithIds.put(R.id.tv_goods_integral, 12);
        sViewsWithIds.put(R.id.line, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentEvaluateGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluateGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 11,
        // camera_recycler_view, comes first and slot 3, tv_score_title, comes last; swapping two
        // of the same type would mis-wire fields without any error.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.ch999.order.view.CustomRatingBar2) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (com.gcssloop.widget.RCImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.goodsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, but the 0x3 mask in executeBindings
                // treats either bit the same, so nothing is skipped.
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
        // Any id other than BR.item returns false and leaves the binding unchanged; a value that
        // is not a ProductCommentBean throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setProduct((com.ch999.order.model.bean.ProductCommentBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.ch999.order.model.bean.ProductCommentBean Product) {
        this.mProduct = Product;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ch999.order.model.bean.ProductCommentBean product = mProduct;
        java.lang.String productName = null;
        java.lang.String productProductImg = null;

        // With a null product both strings stay null, so the image call receives a null url and
        // the name text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read Product.productName
                    productName = product.getProductName();
                    // read Product.productImg
                    productProductImg = product.getProductImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both the image and the text are rewritten on every pass, even when only the other
            // value changed.
            com.ch999.order.adapter.BindingAdapters.loadImageUrl(this.goodsImage, productProductImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, productName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Product
        flag 1 (0x2L): null
    flag mapping end*/
}
