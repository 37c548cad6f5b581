/*
 * Describes one sticker for StickerView: its drawable, a width and height used as pixel layout
 * sizes, its own read-only flag and an opaque data object. The setters return this so they can be
 * chained.
 */
package com.ch999.live.widget.sticker;

import android.graphics.drawable.Drawable;

/**
 * 贴图：图片、显示尺寸，是否只读，以及它所来自的数据
 */
public class StickerItem {

    final Drawable drawable;
    final int width;
    final int height;
    boolean readOnly;
    Object data;

    public StickerItem(Drawable drawable, int width, int height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
    }

    public StickerItem setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        return this;
    }

    public StickerItem setData(Object data) {
        this.data = data;
        return this;
    }
}
