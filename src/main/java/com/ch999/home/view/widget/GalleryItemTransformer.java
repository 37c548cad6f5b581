/*
 * Scales each item about its own centre from the fraction the layout manager hands it; nothing is
 * kept between calls.
 */
package com.ch999.home.view.widget;

import android.view.View;

/**
 * The gallery's item look: the item in the middle at full size, the others smaller the farther
 * they stand from it.
 */
public class GalleryItemTransformer {

    /** fraction: the item's distance from the middle in item sizes (0 in the middle). */
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        // E.g. 0 gives 1, 0.5 gives 0.9, and 1 or more in either direction gives 0.8.
        float scale = 1 - 0.2f * Math.min(1f, Math.abs(fraction));
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
