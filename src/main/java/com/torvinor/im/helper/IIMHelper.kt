/*
 * Drives the IM login cycle. Construction gives the shared IMService its device ID, network
 * receiver and message handlers. initIM then either reuses a signature cached as JSON or calls
 * bindDeviceToken to fetch a new one. A fetch result comes back through onBindDeviceToken, which
 * caches a good signature and starts the service, or schedules a timed initIM retry while retries
 * remain. startImService stops the service, loads the token, host, port and stored sync keys, and
 * starts it again; exitIM stops it and marks the signature stale so the next initIM fetches a new
 * one.
 */
package com.torvinor.im.helper

import android.content.Context
import android.os.AsyncTask
import android.os.HandlerThread
import android.text.TextUtils
import com.torvinor.bauhinia.db.SyncKeyHandler
import com.torvinor.bauhinia.entity.IMSignature
import com.torvinor.im.CustomerMessageHandler
import com.torvinor.im.GroupMessageHandler
import com.torvinor.im.IMService
import com.torvinor.im.PeerMessageHandler
import com.ch999.im.imui.utils.ImCacheUtil
import com.google.gson.Gson
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Timer
import java.util.TimerTask

/**
 * im接口帮助类
 */
abstract class IIMHelper constructor(context: Context, deviceID: String, imSpName: String? = null) {

    private val TAG = IIMHelper::class.java.name
    protected val context: Context
    /**
     * 重试次数
     */
    @JvmField
    protected var tryLoginCount = 7

    /**
     * 重试时间(s)
     */
    private val delayTime = longArrayOf(21, 13, 8, 5, 3, 2, 1)
    /**
     * Holds the latest retry timer; each retry creates a new Timer and overwrites this reference.
     */
    private var timerLogin: Timer? = null

    init {
        this.context = context
        // oa 独立Cache文件
        if (imSpName != null && !imSpName.isEmpty()) {
            ImCacheUtil.setImSpName(context, imSpName)
        }
        val imService = IMService.getInstance()
        imService.setDeviceID(deviceID)
        imService.registerConnectivityChangeReceiver(context)
        // Handlers are installed during construction, before initIM can start the service.
        setMessageHandler()
    }

    private fun refreshHost(host: String?) {
        object : AsyncTask<Void?, Int?, Int>() {
            /**
             * Returns the resolved address text, or an empty string when the name cannot be
             * resolved, which the loop below treats as a failed attempt.
             */
            private fun lookupHost(host: String?): String {
                return try {
                    val inetAddress = InetAddress.getByName(host)
                    "host name: ${inetAddress.hostName} ${inetAddress.hostAddress}"
                    inetAddress.hostAddress
                } catch (e: UnknownHostException) {
                    e.printStackTrace()
                    ""
                }
            }

            override fun doInBackground(vararg urls: Void?): Int {
                var i = 0
                // Retries resolution once a second and stops after the tenth lookup (i reaches 10,
                // so i > 9); the resolved address is dropped and the task always returns 0.
                while (true) {
                    i++
                    var ip = lookupHost(host)
                    if (!TextUtils.isEmpty(ip)) {
                        break
                    }
                    try {
                        Thread.sleep(1000)
                    } catch (e: InterruptedException) {
                        "${TAG}${(e?.localizedMessage)}"
                    }
                    if (i > 9) break
                }
                return 0
            }
        }.execute()
    }

    /**
     * 每次获取用户信息失败后，都执行本方法，根据delayTime的时间表进行定时重试获取用户信息
     */
    private fun tryGetUserInfo() {
        // Delays are read from the end of delayTime: with count 7 the wait is delayTime[6] = 1 s,
        // then 2, 3, 5, 8 and 13 s, and 21 s when count is 1; at 0 no retry is scheduled.
        if (tryLoginCount > 0) {
            timerLogin = Timer()
            timerLogin!!.schedule(object : TimerTask() {
                override fun run() {
                    initIM()
                }
            }, (1000 * delayTime[tryLoginCount - 1]))
            "imoa->重试获取用户信息次数：${tryLoginCount}重试秒数：${delayTime[tryLoginCount - 1]}"
            tryLoginCount--
        }
    }

    /**
     * 预注册新的设备信息，通知消息到来
     * [com.torvinor.im.helper.IIMHelper.bindDeviceToken]
     */
    abstract fun bindDeviceToken()

