/*
 * Keeps the text the view had at construction as its label and rebuilds the shown text as prefix
 * plus label on every setPrefix call, so prefixes replace each other instead of piling up.
 */
package com.ch999.order.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A form label that can carry a prefix (the invoice form puts "*" before a label whose field
 * is required).
 */
public class RequiredTextView extends AppCompatTextView {
    private String prefix = "";
    private CharSequence label = "";

    public RequiredTextView(Context context) {
        this(context, null);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.label = getText();
    }

    public void setPrefix(String prefix) {
        // Null clears the prefix: setPrefix("*") shows "*Name", then setPrefix(null) shows "Name"
        // again.
        this.prefix = prefix == null ? "" : prefix;
        setText(this.prefix + this.label);
    }
}
