@file:JvmName("PromotionCoupons")

package com.ch999.product.helper

import com.ch999.product.data.PromotionCouponBean

/**
 * The coupons of a promotion-coupons answer, which the detail view model hands on wrapped in a
 * Result (a type the Java detail fragment can't open); null when the request failed.
 */
@Suppress("UNCHECKED_CAST")
fun couponsOf(result: Any?): List<PromotionCouponBean>? =
    (result as? Result<*>)?.getOrNull() as? List<PromotionCouponBean>