    /**
     * 取消注册预注册过的设备信息
     * [com.torvinor.im.helper.IIMHelper.unBindDeviceToken]
     */
    abstract fun unBindDeviceToken()

    /**
     * 当前是否已登录成功
     * [com.torvinor.im.helper.IIMHelper.isLogin]
     */
    abstract val isLogin: Boolean

    /**
     * 重新获取登录信息
     */
    open fun initIM() {
        var signature: IMSignature?
        try {
            // A missing or malformed cached JSON leaves signature null, which forces a fresh fetch
            // below.
            signature = Gson().fromJson<IMSignature>(ImCacheUtil.getString("imLoginSignature"), IMSignature::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            signature = null
        }
        val needGetSignature = ImCacheUtil.needGetSignature
        "getOaSignature:$signature getNeedGetSignature:$needGetSignature"
        // The cached signature is reused only when it has a non-empty host and no refetch has been
        // flagged.
        if (signature != null && !ImCacheUtil.isEmpty(signature.goBelieveHost) && !needGetSignature) {
            startImService(signature)
        } else {
            bindDeviceToken()
        }
    }

    /**
     * 获取到请求数据
     * [com.torvinor.im.helper.IIMHelper.onBindDeviceToken]
     */
    protected fun onBindDeviceToken(isSuc: Boolean, signature: IMSignature? = null) {
        if (isSuc && signature != null) {
            //重置
            tryLoginCount = 7
            setNeedGetSignature(false)
            val oaSignature = Gson().toJson(signature)
            "getOaSignatureSucc:$signature"
            ImCacheUtil.putString("imLoginSignature", oaSignature)
            startImService(signature)
        } else {
            // A failed fetch is retried only while budget remains and isLogin reports true.
            if (tryLoginCount > 0 && isLogin) {
                tryGetUserInfo()
            }
        }
    }

    protected open fun setMessageHandler() {
        val imService = IMService.getInstance()
        imService.setPeerMessageHandler(PeerMessageHandler.getInstance())
        imService.setGroupMessageHandler(GroupMessageHandler.getInstance())
        imService.setCustomerMessageHandler(CustomerMessageHandler.getInstance())
    }

    /**
     * 获取TAG
     */
    fun getTAG(): String {
        return TAG
    }

    /**
     * 是否需要重新获取
     */
    fun setNeedGetSignature(isNeedGet: Boolean = true) {
        ImCacheUtil.putBoolean("NeedGetSignature", isNeedGet)
    }

    /**
     * 启动IM服务
     */
    protected open fun startImService(signature: IMSignature) {
        val imService = IMService.getInstance()
        // Each start creates and starts a new thread, whose looper the service is given.
        val handlerThread = HandlerThread("im_service")
        handlerThread.start()
        imService.setLooper(handlerThread.getLooper())
        imService.setHost(signature.goBelieveHost)
        imService.setPort(signature.goBelievePort)
        refreshHost(signature.goBelieveHost)
        // The service is stopped before its token and sync keys are replaced, and started again at
        // the end.
        imService.stop()
        imService.setToken(signature.accessToken)
        val handler = SyncKeyHandler(context, "sync_key")
        handler.load()
        // Stored super-group keys are copied in after the service's old set is cleared; a null
        // map, key or value throws here.
        val groupSyncKeys: MutableMap<Long?, Long?>? = handler.superGroupSyncKeys
        imService.clearSuperGroupSyncKeys()
        for ((key, value) in groupSyncKeys!!) {
            imService.addSuperGroupSyncKey(key!!, value!!)
            "group id:${key}sync key:${value}"
        }
        imService.setSyncKey(handler.syncKey)
        "sync key:${handler.syncKey}"
        imService.setSyncKeyHandler(handler)
        imService.start()
        // Records the active uid and xtenant; exitIM writes 0 to both.
        ImCacheUtil.putLong("currentUid", signature.uid)
        ImCacheUtil.putLong("imXenant", signature.xtenant)
    }

    /**
     * 退出IM
     */
    open fun exitIM() {
        val imService = IMService.getInstance()
        imService.stop()
        ImCacheUtil.putLong("currentUid", 0)
        ImCacheUtil.putLong("imXenant", 0)
        // Marks the cached signature stale, so the next initIM calls bindDeviceToken instead of
        // reusing it.
        setNeedGetSignature(true)
        if (isLogin) {
            unBindDeviceToken()
        }
    }
}
