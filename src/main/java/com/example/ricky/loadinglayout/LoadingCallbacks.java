package com.example.ricky.loadinglayout;

/**
 * Callbacks of a {@link LoadingLayout}.
 */
public final class LoadingCallbacks {

    private LoadingCallbacks() {
    }

    /**
     * Told when the user taps a state layer: the error layer asks to load again, the empty layer
     * reports its tap. Both do nothing unless overridden.
     */
    public interface OnRepeatListener {

        default void onRepeat() {
        }

        default void onRepeatEmpty() {
        }
    }
}
