/*
 * Builds item views for DanmuContainerView, whose every add reads getItemHeight to count rows and
 * to offset each one.
 */
package com.ch999.topic.utils;

import android.view.View;

/**
 * Makes the view of one danmu item, and says how tall a row of the barrage is.
 */
public abstract class DanmuConverter<T> {

    public abstract int getItemHeight();

    public abstract View convert(T item);
}
