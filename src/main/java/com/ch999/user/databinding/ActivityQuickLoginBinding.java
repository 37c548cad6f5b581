/*
 * Exposes the quick-login layout's thirteen child views and its ConstraintLayout root as public
 * final fields of one holder. Callers obtain an instance through inflate, which inflates the
 * layout, optionally attaches it and passes the result to bind, or they call bind directly on an
 * already inflated view. bind resolves the thirteen ids in a fixed order and stops at the first
 * that is missing, throwing a NullPointerException with that id's resource name. Only when all are
 * found does it call the private constructor, which copies each reference into its field.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.jiujibase.view.CustomBoldTextView;
import com.ch999.user.R;

/**
 * ViewBinding for activity_quick_login.xml
 */
public final class ActivityQuickLoginBinding implements ViewBinding {

    /**
     * Root of the layout; bind casts the passed view to ConstraintLayout, so binding a view with
     * any other root type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded; argument
     * order must match the call in bind, since several parameters share the type TextView and a
     * swap would compile but wire the wrong views.
     */
    private ActivityQuickLoginBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView btnClose,
            @NonNull TextView btnLogin,
            @NonNull TextView btnLoginBiometrics,
            @NonNull TextView btnLoginOther,
            @NonNull TextView btnOtherLoginWay,
            @NonNull ImageView fakeStatusBar,
            @NonNull View lineOther,
            @NonNull LinearLayout llPrivacy,
            @NonNull AppCompatCheckBox privacyCb,
            @NonNull CustomBoldTextView tvGreetings,
            @NonNull TextView tvLoginAgreement,
            @NonNull TextView tvLoginPolicy,
            @NonNull CustomBoldTextView tvPhoneNumber
    ) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnLogin = btnLogin;
        this.btnLoginBiometrics = btnLoginBiometrics;
        this.btnLoginOther = btnLoginOther;
        this.btnOtherLoginWay = btnOtherLoginWay;
        this.fakeStatusBar = fakeStatusBar;
        this.lineOther = lineOther;
        this.llPrivacy = llPrivacy;
        this.privacyCb = privacyCb;
        this.tvGreetings = tvGreetings;
        this.tvLoginAgreement = tvLoginAgreement;
        this.tvLoginPolicy = tvLoginPolicy;
        this.tvPhoneNumber = tvPhoneNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView btnLoginBiometrics;

    @NonNull
    public final TextView btnLoginOther;

    @NonNull
    public final TextView btnOtherLoginWay;

    @NonNull
    public final ImageView fakeStatusBar;

    /**
     * Declared as plain View, so whatever view class carries the line_other id binds without a
     * cast failure.
     */
    @NonNull
    public final View lineOther;

    @NonNull
    public final LinearLayout llPrivacy;

    /**
     * Typed as AppCompatCheckBox, so the element with id privacy_cb must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox privacyCb;

    @NonNull
    public final CustomBoldTextView tvGreetings;

    @NonNull
    public final TextView tvLoginAgreement;

    @NonNull
    public final TextView tvLoginPolicy;

    @NonNull
    public final CustomBoldTextView tvPhoneNumber;

    @NonNull
    public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and ignores its layout_ attributes, since there is no parent to
        // build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuickLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return value is the inflated root rather than parent;
        // attaching is done by hand just below.
        View root = inflater.inflate(R.layout.activity_quick_login, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQuickLoginBinding bind(@NonNull View view) {
        int id;
        // Any failed lookup breaks to the throw after this block; id always holds the id being
        // tried, so the error names exactly the view that was not found.
        missingId:
        {
            id = R.id.btn_close;
            // Searches below the root only, so an id on the root itself is never matched.
            ImageView btnClose = ViewBindings.findChildViewById(view, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_login;
            TextView btnLogin = ViewBindings.findChildViewById(view, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_login_biometrics;
            TextView btnLoginBiometrics = ViewBindings.findChildViewById(view, id);
            if (btnLoginBiometrics == null) {
                break missingId;
            }

            id = R.id.btn_login_other;
            TextView btnLoginOther = ViewBindings.findChildViewById(view, id);
            if (btnLoginOther == null) {
                break missingId;
            }

            id = R.id.btn_other_login_way;
            TextView btnOtherLoginWay = ViewBindings.findChildViewById(view, id);
            if (btnOtherLoginWay == null) {
                break missingId;
            }

            id = R.id.fake_status_bar;
            ImageView fakeStatusBar = ViewBindings.findChildViewById(view, id);
            if (fakeStatusBar == null) {
                break missingId;
            }

            id = R.id.line_other;
            View lineOther = ViewBindings.findChildViewById(view, id);
            if (lineOther == null) {
                break missingId;
            }

            id = R.id.ll_privacy;
            LinearLayout llPrivacy = ViewBindings.findChildViewById(view, id);
            if (llPrivacy == null) {
                break missingId;
            }

            id = R.id.privacy_cb;
            AppCompatCheckBox privacyCb = ViewBindings.findChildViewById(view, id);
            if (privacyCb == null) {
                break missingId;
            }

            id = R.id.tv_greetings;
            CustomBoldTextView tvGreetings = ViewBindings.findChildViewById(view, id);
            if (tvGreetings == null) {
                break missingId;
            }

            id = R.id.tv_login_agreement;
            TextView tvLoginAgreement = ViewBindings.findChildViewById(view, id);
            if (tvLoginAgreement == null) {
                break missingId;
            }

            id = R.id.tv_login_policy;
            TextView tvLoginPolicy = ViewBindings.findChildViewById(view, id);
            if (tvLoginPolicy == null) {
                break missingId;
            }

            id = R.id.tv_phone_number;
            CustomBoldTextView tvPhoneNumber = ViewBindings.findChildViewById(view, id);
            if (tvPhoneNumber == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups returned non-null, which is what the @NonNull
            // on every field relies on.
            return new ActivityQuickLoginBinding(
                (ConstraintLayout) view,
                btnClose,
                btnLogin,
                btnLoginBiometrics,
                btnLoginOther,
                btnOtherLoginWay,
                fakeStatusBar,
                lineOther,
                llPrivacy,
                privacyCb,
                tvGreetings,
                tvLoginAgreement,
                tvLoginPolicy,
                tvPhoneNumber
            );
        }
        // getResourceName turns the integer id into its package:type/entry name for the message;
        // it throws Resources.NotFoundException instead if the id cannot be resolved.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
