/*
 * Static holder with a private constructor; dismiss does nothing.
 */
package com.ch999.user.view;

/**
 * 注册验证码页取消图形验证码时关掉等待框。该页在图形验证码校验时不显示等待框，
 * 所以 {@link #dismiss()} 没有可关的。
 */
final class DialogHolder {

    private DialogHolder() {
    }

    static void dismiss() {
    }
}
