/*
 * Stores the demo-display settings in AppConfig, opens one of two display activities, and keeps a
 * cache of spec-recommendation beans. The cache is one map stored under KEY_INFO. Its keys have
 * the form "ppid|isAuto", and each value is a JSON ShowPlayNewBeanCache that holds a date, a
 * version and the bean. saveBean stamps an entry with the current getInfoVersion. isDataStale
 * compares the entry's date with today and its version with getInfoVersion. invalidateCache and
 * refreshCache rewrite entry versions and then store the whole map again, so later isDataStale
 * checks see a different version.
 */
package com.ch999.product.helper

import android.content.Context
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.ch999.product.data.ShowPlayNewBean
import com.ch999.product.data.ShowPlayNewBeanCache
import com.ch999.product.view.activity.ShowPlayActivity
import com.ch999.product.view.activity.ShowPlayNewActivity
import com.gardevex.mylib.Routers.Router
import com.gardevex.mylib.Tools.Logger
import config.AppConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

object ShowPlayHelper {
    /**
     * This flag picks the activity in openShowPlay and the visibility check in
     * isShowPlayAvailable.
     */
    private const val KEY_IS_NEW_VERSION = "SHOW_PLAY_IS_NEW_VERSION"

    //设备机型
    private const val KEY_MACHINE_TYPE = "MACHINETYPE" //MachineType

    private const val KEY_SHOP_ID = "SHOWPLAYSHOPID" //ShopId

    /**
     * 图片展示时间
     */
    private const val KEY_SHOW_TIME = "SHOWTIME" //SHOWTIME
    private const val KEY_PRODUCT_PPID = "SHOWPLAYPRODUCTPPID"

    /**
     * 主机IMEI
     */
    private const val KEY_IMEI = "SHOWPLAYIMEI" //IMEI

    private const val KEY_AREA = "SHOWPLAYAREA" //AREA

    /**
     * key-value模式，value模式为bean，bean包含了接口缓存内容及缓存时的日期及版本号
     */
    private const val KEY_INFO = "SHOW_PLAY_INFO"

    /**
     * 规格推荐接口版本号
     */
    private const val KEY_INFO_VERSION = "SHOW_PLAY_INFO_VERSION" //InfoVersion

    /**
     * 数据更新时间
     */
    private const val KEY_INFO_UPDATE_TIME = "SHOW_PLAY_INFO_UPDATE_TIME"

    /**
     * 是否是桌面入口
     */
    private const val KEY_IS_LAUNCHER = "isLauncher" //isLauncher

    /**
     * 轮播开关
     */
    private const val KEY_CAROUSEL_SWITCH = "carouselSwitch"

    /**
     * 更新bean内的版本，重置时置为-1，否则版本减一
     */
    private fun updateCacheVersion(
        cacheDatas: MutableMap<String, String>,
        key: String,
        isRest: Boolean
    ): ShowPlayNewBeanCache? {
        // Works on a decoded copy of the entry. Callers must put the returned JSON back into the
        // map and call putMap, or the change is lost. Example: stored version 3 becomes 2 when
        // isRest is false, and -1 when isRest is true.
        if (cacheDatas?.containsKey(key) == true) {
            val cache = GsonUtils.fromJson(cacheDatas[key], ShowPlayNewBeanCache::class.java)
            if (isRest) {
                cache.version=-1
            } else {
                cache.version--
            }
            Logger.log("演示机规格：更新本地缓存版本$key 到 ${cache.version}")
            return cache
        } else {
            return null
        }
    }

    /**
     * Read from AppConfig on every access. When the flag was never set it is false, so the older
     * activity is used.
     */
    private val isNewVersion: Boolean get() = AppConfig.getBoolean(KEY_IS_NEW_VERSION, false)

    fun setNewVersion(isNewVersion: Boolean) {
        AppConfig.putBoolean(KEY_IS_NEW_VERSION, isNewVersion)
    }

    fun setProductPpid(productPpid: String?) {
        AppConfig.putString(KEY_PRODUCT_PPID, productPpid)
    }

    fun setShopId(shopId: String?) {
        AppConfig.putString(KEY_SHOP_ID, shopId)
    }

    fun setMachineType(machineType: String?) {
        AppConfig.putString(KEY_MACHINE_TYPE, machineType)
    }

    /**
     * The value is stored under the show-time key and read back by showTime.
     */
    fun setShowTime(shopId: Int) {
        AppConfig.putInt(KEY_SHOW_TIME, shopId)
    }

