/*
 * Holds fragment class names as constants; each string must equal the fragment's fully qualified
 * class name.
 */
package com.ch999.user.util;

/**
 * 由 {@link com.ch999.user.UserSuggestActivity} 按名称承载的页面。
 */
public final class UserFragmentTags {

    /** 意见反馈 */
    public static final String userSuggestFragmentName = "com.ch999.user.view.UserSuggestFragment";

    private UserFragmentTags() {
    }
}
