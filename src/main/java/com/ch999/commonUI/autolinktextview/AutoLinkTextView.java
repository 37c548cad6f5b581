/*
 * A TextView that, on every setText, runs the regex of each LinkMode added so far over the text.
 * Each match is wrapped in a LinkSpan that paints it in the phone colour without an underline, and
 * a tap on it is sent to the listener with the mode and the matched text. Modes must be added
 * before the text is set: text set earlier is not scanned again.
 */
package com.ch999.commonUI.autolinktextview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;

/**
 * A text view that finds the kinds of text added with {@link #addAutoLinkMode} (phone numbers)
 * in whatever text it shows, draws them in the mode's colour and reports a tap on one to the
 * {@link AutoLinkOnClickListener} with the tapped text.
 */
public class AutoLinkTextView extends AppCompatTextView {

    public interface AutoLinkOnClickListener {
        void onAutoLinkTextClick(LinkMode mode, String matchedText);
    }

    /**
     * Keeps modes in the order they were added and ignores a mode added twice.
     */
    private final Set<LinkMode> modes = new LinkedHashSet<>();
    /**
     * Blue until setPhoneModeColor is called.
     */
    private int phoneModeColor = Color.BLUE;
    private AutoLinkOnClickListener listener;

    public AutoLinkTextView(Context context) {
        super(context);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Links the given kinds of text from the next setText on.
     */
    public void addAutoLinkMode(LinkMode... linkModes) {
        for (LinkMode mode : linkModes) {
            // Affects only later setText calls; the text already shown keeps its spans.
            modes.add(mode);
        }
    }

    public void setPhoneModeColor(int color) {
        this.phoneModeColor = color;
    }

    /**
     * The colour a link flashes in while it is pressed.
     */
    public void setSelectedStateColor(int color) {
        // Pressed links are drawn under the highlight: a light shade of the colour
        setHighlightColor((color & 0x00FFFFFF) | 0x33000000);
    }

    public void setAutoLinkOnClickListener(AutoLinkOnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The superclass constructor calls setText before this class's fields are initialised, so
        // modes can still be null at that point.
        if (text == null || modes == null || modes.isEmpty()) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        boolean linked = false;
        // Every match of every mode gets its own span, so matches found by two modes would both be
        // spanned.
        for (LinkMode mode : modes) {
            Matcher matcher = mode.getPattern().matcher(text);
            while (matcher.find()) {
                String matched = matcher.group();
                spannable.setSpan(new LinkSpan(mode, matched), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                linked = true;
            }
        }
        if (linked) {
            // LinkMovementMethod is what passes taps to ClickableSpans; it is set only when at
            // least one match was found.
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private int colorOf(LinkMode mode) {
        // Every mode gets the phone colour, as MODE_PHONE is the only mode.
        return phoneModeColor;
    }

    private class LinkSpan extends ClickableSpan {
        private final LinkMode mode;
        private final String text;

        LinkSpan(LinkMode mode, String text) {
            this.mode = mode;
            this.text = text;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null) {
                listener.onAutoLinkTextClick(mode, text);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            // Read while drawing, so a colour set after setText shows up the next time the text is
            // drawn.
            paint.setColor(colorOf(mode));
            paint.setUnderlineText(false);
        }
    }
}