    fun setImei(productPpid: String?) {
        AppConfig.putString(KEY_IMEI, productPpid)
    }

    fun setArea(area: String?) {
        AppConfig.putString(KEY_AREA, area)
    }

    fun setInfoVersion(version: Int) {
        AppConfig.putInt(KEY_INFO_VERSION, version)
    }

    fun setInfoUpdateTime(time:Long) {
        AppConfig.putLong(KEY_INFO_UPDATE_TIME, time)
    }

    /**
     * This literal key is also used by getPpid, so both must stay identical.
     */
    fun setPpid(ppid: String?) {
        AppConfig.putString("SHOWPLAYPPID", ppid)
    }

    fun setCarouselSwitch(carouselSwitch: Boolean) {
        AppConfig.putBoolean(KEY_CAROUSEL_SWITCH, carouselSwitch)
    }

    fun setLauncher(isLaunch: Boolean) {
        AppConfig.putBoolean(KEY_IS_LAUNCHER, isLaunch)
    }

    /**
     * needWait is set on ShowPlayNewActivity before branching, so it is set even when the older
     * activity opens. When newTask is true, start(context) is used and the bundle is not passed;
     * otherwise the router route carries the bundle.
     */
    fun openShowPlay(context: Context, newTask: Boolean, bundle: Bundle?,needWait: Boolean) {
        ShowPlayNewActivity.Companion.setNeedWait(needWait)
        if (isNewVersion) {
            if (newTask) {
                ShowPlayNewActivity.Companion.start(context)
            } else
                Router.Builder()
                    .build("app/native/showPlayNew")
                    .bind(bundle)
                    .create(context)
                    .go()
        }
        else if (newTask) {
            ShowPlayActivity.start(context)
        }
        else
            Router.Builder()
                .build("app/native/showPlay")
                .bind(bundle)
                .create(context)
                .go()
    }


    // =================================规格推荐=================================

    fun getLocalBean(ppid: String?,isAuto:Boolean): ShowPlayNewBean? {
        // A null or empty ppid returns null without reading storage.
        if (ppid.isNullOrEmpty()) {
            return null
        }
        val sharedPreferencesHelper = AppConfig.getMap(KEY_INFO)
        // For ppid "100" with isAuto true, the key is "100|true". The bean is returned without a
        // staleness check; isDataStale does that check separately.
        if (sharedPreferencesHelper?.containsKey("$ppid|$isAuto") == true) {
            val bean =
                GsonUtils.fromJson(sharedPreferencesHelper["$ppid|$isAuto"], ShowPlayNewBeanCache::class.java)
            Logger.log("演示机规格：本地记录展示${bean.bean}")
            return bean.bean
        }
        return null
    }

    /**
     * Returns 0 when no version was ever set.
     */
    fun getInfoVersion(): Int {
        return AppConfig.getInt(KEY_INFO_VERSION, 0)
    }

    fun getInfoUpdateTime(): Long {
        return AppConfig.getLong(KEY_INFO_UPDATE_TIME, 0)
    }

    fun isShowPlayAvailable() =
        if (isNewVersion) ShowPlayNewActivity.Companion.isVisible() else ShowPlayActivity.isVisible()

    /**
     * Defaults to true, unlike the launcher flag, which defaults to false.
     */
    fun isCarouselSwitch(): Boolean = AppConfig.getBoolean(KEY_CAROUSEL_SWITCH, true)

    fun isLauncher(): Boolean = AppConfig.getBoolean(KEY_IS_LAUNCHER, false)

    fun getArea(): String = AppConfig.getString(KEY_AREA, "")

    fun getImei(): String = AppConfig.getString(KEY_IMEI, "")

    fun getPpid(): String = AppConfig.getString("SHOWPLAYPPID", "")

    fun getProductPpid(): String = AppConfig.getString(KEY_PRODUCT_PPID, "")

    fun getShopId(): String = AppConfig.getString(KEY_SHOP_ID, "")

    fun getMachineType(): String = AppConfig.getString(KEY_MACHINE_TYPE, "")

    /**
     * Defaults to 30 when setShowTime was never called.
     */
    val showTime get() = AppConfig.getInt(KEY_SHOW_TIME, 30)

