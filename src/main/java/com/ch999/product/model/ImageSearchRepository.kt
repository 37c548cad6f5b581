/*
 * Sends an image URL to the image-search endpoint through HttpManager. The caller's context and
 * callback are passed straight through, and nothing is returned, so results arrive only through
 * resultCallback.
 */
package com.ch999.product.model

import android.content.Context
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.product.data.ProducListSearchEntity
import com.gardevex.baselib.http.HttpManager

class ImageSearchRepository{

    /**
     * 以图搜商品，结果通过回调返回
     *
     * @param context 调用方上下文
     * @param imgUrl 图片链接
     * @param resultCallback 请求结果回调接口（由调用方实现）
     */
    fun requestImageSearch(
        context: Context,
        imgUrl: String,
        resultCallback: JsonResponseCallback<ProducListSearchEntity.ProductBean>
    ) {
        // A new HttpManager and request are built on every call, and no state is kept between
        // searches.
        HttpManager()
            .newRequest()
            .url("https://m.mall.example/web/api/products/imageSearch/v1")
            .addParam("image", imgUrl)
            .withContext(context) // 复用传入的调用方上下文
            .build()
            .execute(resultCallback) //直接传递回调参数
    }

}
