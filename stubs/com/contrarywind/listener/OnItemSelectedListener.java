package com.contrarywind.listener;

/**
 * Stand-in for Android-PickerView: told which value a WheelView settled on.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
