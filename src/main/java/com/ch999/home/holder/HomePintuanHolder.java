package com.ch999.home.holder;

/**
 * The group-buy floor. Its page answers it through {@link PintuanCallback}.
 */
public class HomePintuanHolder {

    /** What the group-buy floor asks of its page. */
    public interface PintuanCallback {
        /** Shows a short tip (e.g. why joining a group failed). */
        void showTip(String content);
    }
}
