/*
 * Menu row holding both the list-style and the tabbed menu layouts, together with an advertisement
 * image, a view pager and its tab strip. Every view is declared non-null, so the item layout must
 * contain all six ids or construction throws.
 */
package com.ch999.im.imui.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.ch999.im.imui.R
import com.flyco.tablayout.SlidingTabLayout

/**
 * 智能客服菜单
 */
class FastMenuViewHolder(itemView: View) : ImViewHolder(itemView) {
    /** 列表式菜单 */
    val layoutFastMenu: View = itemView.findViewById(R.id.view_fast_menu_old)
    /** 分类标签式菜单 */
    val layoutTabMenu: View = itemView.findViewById(R.id.view_fast_menu_new)
    val llFastMenu: LinearLayout = itemView.findViewById(R.id.ll_fast_menu)
    val ivAdvertise: ImageView = itemView.findViewById(R.id.img)
    val viewPager: ViewPager = itemView.findViewById(R.id.itemViewFlipper)
    val tabLayout: SlidingTabLayout = itemView.findViewById(R.id.pagerStrip)
}
