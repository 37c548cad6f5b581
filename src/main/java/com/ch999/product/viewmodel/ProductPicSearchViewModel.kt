/*
 * Runs image search for an activity and publishes the outcome through picSearchResult.
 * searchByImage searches with an image URL directly. uploadFileThenSearch first uploads a local
 * file and then searches with the server path it gets back. Both wrap success data or the error
 * message into the same LiveData.
 */
package com.ch999.product.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.data.FileResultBean
import com.ch999.jiujibase.request.ServiceApi
import com.ch999.jiujibase.util.JsonResponseCallback
import com.ch999.product.data.ProducListSearchEntity
import com.ch999.product.model.ImageSearchRepository
import com.gardevex.baselib.http.callback.BaseHttpCallback
import okhttp3.Call

class ProductPicSearchViewModel : ViewModel(){

    /**
     * The repository is created on the first search.
     */
    private val repository by lazy { ImageSearchRepository() }

    // 暴露以图搜结果（LiveData，供Activity观察）

    val picSearchResult = MutableLiveData<BaseObserverData<ProducListSearchEntity.ProductBean>>()

    /**
     * 以图搜：由Activity调用，传入调用方Activity上下文（this）
     *
     * @param context 调用方Activity上下文
     * @param imgUrl 图片链接
     */
    fun searchByImage(context: Context, imgUrl: String) {
        // 发起网络请求，传递调用方上下文与回调
        repository.requestImageSearch(
            context = context, // 调用方Activity上下文（如this）
            imgUrl = imgUrl,
            resultCallback = object : JsonResponseCallback<ProducListSearchEntity.ProductBean>(context, BaseHttpCallback()) {
                // 请求成功：更新LiveData
                override fun onSucc(
                    p: Any,
                    s: String?,
                    msg: String?,
                    id: Int
                ) {
                    // The payload arrives as Any and is cast, so it must be a ProductBean.
                    // setValue must be called on the main thread.
                    picSearchResult.value = BaseObserverData.obtainSuccData(p as ProducListSearchEntity.ProductBean) // 成功数据封装
                }

                // 请求失败：更新LiveData
                override fun onError(call: Call, e: Exception, id: Int) {
                    // A null exception message is passed through unchanged.
                    picSearchResult.value = BaseObserverData.obtainFailData(e.message) // 失败信息封装
                }
            }
        )
    }


    // 先上传图片获取服务器路径，再以图搜
    fun uploadFileThenSearch(context: Context,file: String){
        // The string is opened as a local file path, and the upload takes a fixed argument of 1.
        ServiceApi().uploadFile(context, java.io.File(file), 1, object : JsonResponseCallback<FileResultBean>(context, BaseHttpCallback()) {
            override fun onError(call: Call, e: java.lang.Exception, id: Int) {
                // Upload failures go to the same LiveData as search failures, so the observer
                // cannot tell which step failed.
                picSearchResult.value = BaseObserverData.obtainFailData(e.message) // 失败信息封装
            }

            override fun onSucc(p: Any, s: String?, msg: String?, id: Int) {
                // The uploaded file's server path feeds the search, so observers only see the
                // final search result or a failure from either step.
                searchByImage(context,(p as FileResultBean).filePath)
            }
        })
    }
}
