package com.contrarywind.adapter;

/**
 * Stand-in for Android-PickerView: the values a WheelView shows.
 */
public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
