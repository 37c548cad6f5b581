/*
 * Fills in FragmentEvaluateItemBinding for one employee: the avatar url goes to avatarImage, and a
 * title made from the job name and user name goes to an unnamed TextView at slot 2. The
 * constructor collects 16 views via mapBindings, passes them to the base class in its parameter
 * order, clears the tags of the three bound views and triggers a first pass. setEmployee, called
 * directly or through setVariable with BR.item, stores the bean and marks bit 0x1 dirty.
 * executeBindings takes and clears the dirty bits under the lock and rewrites both views when
 * either bit is set.
 */
package com.ch999.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ch999.order.BR;
import com.ch999.order.R;

public class FragmentEvaluateItemBindingImpl extends FragmentEvaluateItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Unbound views get fixed slots 3 to 15 by id; slots 0 to 2 are the root, the avatar and
        // the title text, the views that take values from the bean.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_service, 3);
        sViewsWithIds.put(R.id.cl_layout, 4);
        sViewsWithIds.put(R.id.civ_emoji_1, 5);
        sViewsWithIds.put(R.id.civ_emoji_2, 6);
        sViewsWithIds.put(R.id.civ_emoji_3, 7);
        sViewsWithIds.put(R.id.civ_emoji_4, 8);
        sViewsWithIds.put(R.id.civ_emoji_5, 9);
        sViewsWithIds.put(R.id.rating, 10);
        sViewsWithIds.put(R.id.evaluate_fraction, 11);
        sViewsWithIds.put(R.id.l_service_layout, 12);
        sViewsWithIds.put(R.id.evaluate_tips2, 13);
        sViewsWithIds.put(R.id.flow_recycler_view, 14);
        sViewsWithIds.put(R.id.line, 15);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentEvaluateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in base parameter order; for example, slot 4 (cl_layout) becomes layout
        // and slot 0, the root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (com.ch999.order.view.CustomRatingBar) bindings[10]
            );
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1, which does no harm because executeBindings tests
                // both bits together with 0x3.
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
            setEmployee((com.ch999.order.model.bean.EmployeesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmployee(@Nullable com.ch999.order.model.bean.EmployeesBean Employee) {
        this.mEmployee = Employee;
        synchronized(this) {
            // OR keeps any pending 0x2, so an invalidateAll followed by setEmployee still yields
            // one full pass.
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
        // Taking and zeroing the flags in one locked step lets a setEmployee that arrives during
        // the pass set a bit again and get its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ch999.order.model.bean.EmployeesBean employee = mEmployee;
        java.lang.String employeeUserName = null;
        java.lang.String employeeJobName = null;
        java.lang.String employeeAvatar = null;
        java.lang.String employeeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When employee is null all three strings stay null, yet the title is still
                // formatted, so the string resource receives null for both the job name and the
                // user name.
                if (employee != null) {
                    // read Employee.userName
                    employeeUserName = employee.getUserName();
                    // read Employee.jobName
                    employeeJobName = employee.getJobName();
                    // read Employee.avatar
                    employeeAvatar = employee.getAvatar();
                }

                // title text built from the job name and the user name
                employeeTitle = mboundView2.getResources().getString(R.string.evaluate_employees_title_tips, employeeJobName, employeeUserName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are rewritten together on each pass; a null avatar url is passed to
            // loadImageUrl unchanged.
            com.ch999.order.adapter.BindingAdapters.loadImageUrl(this.avatarImage, employeeAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, employeeTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Employee
        flag 1 (0x2L): null
    flag mapping end*/
}
