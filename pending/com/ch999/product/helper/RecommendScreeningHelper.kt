/*
 * Offers static entry points for recommendation screening events; each on-method passes its
 * arguments unchanged to the matching apply-method, which decides the outcome.
 */
package com.ch999.product.helper

import com.ch999.product.data.ProducListSearchEntity

/**
 * 推荐筛选回调的默认实现，均不做任何处理。
 */
object RecommendScreeningHelper {

    @JvmStatic
    fun onScreeningValueSelected(
        listener: RecommendViewHolder.ScreeningListener?,
        bean: ProducListSearchEntity.ScreeningBean.ValueBean
    ) {
        applyScreeningValue(listener, bean)
    }

    @JvmStatic
    fun onSearchTypeSelected(
        listener: RecommendViewHolder.ScreeningListener?,
        searchType: String
    ) {
        // searchType is passed on as is; an empty string is not filtered here.
        applySearchType(listener, searchType)
    }

    @JvmStatic
    fun applyScreeningValue(
        listener: RecommendViewHolder.ScreeningListener?,
        bean: ProducListSearchEntity.ScreeningBean.ValueBean
    ) {
    }

    @JvmStatic
    fun applySearchType(
        listener: RecommendViewHolder.ScreeningListener?,
        searchType: String
    ) {
    }
}
