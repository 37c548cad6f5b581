/*
 * Inflates or binds the battery-health layout and returns a holder whose public fields give typed
 * access to twenty of its views, with the root available through getRoot. Both inflate overloads
 * end in bind. bind looks up every required id under the given root in a fixed order. It then
 * either builds the holder in one constructor call or throws, naming the first id it could not
 * find. Each field is set once and never reassigned.
 */
package com.ch999.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.user.R;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.gelitenight.waveview.library.WaveView;

/**
 * Instances are created only inside bind, so each field refers to a view that was present when
 * binding ran, and callers can read the fields without null checks.
 */
public final class LayoutBatteryhealthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView capacity;

    @NonNull
    public final TextView chageStats;

    @NonNull
    public final CircleProgressBar customProgress4;

    @NonNull
    public final EditText et;

    @NonNull
    public final TextView gotoStats;

    @NonNull
    public final TextView health;

    @NonNull
    public final TextView healthHint;

    @NonNull
    public final TextView healthPoint;

    @NonNull
    public final LinearLayout llAvgCapatity;

    @NonNull
    public final LinearLayout llValue;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final LinearLayout llgoto;

    @NonNull
    public final TextView test;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvAgin;

    @NonNull
    public final TextView tvAvgCapacity;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView voltage;

    @NonNull
    public final WaveView wave;

    /**
     * Private so that bind is the only way to get an instance, and bind has already checked every
     * argument for null.
     */
    private LayoutBatteryhealthBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TextView capacity, @NonNull TextView chageStats,
            @NonNull CircleProgressBar customProgress4, @NonNull EditText et,
            @NonNull TextView gotoStats, @NonNull TextView health, @NonNull TextView healthHint,
            @NonNull TextView healthPoint, @NonNull LinearLayout llAvgCapatity,
            @NonNull LinearLayout llValue, @NonNull LinearLayout llView,
            @NonNull LinearLayout llgoto, @NonNull TextView test, @NonNull TextView text,
            @NonNull TextView tvAgin, @NonNull TextView tvAvgCapacity, @NonNull TextView tvValue,
            @NonNull TextView voltage, @NonNull WaveView wave) {
        this.rootView = rootView;
        this.back = back;
        this.capacity = capacity;
        this.chageStats = chageStats;
        this.customProgress4 = customProgress4;
        this.et = et;
        this.gotoStats = gotoStats;
        this.health = health;
        this.healthHint = healthHint;
        this.healthPoint = healthPoint;
        this.llAvgCapatity = llAvgCapatity;
        this.llValue = llValue;
        this.llView = llView;
        this.llgoto = llgoto;
        this.test = test;
        this.text = text;
        this.tvAgin = tvAgin;
        this.tvAvgCapacity = tvAvgCapacity;
        this.tvValue = tvValue;
        this.voltage = voltage;
        this.wave = wave;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
     * on the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBatteryhealthBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, so the caller must add
        // getRoot to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBatteryhealthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout params for the
        // root from the parent's type. It also makes inflate return the layout's own root rather
        // than the parent. Attaching is then done by hand below, and with a null parent and
        // attachToParent true the addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_batteryhealth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBatteryhealthBinding bind(@NonNull View rootView) {
        // Holds the id most recently looked up. When a lookup fails, the block is left with id
        // still set to that missing view, which the error message below then names.
        int id;
        // The labeled block is the single exit for all failed lookups: every check jumps past the
        // return to the shared error path instead of repeating it twenty times.
        missingId: {
            // Lookups run in this order and stop at the first failure. For example, if both
            // R.id.capacity and R.id.wave were absent, only capacity would be reported.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.capacity;
            TextView capacity = ViewBindings.findChildViewById(rootView, id);
            if (capacity == null) {
                break missingId;
            }

            id = R.id.chageStats;
            TextView chageStats = ViewBindings.findChildViewById(rootView, id);
            if (chageStats == null) {
                break missingId;
            }

            id = R.id.custom_progress4;
            CircleProgressBar customProgress4 = ViewBindings.findChildViewById(rootView, id);
            if (customProgress4 == null) {
                break missingId;
            }

            id = R.id.et;
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
                break missingId;
            }

            id = R.id.gotoStats;
            TextView gotoStats = ViewBindings.findChildViewById(rootView, id);
            if (gotoStats == null) {
                break missingId;
            }

            id = R.id.health;
            TextView health = ViewBindings.findChildViewById(rootView, id);
            if (health == null) {
                break missingId;
            }

            id = R.id.healthHint;
            TextView healthHint = ViewBindings.findChildViewById(rootView, id);
            if (healthHint == null) {
                break missingId;
            }

            id = R.id.healthPoint;
            TextView healthPoint = ViewBindings.findChildViewById(rootView, id);
            if (healthPoint == null) {
                break missingId;
            }

            id = R.id.llAvgCapatity;
            LinearLayout llAvgCapatity = ViewBindings.findChildViewById(rootView, id);
            if (llAvgCapatity == null) {
                break missingId;
            }

            id = R.id.llValue;
            LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
            if (llValue == null) {
                break missingId;
            }

            id = R.id.llView;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.llgoto;
            LinearLayout llgoto = ViewBindings.findChildViewById(rootView, id);
            if (llgoto == null) {
                break missingId;
            }

            id = R.id.test;
            TextView test = ViewBindings.findChildViewById(rootView, id);
            if (test == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvAgin;
            TextView tvAgin = ViewBindings.findChildViewById(rootView, id);
            if (tvAgin == null) {
                break missingId;
            }

            id = R.id.tvAvgCapacity;
            TextView tvAvgCapacity = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgCapacity == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.voltage;
            TextView voltage = ViewBindings.findChildViewById(rootView, id);
            if (voltage == null) {
                break missingId;
            }

            id = R.id.wave;
            WaveView wave = ViewBindings.findChildViewById(rootView, id);
            if (wave == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned views. The cast throws
            // ClassCastException if the root is not a LinearLayout, even though every child was
            // found.
            return new LayoutBatteryhealthBinding((LinearLayout) rootView, back, capacity,
                    chageStats, customProgress4, et, gotoStats, health, healthHint, healthPoint,
                    llAvgCapatity, llValue, llView, llgoto, test, text, tvAgin, tvAvgCapacity,
                    tvValue, voltage, wave);
        }
        // getResourceName turns the numeric id back into its resource name so the error is
        // readable. It runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing instead of returning null, so a layout that no
        // longer matches these fields fails at bind time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
