/*
 * A centred 12sp text view with 12dp padding on every side. It keeps its prompt apart from the
 * shown text, so refresh can restore it after other code has changed or hidden the view.
 */
package com.ch999.product.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 商品列表的“许愿”提示条：结果太少或全部缺货时，放在列表头部或尾部，告诉用户可以许愿、到货后通知。
 * {@link #refresh()} shows it again with its prompt after the list has changed.
 */
public class SearchWishesPromptView extends AppCompatTextView {

    /**
     * Kept separately so refresh() can put the prompt back even if setText was called elsewhere.
     */
    private CharSequence promptText = "";

    public SearchWishesPromptView(Context context) {
        this(context, null);
    }

    public SearchWishesPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int padding = SizeUtils.dp2px(12.0F);
        setPadding(padding, padding, padding, padding);
    }

    public void setPromptText(CharSequence text) {
        // A null prompt is stored as an empty string.
        promptText = text == null ? "" : text;
        setText(promptText);
    }

    public void refresh() {
        setText(promptText);
        setVisibility(VISIBLE);
    }
}
