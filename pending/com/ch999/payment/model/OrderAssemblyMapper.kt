/*
 * Fetches an order's detail from one of two endpoints and maps it into an OrderAssembliesEntity
 * that holds an address, a contact line, a product list and ordered pay-info rows.
 * loadOrderDetailByTab picks the endpoint. For the detail-v2 response, onSucc picks between the
 * repair mapping and the delivery mapping by the captured order type, while the lp response is
 * mapped inline. Each call builds a fresh entity, and the class keeps no state between calls. The
 * result, or the exception message on error, goes into the caller's MutableLiveData through value,
 * which LiveData only accepts on the main thread.
 */
package com.ch999.payment.model

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.CommonUtils
import com.ch999.jiujibase.util.JsonResponseCallback2
import com.ch999.payment.R
import com.ch999.payment.model.bean.GoodProductsEntity
import com.ch999.payment.model.bean.OrderAssembliesEntity
import com.ch999.payment.model.bean.OrderPayInfoEntity
import com.gardevex.baselib.http.HttpManager

import okhttp3.Call

/**
 * 加载订单详情并转换为 OrderAssembliesEntity
 */
class OrderAssemblyMapper {
    /**
     * Type 3 goes to the lp endpoint, and every other value goes to detail v2, which tells the
     * cases apart a second time. For example, type 2 reaches the repair mapping, and type 0 or 1
     * reaches the delivery mapping.
     */
    fun loadOrderDetailByTab(
        orderId: String,
        type: Int,
        orderLiveData: MutableLiveData<BaseObserverData<OrderAssembliesEntity>>
    ){
        // 类型 3 走良品订单详情接口
        if (type == 3) loadLpOrderDetail(orderId, orderLiveData)
        else loadOrderDetailV2(orderId, type, orderLiveData)
    }


    /**
     * 获取订单详情
     */
    fun loadOrderDetailV2(
        orderId: String,
        orderType: Int,
        orderLiveData: MutableLiveData<BaseObserverData<OrderAssembliesEntity>>
    ) {
        // GET request carrying orderId and the type as an int "tab" parameter. It is tagged with
        // the current top activity, and the same activity is handed to the callback.
        HttpManager().get()
            .url("https://m.shop.example/web/api/order/detail/v2").addParam("orderId", orderId).addIntParam("tab", orderType)
            .tag(ActivityUtils.getTopActivity())
            .build().execute(object : JsonResponseCallback2<OrderPayInfoEntity>(ActivityUtils.getTopActivity()) {

            // Failure is posted with the exception's message, which may be null, so observers must
            // cope with a fail entry that has no text.
            override fun onError(call: Call, e: Exception, id: Int) {
                orderLiveData.value = BaseObserverData.obtainFailData(e.message)
            }

                // orderType is captured from the enclosing call, so the mapping chosen here always
                // matches the tab that was requested.
                override fun onSucc(response: OrderPayInfoEntity, extra: String?, extraMsg: String?, id: Int) {
                    val orderEntity = OrderAssembliesEntity()

                    // 类型 2 为维修订单
                    if(orderType == 2){
                        fillWxRepairOrderDetail(response, orderEntity)
                    } else {
                        fillDeliveryOrderDetail(response, orderEntity)
                    }
                    // The entity is posted only after it is fully filled, so observers never see a
                    // partly mapped order.
                    orderLiveData.value = BaseObserverData.obtainSuccData(orderEntity)
                }

        })
    }

