/*
 * Adds showLoading to the store-screen callbacks so the upload presenter can show progress.
 */
package com.ch999.topic;

/**
 * The scan screen as the upload presenter reports to it: the store-screen hooks and a loading state.
 */
public interface UploadView extends StoreGuideView {
    void showLoading();
}
