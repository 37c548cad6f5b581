/*
 * Wraps the upgrade layout's view tree and keeps a typed reference to nine views inside it, along
 * with the FrameLayout at its top. Callers can inflate R.layout.activity_upgrade through either
 * inflate overload, and both of them end in bind. Callers can also pass a tree they already have
 * straight to bind. bind resolves every child by id in a fixed order and builds the object only
 * once all nine are found. The first id that matches nothing stops it with an exception naming
 * that id. Every reference is final, so a binding stays tied to the tree it was built from.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

public final class ActivityUpgradeBinding implements ViewBinding {
    /**
     * Handed back unchanged by getRoot. bind casts the tree's top view to FrameLayout only after
     * all nine lookups succeed, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout actionContent;

    @NonNull
    public final TextView betaBtnCancel;

    @NonNull
    public final TextView betaConfirmButton;

    @NonNull
    public final ImageView betaUpgradeBanner;

    @NonNull
    public final TextView betaUpgradeFeature;

    @NonNull
    public final ImageView bgBottom;

    @NonNull
    public final ScrollView descContent;

    @NonNull
    public final FrameLayout upVersion;

    @NonNull
    public final TextView versionName;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter.
     */
    private ActivityUpgradeBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionContent,
            @NonNull TextView betaBtnCancel, @NonNull TextView betaConfirmButton,
            @NonNull ImageView betaUpgradeBanner, @NonNull TextView betaUpgradeFeature,
            @NonNull ImageView bgBottom, @NonNull ScrollView descContent,
            @NonNull FrameLayout upVersion, @NonNull TextView versionName) {
        this.rootView = rootView;
        this.actionContent = actionContent;
        this.betaBtnCancel = betaBtnCancel;
        this.betaConfirmButton = betaConfirmButton;
        this.betaUpgradeBanner = betaUpgradeBanner;
        this.betaUpgradeFeature = betaUpgradeFeature;
        this.bgBottom = bgBottom;
        this.descContent = descContent;
        this.upVersion = upVersion;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's own layout attributes are not turned into layout params, and
     * the view is left detached.
     */
    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpgradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated root rather than the
        // parent. A given parent only supplies layout params, and attaching is done by the
        // explicit addView below.
        View root = inflater.inflate(R.layout.activity_upgrade, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpgradeBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a null result that breaks out of this
        // labelled block leaves id naming the view that was missing.
        missingId: {
            id = R.id.action_content;
            LinearLayout actionContent = ViewBindings.findChildViewById(rootView, id);
            if (actionContent == null) {
                break missingId;
            }

            id = R.id.beta_btn_cancel;
            TextView betaBtnCancel = ViewBindings.findChildViewById(rootView, id);
            if (betaBtnCancel == null) {
                break missingId;
            }

            // Example: if action_content and beta_btn_cancel resolve but beta_confirm_button does
            // not, the break leaves id = R.id.beta_confirm_button. The message then ends with that
            // view's full resource name, and the six later ids are never checked.
            id = R.id.beta_confirm_button;
            TextView betaConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (betaConfirmButton == null) {
                break missingId;
            }

            id = R.id.beta_upgrade_banner;
            ImageView betaUpgradeBanner = ViewBindings.findChildViewById(rootView, id);
            if (betaUpgradeBanner == null) {
                break missingId;
            }

            id = R.id.beta_upgrade_feature;
            TextView betaUpgradeFeature = ViewBindings.findChildViewById(rootView, id);
            if (betaUpgradeFeature == null) {
                break missingId;
            }

            id = R.id.bg_bottom;
            ImageView bgBottom = ViewBindings.findChildViewById(rootView, id);
            if (bgBottom == null) {
                break missingId;
            }

            id = R.id.desc_content;
            ScrollView descContent = ViewBindings.findChildViewById(rootView, id);
            if (descContent == null) {
                break missingId;
            }

            id = R.id.up_version;
            FrameLayout upVersion = ViewBindings.findChildViewById(rootView, id);
            if (upVersion == null) {
                break missingId;
            }

            id = R.id.version_name;
            TextView versionName = ViewBindings.findChildViewById(rootView, id);
            if (versionName == null) {
                break missingId;
            }

            return new ActivityUpgradeBinding((FrameLayout) rootView, actionContent, betaBtnCancel,
                    betaConfirmButton, betaUpgradeBanner, betaUpgradeFeature, bgBottom,
                    descContent, upVersion, versionName);
        }
        // Reached only through a break. getResourceName turns the stored numeric id back into its
        // full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