    /**
     * Mutates the given entity in place, setting address, contactPerson, orderPayInfo and
     * productList from the detail-v2 response.
     */
    private fun fillDeliveryOrderDetail(
        response: OrderPayInfoEntity,
        orderEntity: OrderAssembliesEntity
    ) {
        // 获取收货人地址信息
        val isDelivery: Boolean = response.address?.delivery == 1
        // A delivery flag of exactly 1 selects the shop area's address, name and phone. Any other
        // value, or a null address, selects the express fields, which then yield a null address.
        orderEntity.apply {
            val address = when {
                isDelivery -> response.address?.shop?.area?.areaAddress
                else -> response.address?.express?.address
            }
            this.address = address
            // Concatenating a nullable String with a Char renders a missing name or phone as the
            // text "null", so the result is never null even when the parts are.
            this.contactPerson = when {
                isDelivery -> response.address?.shop?.area?.areaName + ' ' + response.address?.shop?.area?.areaPhone
                else -> response.address?.express?.consignee + ' ' + response.address?.express?.phone
            }
        }
        // 获取订单详情信息
        orderEntity.orderPayInfo = ArrayList<OrderAssembliesEntity.PayInfoBean>().apply {
            // Each chained apply returns the same list, so rows keep a fixed order. The order is
            // delivery, total, item count, then old-recover, discount and integral rows only when
            // non-zero, and last an untitled description row.
            val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                it.title = StringUtils.getString(R.string.distribution)
                it.content = response.orderRecord?.delivery
            }
            this.add(payInfoBean)
        }.apply {
            val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                it.title = StringUtils.getString(R.string.order_total_amount)
                // Only the total carries a "¥" prefix. The discount rows below add "-¥"
                // themselves.
                it.content = "¥${CommonUtils.formatDoublePrice(response.payInfo?.totalPriceText)}"
            }
            this.add(payInfoBean)
        }.apply {
            val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                it.title = StringUtils.getString(R.string.product_numbers)
                // The count comes straight from the response's totalCount here. The lp path
                // instead sums the item counts.
                it.content = "${response.totalCount}件"

            }
            this.add(payInfoBean)
        }.apply {
            val recoverDiscount = CommonUtils.formatDoublePrice(response.payInfo?.recoverDiscountText)
            val recoverDiscountStr = recoverDiscount.hideZeroPrice()
            // The row is dropped only when the formatted text is exactly "0.00", because
            // hideZeroPrice then returns an empty string. For example, "12.50" shows as "-¥12.50".
            if(recoverDiscountStr.isNotEmpty()){
                val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                    it.title = StringUtils.getString(R.string.oldRecover)
                    it.content = "-¥$recoverDiscountStr"

                }
                this.add(payInfoBean)
            }
        }.apply {
            val discountPrice = CommonUtils.formatDoublePrice(response.payInfo?.discountPriceText)
            val discountPriceStr = discountPrice.hideZeroPrice()
            if(discountPriceStr.isNotEmpty()){
                val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                    it.title = StringUtils.getString(R.string.discount_price_title)
                    it.content = "-¥$discountPriceStr"

                }
                this.add(payInfoBean)
            }
        }.apply {
            val integralDiscount = CommonUtils.formatDoublePrice(response.payInfo?.integralDiscountText)
            val integralDiscountStr = integralDiscount.hideZeroPrice()
            if(integralDiscountStr.isNotEmpty()){
                val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                    it.title = StringUtils.getString(R.string.integral_discount_price)
                    it.content = "-¥$integralDiscountStr"

                }
                this.add(payInfoBean)
            }
        }.apply {
            // This row has no title, and its content is payDescription, which may be null.
            val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                it.content =
                    response.payInfo?.payDescription
            }
            this.add(payInfoBean)
        }
        // 获取产品信息
        val products = response.productList?.let {
            // A null productList leaves products null, and an empty one gives an empty list. Both
            // reach productList unchanged.
            ArrayList<OrderAssembliesEntity.ProductInfoBean>().apply {
                for (item in it) {
                    val product = OrderAssembliesEntity.ProductInfoBean().also {
                        it.productImg = item.image

                        it.productName = item.name + item.specifications


                        // The configuration line is set only for non-empty config. Otherwise
                        // productDescriptions keeps the bean's default.
                        if (!item.config.isNullOrEmpty())
                            it.productDescriptions = "配置：${item.config}"

                        // The unit price is stored without a currency sign, unlike the pay-info
                        // rows.
                        it.productPrice = CommonUtils.formatDoublePrice(item.priceText)
                        it.productNumbes = "x${item.count}"
                        it.typeName = item.typeName
                        it.afterSaleWarranty = item.afterSaleWarranty

                    }

                    add(product)
                }
            }
        }

        // Only the final product is flagged with line. This is a no-op when the list is null or
        // empty.
        products?.lastOrNull()?.line = true
        orderEntity.productList = products
    }


    /**
     * Compares the exact text "0.00", so other zero spellings such as "0" or "0.0" pass through
     * unchanged and would still produce a row.
     */
    private fun String.hideZeroPrice(): String {
        return if(this != "0.00"){
            this
        } else "" }

    /**
     * lp订单详情
     */
    fun loadLpOrderDetail(
        orderId: String, orderLiveData: MutableLiveData<BaseObserverData<OrderAssembliesEntity>>
    ) {
        // A multipart request keyed by "subid" rather than "orderId", tagged like the v2 call.
        HttpManager().multipart().url("https://m.shop.example/hsapi/vueapi/getLpSubDetail").addParam("subid", orderId)
            .tag(ActivityUtils.getTopActivity()).build()
            .execute(object : JsonResponseCallback2<GoodProductsEntity>(ActivityUtils.getTopActivity()) {

                override fun onError(call: Call, e: Exception, id: Int) {
                    orderLiveData.value = BaseObserverData.obtainFailData(e.message)
                }

                // Products are mapped before the pay rows because the item-count row needs
                // totalCount, which is summed while the product list is built.
                override fun onSucc(response: GoodProductsEntity, extra: String?, extraMsg: String?, id: Int) {
                    val orderEntity = OrderAssembliesEntity()
                    // 获取收货人地址信息
                    val isDelivery: Boolean = response.address?.delivery == 1
                    orderEntity.apply {
                        val address = when {
                            isDelivery -> response.address?.shop?.area?.areaAddress
                            else -> response.address?.express?.address
                        }
                        this.address = address
                        this.contactPerson = when {
                            isDelivery -> response.address?.shop?.area?.areaName + ' ' + response.address?.shop?.area?.areaPhone
                            else -> response.address?.express?.consignee + ' ' + response.address?.express?.phone
                        }
                    }
                    // This stays 0 when productList is null, so the count row then reads "0件".
                    var totalCount = 0
                    // 获取产品信息
                    val products = response.productList?.let {
                        var count = 0
                        ArrayList<OrderAssembliesEntity.ProductInfoBean>().apply {
                            for (item in it) {
                                // Counts are summed per item. For example, items with counts 2 and
                                // 1 give 3 and a row of "3件".
                                count+=item.count
                                val product = OrderAssembliesEntity.ProductInfoBean().also {
                                    it.productImg = item.image

                                    it.productName = item.name + item.specifications


                                    if (!item.config.isNullOrEmpty())
                                        it.productDescriptions = "配置：${item.config}"

                                    // The price here is a number, turned into text before
                                    // formatting, whereas the v2 path formats a ready price
                                    // string.
                                    it.productPrice =
                                        CommonUtils.formatDoublePrice(item.price.toString())
                                    it.productNumbes = "x${item.count}"
                                    // Items with a missing or empty type name get "二手良品" as a
                                    // fallback label.
                                    it.typeName = if(item.typeName.isNullOrEmpty()) "二手良品"
                                    else item.typeName
                                }
                                add(product)
                            }
                            // This is written once after the loop finishes, inside the let block,
                            // so it is set only when productList is non-null.
                            totalCount = count
                        }
                    }

                    products?.lastOrNull()?.line = true
                    orderEntity.productList = products

                    // 获取订单详情信息
                    orderEntity.orderPayInfo = ArrayList<OrderAssembliesEntity.PayInfoBean>().apply {
                        val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                            it.title = StringUtils.getString(R.string.distribution)
                            it.content = response.orderRecord?.delivery

                        }
                        this.add(payInfoBean)
                    }.apply {
                        val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                            it.title = StringUtils.getString(R.string.order_total_amount)
                            // When payInfo is null, the safe call gives null and toString turns it
                            // into "null", which is what formatDoublePrice receives.
                            it.content =
                                "¥${CommonUtils.formatDoublePrice(response.payInfo?.totalPrice.toString())}"

                        }
                        this.add(payInfoBean)
                    }.apply {
                        val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                            it.title = StringUtils.getString(R.string.product_numbers)
                            it.content = "${totalCount}件"

                        }
                        this.add(payInfoBean)
                    }.apply {
                        // The lp response has no old-recover row, so only the discount and
                        // integral rows are conditional here.
                        val discountPrice = CommonUtils.formatDoublePrice(response.payInfo?.discountPrice.toString())
                        val discountPriceStr = discountPrice.hideZeroPrice()
                        if(discountPriceStr.isNotEmpty()){
                            val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                                it.title = StringUtils.getString(R.string.discount_price_title)
                                it.content = "-¥$discountPriceStr"

                            }
                            this.add(payInfoBean)
                        }
                    }.apply {
                        val integralDiscount = CommonUtils.formatDoublePrice(response.payInfo?.integralDiscount.toString())
                        val integralDiscountStr = integralDiscount.hideZeroPrice()
                        if(integralDiscountStr.isNotEmpty()){
                            val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                                it.title = StringUtils.getString(R.string.integral_discount_price)
                                it.content = "-¥$integralDiscountStr"
                            }
                            this.add(payInfoBean)
                        }
                    }.apply {
                        val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                            it.content =
                                response.payInfo?.payDescription
                        }
                        this.add(payInfoBean)
                    }
                    // Posted last, after address, products and pay rows are all set.
                    orderLiveData.value = BaseObserverData.obtainSuccData(orderEntity)


                }

            })
    }

    /**
     * A repair order becomes one product row built from wxInfo plus up to four pay rows.
     */
    private fun fillWxRepairOrderDetail(
        response: OrderPayInfoEntity,
        orderEntity: OrderAssembliesEntity
    ) {
        val products = ArrayList<OrderAssembliesEntity.ProductInfoBean>().apply {
            val product = OrderAssembliesEntity.ProductInfoBean().also {
                // With a null wxInfo every field here is null, but one product row is still added.
                it.productName = response.wxInfo?.phoneModel
                it.productImg = response.wxInfo?.image
                if(!response.wxInfo?.warrantyStatus.isNullOrEmpty())
                   it.productDescriptions = "保修状态：${response.wxInfo?.warrantyStatus}"
                if(!response.wxInfo?.imei.isNullOrEmpty())
                   // The IMEI text goes into the productPrice slot, so the price position shows
                   // "IMEI：…" instead of an amount.
                   it.productPrice = "IMEI：${response.wxInfo?.imei}"
            }

            // The single product always carries the line flag, matching the last-row flag in the
            // other mappings.
            product.line = true
            add(product)
        }
        orderEntity.productList = products

        orderEntity.orderPayInfo = ArrayList<OrderAssembliesEntity.PayInfoBean>().apply {
            val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                it.title = StringUtils.getString(R.string.repairPrice)
                it.content = "¥${CommonUtils.formatDoublePrice(response.wxInfo?.totalPrice)}"
            }
            this.add(payInfoBean)
        }.apply {
            val discountPrice = CommonUtils.formatDoublePrice(response.wxInfo?.youhuiPrice)
            // These rows are filtered only on empty formatted text. hideZeroPrice is not applied,
            // so a formatted "0.00" still produces a row.
            if(discountPrice.isNotEmpty()){
                val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                    it.title = "已优惠"
                    it.content = "-¥$discountPrice"
                }
                this.add(payInfoBean)
            }
        }.apply {
            val servicePrice = CommonUtils.formatDoublePrice(response.wxInfo?.servicePrice)
            if(servicePrice.isNotEmpty()){
                val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                    it.title = "星河服务抵扣"
                    it.content = "-¥$servicePrice"
                }
                this.add(payInfoBean)
            }
        }.apply {
            val payInfoBean = OrderAssembliesEntity.PayInfoBean().also {
                it.content =
                    if(!response.wxInfo?.payDescription.isNullOrEmpty())
                        response.wxInfo?.payDescription
                    else
                        "需付款：￥${response.wxInfo?.price}"
            }
            this.add(payInfoBean)
        }

    }


}
