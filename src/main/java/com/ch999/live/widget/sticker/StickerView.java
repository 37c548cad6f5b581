/*
 * Places StickerItems as positioned, rotated ImageViews inside a FrameLayout.
 */
package com.ch999.live.widget.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 贴图层：把贴图按位置、尺寸和角度放在视频上方；只读时不接收触摸。
 */
public class StickerView extends FrameLayout {

    private boolean readOnly;

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Affects only stickers added afterwards; ImageViews already present keep the clickable state
     * they were given.
     */
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
        setClickable(!readOnly);
    }

    public void clear() {
        removeAllViews();
    }

    public void addSticker(StickerItem item, float x, float y, float angle) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(item.drawable);
        // The item's data becomes the view tag, so it can be read back from the ImageView.
        imageView.setTag(item.data);
        // A sticker takes clicks only when neither the layer nor the item is read-only.
        imageView.setClickable(!readOnly && !item.readOnly);
        imageView.setX(x);
        imageView.setY(y);
        imageView.setRotation(angle);
        addView(imageView, new LayoutParams(item.width, item.height));
    }
}
