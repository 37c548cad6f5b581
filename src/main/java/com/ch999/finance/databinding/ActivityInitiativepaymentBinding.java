/*
 * Gives direct references to the activity_initiativepayment layout: a LinearLayout root with two
 * RadioButtons, a RadioGroup, an MDToolbar and four TextViews. Both inflate overloads end in bind,
 * which resolves every child by id and throws at the first one missing. The class does no more
 * than look up views: it sets no listeners, text or checked state, so all of that comes from the
 * layout or from callers using the fields.
 */
package com.ch999.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.View.MDToolbar;
import com.ch999.finance.R;

public final class ActivityInitiativepaymentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up from the root like every other field, wherever it sits in the tree. Nothing here
     * links it to rgPayway or to the other radio button.
     */
    @NonNull
    public final RadioButton rbPaywayBankcard;

    @NonNull
    public final RadioButton rbPaywayOther;

    @NonNull
    public final RadioGroup rgPayway;

    @NonNull
    public final MDToolbar toolbar;

    /**
     * Bound from id tvAmount in camel case, while the hint views use tv_hint1 and tv_hint2. Each
     * lookup uses the id exactly as declared.
     */
    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvHint2;

    /**
     * Bound from id tvRefund, unlike the field of the same name in ActivityCurrentBillBinding,
     * which is bound from tv_refund.
     */
    @NonNull
    public final TextView tvRefund;

    /**
     * Private, so instances come only from bind after all eight lookups succeed.
     */
    private ActivityInitiativepaymentBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbPaywayBankcard, @NonNull RadioButton rbPaywayOther,
            @NonNull RadioGroup rgPayway, @NonNull MDToolbar toolbar, @NonNull TextView tvAmount,
            @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvRefund) {
        this.rootView = rootView;
        this.rbPaywayBankcard = rbPaywayBankcard;
        this.rbPaywayOther = rbPaywayOther;
        this.rgPayway = rgPayway;
        this.toolbar = toolbar;
        this.tvAmount = tvAmount;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvRefund = tvRefund;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInitiativepaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attaching off, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInitiativepaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so that the layout root, not the parent, is what bind
        // receives. The parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_initiativepayment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInitiativepaymentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its id.
        int id;
        // Lookups run in a fixed order, with the radio buttons before their group. That order
        // decides only which id is reported when several are missing. For example, with rg_payway
        // and tv_hint2 both absent, only rg_payway is named.
        missingId: {
            id = R.id.rb_payway_bankcard;
            RadioButton rbPaywayBankcard = ViewBindings.findChildViewById(rootView, id);
            if (rbPaywayBankcard == null) {
                break missingId;
            }

            id = R.id.rb_payway_other;
            RadioButton rbPaywayOther = ViewBindings.findChildViewById(rootView, id);
            if (rbPaywayOther == null) {
                break missingId;
            }

            id = R.id.rg_payway;
            RadioGroup rgPayway = ViewBindings.findChildViewById(rootView, id);
            if (rgPayway == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MDToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_hint1;
            TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = R.id.tv_hint2;
            TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint2 == null) {
                break missingId;
            }

            id = R.id.tvRefund;
            TextView tvRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvRefund == null) {
                break missingId;
            }

            // The given view must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityInitiativepaymentBinding((LinearLayout) rootView, rbPaywayBankcard,
                rbPaywayOther, rgPayway, toolbar, tvAmount, tvHint1, tvHint2, tvRefund);
        }
        // id holds the lookup that failed. Its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
