/*
 * Pairs two already-built beans in public fields for one waterfall card; nothing here reads or
 * checks them.
 */
package com.ch999.home.model.bean.waterfall;

import com.ch999.home.model.bean.HomeMyModeNewBean;
import com.ch999.home.model.bean.HomeOptimizeBean;

/**
 * The recycling card of the waterfall: the optimized products and the user's model to recycle.
 */
public class RecyclingRecommendEntity {
    public HomeOptimizeBean optimize;
    public HomeMyModeNewBean recyclingBean;
}
