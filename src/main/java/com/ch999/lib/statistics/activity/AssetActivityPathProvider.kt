/*
 * Maps activity and fragment classes to page paths using a JSON object read from an assets file,
 * whose keys are class names. The map is built on the first lookup and kept for the provider's
 * lifetime. A missing file or malformed JSON gives an empty map, so lookups then return "". A
 * simple-name key is tried before a fully qualified one.
 */
package com.ch999.lib.statistics.activity

import android.app.Activity
import android.app.Application
import android.content.res.AssetManager
import androidx.fragment.app.Fragment
import com.ch999.lib.statistics.StatisticsFacade
import org.json.JSONObject

/**
 * 从 assets 读取文件构建
 */
class AssetActivityPathProvider(
    private val application: Application,
    /**
     * assets 中的路径记录文件名，作为字符串加载
     */
    private val pathFileName: String,
) : ActivityPathProvider {

    private fun loadPathMap(application: Application): Map<String, String> {
        // Start time, used only for the debug log below.
        val ts = System.currentTimeMillis()
        val json = application.assets.readAssetText(pathFileName)
        val pathMap = mutableMapOf<String, String>()
        try {
            // An unreadable file arrives here as "", which fails to parse and lands in the catch;
            // an exception partway through keeps the entries already added.
            val jsonObject = JSONObject(json)
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = jsonObject.getString(key)
                pathMap[key] = value
            }
        } catch (e: Exception) {
            // 默认初始化
        }

        StatisticsFacade.instance.logDebug("获取 assets 完成，耗时 ${System.currentTimeMillis() - ts} ms, pathMap 为 $pathMap")

        return pathMap
    }

    /**
     * Any exception while opening or reading the asset yields an empty string instead of
     * propagating.
     */
    private fun AssetManager.readAssetText(fileName: String) = try {
        open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        ""
    }

    /**
     * Lazy loading delays the asset read to the first lookup and performs it once.
     */
    private val pathMap: Map<String, String> by lazy {
        loadPathMap(application)
    }

    override fun getActivityPath(activity: Activity?): String {
        // A null activity returns "" without loading the map.
        val activityName = activity?.javaClass?.simpleName ?: return ""

        // 优先按 simple name 查找，找不到再用全类名
        var path = pathMap[activityName]
        if (path == null) {
            // For example, with no key "MainActivity" but a key "com.x.MainActivity", this returns
            // that key's value.
            path = pathMap[activity.javaClass.name] ?: ""
        }

        return path
    }

    override fun getFragmentPath(fragment: Fragment?): String {
        // Uses the same simple-name-then-full-name lookup as activities.
        val activityName = fragment?.javaClass?.simpleName ?: return ""
        var path = pathMap[activityName]
        if (path == null) {
            path = pathMap[fragment.javaClass.name] ?: ""
        }
        return path
    }
}
