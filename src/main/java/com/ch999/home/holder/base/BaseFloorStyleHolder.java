/*
 * Lays out a picture floor in code: each bind clears the item's LinearLayout and rebuilds
 * horizontal rows of ImageViews from the floor's entries. A subclass chooses how many cells share
 * a row and how tall they are. The page may set the screen width, spacing, corner radius and side
 * padding before binding, and those settings shape every later bind. An empty floor hides the
 * whole item.
 */
package com.ch999.home.holder.base;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ch999.commonUI.DensityUtils;
import com.ch999.home.model.bean.CommonProductBean;
import com.ch999.home.model.bean.HomeStyleBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

/**
 * Holder of a picture floor: the floor's entries as pictures, getSpanCount() to a row, each row
 * as high as computeHeight gives for the row's width (computeHeightAt for one cell of it). A
 * picture opens its entry's link and names it by its title. The floor may keep a gap between
 * cells and above it (setSpacingEnabled), round the pictures (setCornerRadius) and keep a padding
 * on both sides (setSidePadding). The item view is a vertical LinearLayout the rows are added to.
 */
public abstract class BaseFloorStyleHolder extends BaseHolder<HomeStyleBean> {

    /**
     * The item view itself, cast in initViews, so the item view must be a LinearLayout.
     */
    private LinearLayout container;
    private boolean spacingEnabled;
    private int cornerRadius;
    private int sidePadding;
    /**
     * Stays 0 until setScreenWidth is called; at 0 or less, getItemWidth uses the display width.
     */
    private int screenWidth;

    public BaseFloorStyleHolder(View view) {
        super(view);
    }

    @Override
    public void initViews(View rootView) {
        container = (LinearLayout) rootView;
        container.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Cells per row; it must be at least 1, since bindData divides by it.
     */
    public abstract int getSpanCount();

    /** The height of a row of the given width. */
    public abstract int computeHeight(int width);

    /** The height of the cell at position in a row of the given width; the row's height unless a floor says otherwise. */
    public int computeHeightAt(int width, int position) {
        return computeHeight(width);
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSpacingEnabled(boolean spacingEnabled) {
        this.spacingEnabled = spacingEnabled;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setSidePadding(int sidePadding) {
        this.sidePadding = sidePadding;
    }

    /** The width the rows share: the screen's width less the side padding on both sides. */
    public int getItemWidth() {
        // Example: a screen width of 1080 with side padding 30 gives 1020 for the rows.
        int width = screenWidth > 0 ? screenWidth : getContext().getResources().getDisplayMetrics().widthPixels;
        return width - sidePadding * 2;
    }

    @Override
    public void bindData(HomeStyleBean item) {
        List<CommonProductBean> products = (List<CommonProductBean>) item.object;
        // 5 dp between cells and between rows, only when spacing was enabled.
        int spacing = spacingEnabled ? DensityUtils.dp2px(getContext(), 5.0F) : 0;
        // Rebuilt on every bind, so a recycled holder never keeps the cells of another floor.
        container.removeAllViews();
        // The 10 dp top padding comes from the floor's own hasInterval flag, not from the spacing
        // setting.
        container.setPadding(sidePadding, item.hasInterval ? DensityUtils.dp2px(getContext(), 10.0F) : 0, sidePadding, 0);
        applyBackground(item.backgroundPicture, item.backgroundColor);
        // A null or empty list collapses the item to no height through setItemVisibility; a later
        // bind with entries shows it again.
        if (products == null || products.isEmpty()) {
            setItemVisibility(View.GONE);
            return;
        }
        setItemVisibility(View.VISIBLE);
        int span = getSpanCount();
        int width = getItemWidth();
        // Spacing is taken once between each pair of cells, and the rest is shared by integer
        // division. Example: width 1020, span 2 and spacing 15 give (1020 - 15) / 2 = 502, leaving
        // 1 pixel unused.
        int cellWidth = (width - spacing * (span - 1)) / span;
        LinearLayout row = null;
        for (int i = 0; i < products.size(); i++) {
            // A new row starts at every multiple of span, so the last row may hold fewer cells,
            // packed to the left. Rows after the first get a top margin of spacing.
            int position = i % span;
            if (position == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                rowParams.topMargin = i == 0 ? 0 : spacing;
                container.addView(row, rowParams);
            }
            // The height is asked for with the full row width, not the cell width, plus the cell's
            // position in its row. Only cells after the first in a row get the left gap.
            row.addView(createCell(products.get(i)), cellParams(cellWidth, computeHeightAt(width, position), position == 0 ? 0 : spacing));
        }
    }

    private LinearLayout.LayoutParams cellParams(int width, int height, int leftMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.leftMargin = leftMargin;
        return params;
    }

    private ImageView createCell(CommonProductBean product) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setContentDescription(product.getTitle());
        if (cornerRadius > 0) {
            // cornerRadius is in dp and is converted to pixels here.
            final float radius = DensityUtils.dp2px(getContext(), cornerRadius);
            image.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline takes the view's current size, so it follows the cell's laid-out
                    // size; setClipToOutline below is what makes the picture itself rounded.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            image.setClipToOutline(true);
        }
        GlideImageLoader.load(product.getImagePath(), image);
        image.setOnClickListener(v -> {
            // Navigates with the cell's own context, only when the entry has a link.
            if (!StringUtils.isEmpty(product.getLink())) {
                new Router.RouterBuilder().setUrl(product.getLink()).setContext(v.getContext()).navigate();
            }
        });
        return image;
    }
}
