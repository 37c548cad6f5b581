/*
 * Click listener that captures, at creation, everything ProductSpecHelper.onDistributionClick
 * needs and forwards it together with the clicked view on each click. It has no logic or state of
 * its own beyond those final references.
 */
package com.ch999.product.helper;

import android.view.View;
import android.widget.TextView;

import com.ch999.product.data.DetailNoCacheEntity;

import java.util.List;

public final class DistributionClickListener implements View.OnClickListener {
    /**
     * Raw List, so its element type is not checked at compile time.
     */
    public final List $checkLayout;
    public final TextView[] $checkTextViews;
    public final TextView $currentProductDistribution;
    public final DetailNoCacheEntity $entity;
    public final DetailNoCacheEntity.DistributionBean $item;
    public final View $lineBottom;
    /**
     * The helper instance the forwarded call works with, passed explicitly because
     * onDistributionClick is called statically.
     */
    public final ProductSpecHelper $this_run;
    /**
     * Arrays are held by reference, so any later change their owner makes to an element is seen on
     * the next click.
     */
    public final View[] $viewList;

    /**
     * The constructor argument order differs from the field order and from the forwarding call's
     * order, so check all three when adding or moving a parameter.
     */
    public DistributionClickListener(DetailNoCacheEntity.DistributionBean item, List checkLayout, View[] viewList, TextView[] checkTextViews, TextView currentProductDistribution, View lineBottom, ProductSpecHelper productSpecHelper, DetailNoCacheEntity entity) {
        this.$item = item;
        this.$checkLayout = checkLayout;
        this.$viewList = viewList;
        this.$checkTextViews = checkTextViews;
        this.$currentProductDistribution = currentProductDistribution;
        this.$lineBottom = lineBottom;
        this.$this_run = productSpecHelper;
        this.$entity = entity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProductSpecHelper.onDistributionClick(this.$item, this.$checkLayout, this.$viewList, this.$checkTextViews, this.$currentProductDistribution, this.$lineBottom, this.$this_run, this.$entity, view);
    }
}
