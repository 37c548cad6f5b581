/*
 * Binds the activity_showplaysetting layout, whose root is a LinearLayout, to sixteen typed child
 * fields. These are a Button, two ImageViews, three LinearLayouts, three plain Views, two
 * EditTexts, two RelativeLayouts, two TextViews and an MDToolbar. Both inflate overloads pass the
 * inflated tree to bind, and bind checks every id in a fixed order before calling the private
 * constructor. The first id it cannot find is reported by resource name in a NullPointerException,
 * so a returned binding has no null fields.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.product.R;

public final class ActivityShowplaysettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final ImageView ivNewCheck;
    @NonNull
    public final ImageView ivSecondCheck;
    @NonNull
    public final LinearLayout layoutMachineType;
    @NonNull
    public final View line;
    @NonNull
    public final View line2;
    @NonNull
    public final View lineType;
    @NonNull
    public final LinearLayout llMachineNew;
    @NonNull
    public final LinearLayout llMachineSecond;
    /**
     * Field names follow their ids directly here, for example ppid from R.id.ppid and shopname
     * from R.id.shopname.
     */
    @NonNull
    public final EditText ppid;
    @NonNull
    public final RelativeLayout rr1;
    @NonNull
    public final RelativeLayout rr2;
    @NonNull
    public final EditText shopname;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    @NonNull
    public final MDToolbar toolbar;
    /**
     * Only stores references, because bind has already checked each one for null. Many parameters
     * share a type, such as three View, three LinearLayout and two each of EditText,
     * RelativeLayout and TextView, so swapping two of them in bind would compile but bind the
     * wrong view.
     */
    private ActivityShowplaysettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
            @NonNull ImageView ivNewCheck, @NonNull ImageView ivSecondCheck,
            @NonNull LinearLayout layoutMachineType, @NonNull View line, @NonNull View line2,
            @NonNull View lineType, @NonNull LinearLayout llMachineNew,
            @NonNull LinearLayout llMachineSecond, @NonNull EditText ppid,
            @NonNull RelativeLayout rr1, @NonNull RelativeLayout rr2, @NonNull EditText shopname,
            @NonNull TextView title1, @NonNull TextView title2, @NonNull MDToolbar toolbar) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.ivNewCheck = ivNewCheck;
        this.ivSecondCheck = ivSecondCheck;
        this.layoutMachineType = layoutMachineType;
        this.line = line;
        this.line2 = line2;
        this.lineType = lineType;
        this.llMachineNew = llMachineNew;
        this.llMachineSecond = llMachineSecond;
        this.ppid = ppid;
        this.rr1 = rr1;
        this.rr2 = rr2;
        this.shopname = shopname;
        this.title1 = title1;
        this.title2 = title2;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowplaysettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching; the caller must
        // place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowplaysettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent only shapes the layout params; a true attachToParent
        // then adds the root below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_showplaysetting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowplaysettingBinding bind(@NonNull View rootView) {
        int id;
        // Every break jumps past the return to the throw, with id still set to the lookup that
        // failed.
        missingId: {
            // Checks run in this fixed order and stop at the first miss. Example: if btn_ok
            // resolves but iv_new_check does not, id holds R.id.iv_new_check and no later view is
            // searched.
            id = R.id.btn_ok;
            Button btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.iv_new_check;
            ImageView ivNewCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivNewCheck == null) {
                break missingId;
            }

            id = R.id.iv_second_check;
            ImageView ivSecondCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondCheck == null) {
                break missingId;
            }

            id = R.id.layout_machine_type;
            LinearLayout layoutMachineType = ViewBindings.findChildViewById(rootView, id);
            if (layoutMachineType == null) {
                break missingId;
            }

            // The three plain View ids line, line2 and line_type are looked up as View, so any
            // widget type in the layout satisfies them.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line_type;
            View lineType = ViewBindings.findChildViewById(rootView, id);
            if (lineType == null) {
                break missingId;
            }

            id = R.id.ll_machine_new;
            LinearLayout llMachineNew = ViewBindings.findChildViewById(rootView, id);
            if (llMachineNew == null) {
                break missingId;
            }

            id = R.id.ll_machine_second;
            LinearLayout llMachineSecond = ViewBindings.findChildViewById(rootView, id);
            if (llMachineSecond == null) {
                break missingId;
            }

            id = R.id.ppid;
            EditText ppid = ViewBindings.findChildViewById(rootView, id);
            if (ppid == null) {
                break missingId;
            }

            id = R.id.rr1;
            RelativeLayout rr1 = ViewBindings.findChildViewById(rootView, id);
            if (rr1 == null) {
                break missingId;
            }

            id = R.id.rr2;
            RelativeLayout rr2 = ViewBindings.findChildViewById(rootView, id);
            if (rr2 == null) {
                break missingId;
            }

            id = R.id.shopname;
            EditText shopname = ViewBindings.findChildViewById(rootView, id);
            if (shopname == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // Last lookup; once the toolbar resolves, all sixteen children are present.
            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityShowplaysettingBinding((LinearLayout) rootView, btnOk, ivNewCheck,
                    ivSecondCheck, layoutMachineType, line, line2, lineType, llMachineNew,
                    llMachineSecond, ppid, rr1, rr2, shopname, title1, title2, toolbar);
        }
        // getResourceName gives the package:type/entry form of the missing id, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
