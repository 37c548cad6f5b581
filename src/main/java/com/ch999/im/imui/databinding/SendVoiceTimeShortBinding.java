/*
 * Holds the root of the send_voice_time_short layout, a LinearLayout with no child views exposed,
 * so the binding carries only that root. inflate creates the layout and bind wraps it. With no ID
 * lookup, bind fails only on a null root or a root of the wrong class.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ch999.im.imui.R;

public final class SendVoiceTimeShortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private SendVoiceTimeShortBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendVoiceTimeShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendVoiceTimeShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a true attachToParent needs a non-null parent for addView
        // below.
        View root = inflater.inflate(R.layout.send_voice_time_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendVoiceTimeShortBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null root would produce a binding
        // whose @NonNull getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new SendVoiceTimeShortBinding((LinearLayout) rootView);
    }
}
