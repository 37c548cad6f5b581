/*
 * Binds layout_advertise: a ConstraintLayout root with an AppCompatImageView, a ConstraintLayout
 * Group, a TextImageView and a RoundButton from com.ch999.jiujibase.view, plus two plain Views.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and feed it
 * to bind. bind looks up six ids in a fixed order and throws a NullPointerException naming the
 * first one missing. The fields are public and final, so callers read views straight off the
 * binding.
 */
package ch999.app.UI.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch999.app.UI.R;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.jiujibase.view.TextImageView;

public final class LayoutAdvertiseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView advBottomPriceIv;

    /**
     * Group is a View in the tree, so bind finds it by id like the others. It is held as the Group
     * itself, not as the views it references.
     */
    @NonNull
    public final Group detailGroup;

    @NonNull
    public final TextImageView rippleBt;

    @NonNull
    public final RoundButton skipAdvBt;

    /**
     * Held as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View transparentBlack;

    @NonNull
    public final View waterBg;

    private LayoutAdvertiseBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView advBottomPriceIv, @NonNull Group detailGroup,
            @NonNull TextImageView rippleBt, @NonNull RoundButton skipAdvBt,
            @NonNull View transparentBlack, @NonNull View waterBg) {
        this.rootView = rootView;
        this.advBottomPriceIv = advBottomPriceIv;
        this.detailGroup = detailGroup;
        this.rippleBt = rippleBt;
        this.skipAdvBt = skipAdvBt;
        this.transparentBlack = transparentBlack;
        this.waterBg = waterBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent means no layout params are generated for the root and nothing is attached.
     */
    @NonNull
    public static LayoutAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root comes back. A parent only supplies layout
        // params, and attachToParent true needs it non-null for addView.
        View root = inflater.inflate(R.layout.layout_advertise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdvertiseBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup so a break leaves it naming the missing view.
        missingId: {
            id = R.id.adv_bottom_price_iv;
            AppCompatImageView advBottomPriceIv = ViewBindings.findChildViewById(rootView, id);
            if (advBottomPriceIv == null) {
                break missingId;
            }

            id = R.id.detail_group;
            Group detailGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailGroup == null) {
                break missingId;
            }

            id = R.id.ripple_bt;
            TextImageView rippleBt = ViewBindings.findChildViewById(rootView, id);
            if (rippleBt == null) {
                break missingId;
            }

            // Example: if adv_bottom_price_iv, detail_group and ripple_bt resolve but skip_adv_bt
            // does not, id ends as R.id.skip_adv_bt. In that case transparent_black and water_bg
            // are never checked.
            id = R.id.skip_adv_bt;
            RoundButton skipAdvBt = ViewBindings.findChildViewById(rootView, id);
            if (skipAdvBt == null) {
                break missingId;
            }

            id = R.id.transparent_black;
            View transparentBlack = ViewBindings.findChildViewById(rootView, id);
            if (transparentBlack == null) {
                break missingId;
            }

            id = R.id.water_bg;
            View waterBg = ViewBindings.findChildViewById(rootView, id);
            if (waterBg == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes after all six lookups, so a root of another type
            // throws a ClassCastException only here.
            return new LayoutAdvertiseBinding((ConstraintLayout) rootView, advBottomPriceIv,
                    detailGroup, rippleBt, skipAdvBt, transparentBlack, waterBg);
        }
        // Reached only through a break. getResourceName expands the stored id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
