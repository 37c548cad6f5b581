package com.ch999.order.model.bean

/**
 * The recommend part of the evaluation page.
 */
class ServiceRecommendBean
