/*
 * Declares a pair of callbacks that show and hide progress.
 */
package com.ch999.order.presenter;

public interface ProgressView {
    void showProgress();
    void hideProgress();
}
