/*
 * Wraps the subsidy tag layout so that callers get its LinearLayout root and its single TextView
 * without looking them up. The inflate methods create the layout and hand the root to bind. Bind
 * is also the entry point for a view inflated elsewhere. Binding fails at once, naming the missing
 * id's resource, instead of returning a partly filled holder.
 */
package com.ch999.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ch999.product.R;

/**
 * Binding for a LinearLayout root holding one required TextView with id style_text: a subsidy tag of the promotions row.
 */
public final class LayoutSubsidyStyleBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot, as the ViewBinding contract expects.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView styleText;

    private LayoutSubsidyStyleBinding(@NonNull LinearLayout rootView,
            @NonNull TextView styleText) {
      this.rootView = rootView;
      this.styleText = styleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static LayoutSubsidyStyleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root gets no layout params from a container until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSubsidyStyleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself; with true the parent would be
        // returned and bind would fail.
        View root = inflater.inflate(R.layout.layout_subsidy_style, parent, false);
        if (attachToParent) {
            // With attachToParent set, the caller has to pass a parent, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSubsidyStyleBinding bind(@NonNull View rootView) {
      int id = R.id.style_text;
      // The lookup goes through the root's descendants; a missing style_text ends binding with an error
      // naming its resource id.
      TextView styleText = ViewBindings.findChildViewById(rootView, id);
      if (styleText == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root must be a LinearLayout or this cast throws.
      return new LayoutSubsidyStyleBinding((LinearLayout) rootView, styleText);
    }
}
