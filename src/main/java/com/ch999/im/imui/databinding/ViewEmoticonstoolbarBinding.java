/*
 * Binds the view_emoticonstoolbar layout, whose root is a HorizontalScrollView holding a
 * LinearLayout. The inflate overloads create the layout detached, optionally attach it, and hand
 * the root to bind. bind finds the LinearLayout by ID and throws naming ly_tool if it is absent.
 * The scrollView field is taken from the root itself, so scrollView and getRoot() refer to the
 * same object.
 */
package com.ch999.im.imui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.im.imui.R;

public final class ViewEmoticonstoolbarBinding implements ViewBinding {
    @NonNull
    private final HorizontalScrollView rootView;

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final LinearLayout lyTool;

    private ViewEmoticonstoolbarBinding(@NonNull HorizontalScrollView rootView,
            @NonNull HorizontalScrollView scrollView, @NonNull LinearLayout lyTool) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.lyTool = lyTool;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewEmoticonstoolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewEmoticonstoolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching happens below, and a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_emoticonstoolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewEmoticonstoolbarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ly_tool;
            LinearLayout lyTool = ViewBindings.findChildViewById(rootView, id);
            if (lyTool == null) {
                break missingId;
            }

            // The scroll view is the layout's root, so it is obtained by casting rootView rather
            // than by an ID lookup; a root of another class throws ClassCastException.
            HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

            return new ViewEmoticonstoolbarBinding((HorizontalScrollView) rootView, scrollView,
                    lyTool);
        }
        // id still holds ly_tool here, the only lookup that can fail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