    fun isDataStale(ppid: String?,isAuto:Boolean): Boolean {
        var isStale = false
        val dateTime = Date().time
        // Today's date as a yyyy-MM-dd string. It is compared by string equality with the date a
        // caller passed to saveBean, so any other format always reads as stale.
        val date = SimpleDateFormat("yyyy-MM-dd").format(dateTime)
        val cacheDatas = AppConfig.getMap(KEY_INFO)
        // When there is no entry for the key, isStale stays false. A caller learns that nothing is
        // cached through getLocalBean returning null.
        if (cacheDatas?.containsKey("$ppid|$isAuto") == true) {
            val cacheData =
                GsonUtils.fromJson(cacheDatas["$ppid|$isAuto"], ShowPlayNewBeanCache::class.java)
            // 当日创建，并且版本没有更新才可以使用缓存，否则需要更新
            if (cacheData.date != date || cacheData.version != getInfoVersion())
                // Example: an entry saved today with version 3 is fresh while getInfoVersion is 3.
                // After setInfoVersion(4) the same entry is stale.
                isStale = true
        }

        Logger.log("演示机规格：是否替换数据->$ppid|$isAuto|||$isStale")
        return isStale
    }

    fun invalidateCache() {
        val cacheDatas = AppConfig.getMap(KEY_INFO)
        // A missing or empty map returns early, so nothing is written.
        if (cacheDatas.isNullOrEmpty()) {
            return
        }
        // Every stored entry gets version -1, so it reads as stale whenever getInfoVersion is not
        // -1.
        for (key in cacheDatas.keys) {
            val cache = updateCacheVersion(cacheDatas, key,true)
            if (cache != null) {
                cacheDatas[key] = GsonUtils.toJson(cache)
            }
        }
        Logger.log("演示机规格：储存后记录${cacheDatas}")
        // The whole map replaces the stored one in a single write.
        AppConfig.putMap(KEY_INFO, cacheDatas)
    }

    /**
     * ppids is a comma-separated list, and both the "|true" and "|false" entries of each id are
     * decremented. For example, "12,34" touches four keys. Keys that have no entry are skipped.
     */
    fun refreshCache(ppids: String) {
        val cacheDatas = AppConfig.getMap(KEY_INFO)
        if (ppids.contains(",")) {
            ppids.split(",").forEach {
                val withoutPackageKey = "$it|true"
                val withoutPackageCache = updateCacheVersion(cacheDatas, withoutPackageKey,false)
                if (withoutPackageCache != null) {
                    cacheDatas[withoutPackageKey] = GsonUtils.toJson(withoutPackageCache)
                }
                val withPackageKey = "$it|false"
                val withPackageCache = updateCacheVersion(cacheDatas, withPackageKey,false)
                // return@forEach skips only this id's write; the remaining ids are still
                // processed.
                if (withPackageCache == null)return@forEach
                cacheDatas[withPackageKey] = GsonUtils.toJson(withPackageCache)
            }
        }else {
            // A single id with no comma takes this branch and touches the same two keys.
            val withoutPackageKey = "$ppids|true"
            val withoutPackageCache = updateCacheVersion(cacheDatas, withoutPackageKey,false)
            if (withoutPackageCache != null) {
                cacheDatas[withoutPackageKey] = GsonUtils.toJson(withoutPackageCache)
            }
            val withPackageKey = "$ppids|false"
            val withPackageCache = updateCacheVersion(cacheDatas, withPackageKey,false)
            if (withPackageCache != null) {
                cacheDatas[withPackageKey] = GsonUtils.toJson(withPackageCache)
            }
        }
        Logger.log("演示机规格：储存后记录${cacheDatas}")
        AppConfig.putMap(KEY_INFO, cacheDatas)
    }

    /**
     * The entry is stamped with the current getInfoVersion, so a bean saved after setInfoVersion
     * counts as fresh. It replaces any earlier entry under the same "ppid|isAuto" key.
     */
    fun saveBean(date: String, ppid: String?,isAuto:Boolean, bean: ShowPlayNewBean) {
        if (ppid.isNullOrEmpty())
            return

        // A new map is created when no cache has been stored yet.
        val cacheDatas = AppConfig.getMap(KEY_INFO) ?: HashMap()
        cacheDatas["$ppid|$isAuto"] =
            GsonUtils.toJson(ShowPlayNewBeanCache(date, getInfoVersion(), bean))
        Logger.log("演示机规格：储存后记录${cacheDatas}")
        AppConfig.putMap(KEY_INFO, cacheDatas)
    }
}
