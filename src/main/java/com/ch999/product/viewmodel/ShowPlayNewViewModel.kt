/*
 * Loads a product's showcase data. loadShowPlay first publishes any cached bean from
 * ShowPlayHelper to showPlayResult. It calls the repository only when there is no cached bean or
 * the cached one is stale. Every successful response is saved back through ShowPlayHelper.
 * loadShowPlayResource is a separate request with no cache that feeds showPlayResourceResult, and
 * both LiveData fields carry success or failure wrappers.
 */
package com.ch999.product.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ch999.jiujibase.data.BaseObserverData
import com.ch999.jiujibase.util.JsonResponseCallback2
import com.ch999.product.data.ShowPlayNewBean
import com.ch999.product.data.ShowPlayResourceBean
import com.ch999.product.helper.ShowPlayHelper
import com.ch999.product.model.ShowPlayModel
import com.gardevex.mylib.Tools.Logger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.random.Random
import okhttp3.Call

class ShowPlayNewViewModel : ViewModel() {

    private val repository = ShowPlayModel()
    val showPlayResult = MutableLiveData<BaseObserverData<ShowPlayNewBean>>()
    val showPlayResourceResult = MutableLiveData<BaseObserverData<ShowPlayResourceBean>>()

    fun loadShowPlay(
        context: Context,
        ppid: String?,
        shopId: String?,
        isAuto: Boolean
    ) {
        val localBean = ShowPlayHelper.getLocalBean(ppid, isAuto)
        // This flag becomes true only when a cached bean exists and is stale. It is then passed on
        // as onlyReplace, so a background refresh updates storage without pushing a second value
        // to observers.
        var isNeedRequest = false
        localBean?.let {
            showPlayResult.value = BaseObserverData.obtainSuccData(localBean)
            // When the cache is not stale, the cached value is final and no request is made.
            if (!ShowPlayHelper.isDataStale(ppid, isAuto)) return
            isNeedRequest = true
        }
        if (isNeedRequest) {
            // cached data is already shown; refresh it after a random delay of 0-5 seconds
            val randomDelay = 1000L * (0..5).random(Random)
            Timer().schedule(randomDelay) {
                Logger.log("演示机规格更新：随机延迟$randomDelay${ppid}")
                requestShowPlay(context, ppid, shopId, isAuto, isNeedRequest)
            }
        } else {
            // With no cached bean, the response, or its failure message, is published directly.
            requestShowPlay(context, ppid, shopId, isAuto, isNeedRequest)
        }
    }

    private fun requestShowPlay(context: Context, ppid: String?, shopId: String?, isAuto: Boolean, onlyReplace: Boolean) {
        repository.getShowPlayDetail(ppid, shopId, isAuto, object : JsonResponseCallback2<ShowPlayNewBean>(context) {
            override fun onSucc(response: ShowPlayNewBean, extra: String?, extraMsg: String?, id: Int) {
                // During a background refresh, observers keep the cached value, and errors below
                // are likewise not published.
                if (!onlyReplace) showPlayResult.value = BaseObserverData.obtainSuccData(response)
                // The bean is stored with the current day as a yyyy-MM-dd string, together with
                // ppid and isAuto.
                val date = SimpleDateFormat("yyyy-MM-dd").format(Date().time)
                ShowPlayHelper.saveBean(date, ppid, isAuto, response)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                if (!onlyReplace) showPlayResult.value = BaseObserverData.obtainFailData(e.localizedMessage)
            }

        })
    }

    fun loadShowPlayResource(context: Context, ppid: String?) {
        // This request consults no cache, so every call reaches the repository and publishes both
        // success and failure.
        repository.getShowPlayImages(ppid, object : JsonResponseCallback2<ShowPlayResourceBean>(context) {
            override fun onSucc(response: ShowPlayResourceBean, extra: String?, extraMsg: String?, id: Int) {
                showPlayResourceResult.value = BaseObserverData.obtainSuccData(response)
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                showPlayResourceResult.value = BaseObserverData.obtainFailData(e.localizedMessage)
            }

        })
    }
}
