package com.ch999.product.data

/**
 * 演示机规格的本地缓存：接口内容及缓存时的日期（yyyy-MM-dd）和版本号。
 */
data class ShowPlayNewBeanCache(var date: String?, var version: Int, var bean: ShowPlayNewBean?)
