/*
 * Each constant carries a compiled regex that AutoLinkTextView runs over new text. The lookarounds
 * stop a match from starting or ending inside a longer run of digits.
 */
package com.ch999.commonUI.autolinktextview;

import java.util.regex.Pattern;

/**
 * The kinds of text an {@link AutoLinkTextView} turns into tappable links, each with the pattern
 * that finds it.
 */
public enum LinkMode {
    /**
     * Phone numbers: mobile (11 digits starting with 1), service lines (400 / 800 ...) and
     * landlines with an area code, with or without dashes.
     */
    MODE_PHONE(Pattern.compile("(?<!\\d)(1[3-9]\\d{9}|[48]00-?\\d{3}-?\\d{4}|0\\d{2,3}-?\\d{7,8})(?!\\d)"));

    private final Pattern pattern;

    LinkMode(Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * Package-private: only classes in this package, such as AutoLinkTextView, read the pattern.
     */
    Pattern getPattern() {
        return pattern;
    }
}
