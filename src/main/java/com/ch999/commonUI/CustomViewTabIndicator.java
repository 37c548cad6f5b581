/*
 * Builds one framed thumbnail per URL inside a horizontal strip and keeps the red frame on the
 * current page. All selection goes through select(). A tap goes to the pager when one is set, and
 * the pager's page-change listener then calls select(); without a pager, a tap calls select()
 * directly. setData and setViewPager may be called in either order, since each re-applies the
 * current index.
 */
package com.ch999.commonUI;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of picture tabs for a pager: one thumbnail per page, the current page's framed. Tapping a
 * thumbnail turns the pager to its page, and turning the pager moves the frame.
 */
public class CustomViewTabIndicator extends HorizontalScrollView {

    private final LinearLayout tabs;
    private final List<ImageView> tabViews = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * The selected page, kept across setData so that reloaded tabs keep their highlight.
     */
    private int current;

    public CustomViewTabIndicator(Context context) {
        this(context, null);
    }

    public CustomViewTabIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs);
    }

    /**
     * One tab per image URL, in page order.
     */
    public void setData(List<String> imageUrls) {
        tabs.removeAllViews();
        tabViews.clear();
        int size = DensityUtils.dip2px(getContext(), 48);
        int margin = DensityUtils.dip2px(getContext(), 6);
        int pad = DensityUtils.dip2px(getContext(), 2);
        for (int i = 0; i < imageUrls.size(); i++) {
            ImageView tab = new ImageView(getContext());
            tab.setScaleType(ImageView.ScaleType.CENTER_CROP);
            tab.setPadding(pad, pad, pad, pad);
            final int page = i;
            // With a pager, the frame moves only through the page-change callback, so a tap does
            // not select twice.
            tab.setOnClickListener(v -> {
                if (viewPager != null) {
                    viewPager.setCurrentItem(page);
                } else {
                    select(page);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, 0, margin);
            tabs.addView(tab, params);
            tabViews.add(tab);
            Glide.with(getContext()).load(imageUrls.get(i)).into(tab);
        }
        // Clamps the old index to the new tab count; current 5 with 3 URLs selects 2, and with no
        // URLs it selects 0, which frames nothing.
        select(Math.min(current, Math.max(0, tabViews.size() - 1)));
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Brings the frame in line with the pager's current page at once, before any page change
        // arrives.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < tabViews.size(); i++) {
            GradientDrawable frame = new GradientDrawable();
            frame.setColor(Color.WHITE);
            frame.setStroke(DensityUtils.dip2px(getContext(), 1),
                    i == position ? Color.parseColor("#F21C1C") : Color.parseColor("#EEEEEE"));
            tabViews.get(i).setBackground(frame);
        }
        if (position >= 0 && position < tabViews.size()) {
            ImageView tab = tabViews.get(position);
            // Posted so the tab has been laid out and its position is known. The scroll centres
            // the tab and never goes below 0; for example, left 300, tab width 100 and strip width
            // 400 scroll to 150.
            post(() -> smoothScrollTo(Math.max(0, tab.getLeft() - getWidth() / 2 + tab.getWidth() / 2), 0));
        }
    }
}
