/*
 * Opens pages through Router from URLs, optionally with a request code, Bundle extras or an object
 * turned into extras. Every plain entry point does nothing for a null or empty URL.
 * openUrlWithJsonParams builds a Bundle and hands it to openUrl or openUrlWithParams.
 * openLinkWithWarning checks a URL's host against a resource list of domains. A match is routed
 * directly. Any other link first shows a confirmation dialog and then opens it with the system, or
 * through the router when no app can handle it.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.StringUtils
import com.ch999.commonUI.ToastUtil
import com.ch999.jiujibase.R
import com.gardevex.mylib.Routers.Router
import org.json.JSONObject

object UrlNavigator {

    // 使用 Activity 发起路由跳转
    fun openUrlForResult(activity: Activity, url: String?, requestCode: Int) {
        // A null or empty URL is silently ignored, so callers get no feedback.
        if (!url.isNullOrEmpty()) {
            Router.RouterBuilder()
                .url(url)
                .requestCode(requestCode)
                .activity(activity)
                .go()
        }
    }

    // 带额外参数并通过 Activity 发起路由跳转
    fun openUrlWithParamsForResult(activity: Activity, url: String?, params: Bundle, requestCode: Int) {
        if (!url.isNullOrEmpty()) {
            Router.RouterBuilder()
                .url(url)
                .requestCode(requestCode)
                .extras(params)
                .activity(activity)
                .go()
        }
    }

    // 使用 Context 发起路由跳转
    fun openUrl(context: Context?, url: String?) {
        if (!url.isNullOrEmpty()) {
            Router.RouterBuilder()
                .url(url)
                .context(context)
                .go()
        }
    }

    // 带额外参数并通过 Context 发起路由跳转
    fun openUrlWithParams(context: Context?, url: String?, params: Bundle) {
        if (!url.isNullOrEmpty()) {
            Router.RouterBuilder()
                .url(url)
                .extras(params)
                .context(context)
                .go()
        }
    }

    // 将参数对象转成 JSON 后逐项放入 Bundle 再跳转
    fun openUrlWithJsonParams(context: Context?, url: String?, params: Any) {
        // The object goes to JSON through Gson and is read back with org.json, so its keys become
        // the Bundle keys.
        val jsonString = GsonUtils.toJson(params)
        JSONObject(jsonString).apply {
            val bundle = Bundle()
            keys().forEach {
                val value = get(it)
                // Only Int and String keep their type. Longs, doubles, booleans and nested objects
                // are stored as their string form. For example, {"id":3,"vip":true} gives
                // putInt("id",3) and putString("vip","true").
                when (value) {
                    is Int -> {
                        bundle.putInt(it, value)
                    }
                    is String -> {
                        bundle.putString(it, value)
                    }
                    else -> {
                        bundle.putString(it, value.toString())
                    }
                }
            }
            // An object with no fields, such as one whose fields Gson leaves out because they are
            // null, opens the URL without extras.
            if (bundle.isEmpty) {
                openUrl(context, url)
            } else {
                openUrlWithParams(context, url, bundle)
            }
        }
    }

    // 白名单内的链接直接跳转，其他链接先弹窗确认
    fun openLinkWithWarning(context: Context, url: CharSequence) {
        if (url.isEmpty()) {
            return
        }
        // A url matches when its host equals a whitelist entry or is a subdomain of one, so
        // "a.com" matches "a.com" and "m.a.com" but not "xa.com.evil".
        val host = Uri.parse(url.toString()).host
        // A URL with no host, such as a relative or scheme-less one, skips the whitelist and goes
        // to the confirmation dialog.
        if (host != null && StringUtils.getStringArray(R.array.block_external_link).any {
                host.equals(it, true) || host.endsWith(".$it", true)
            }) {
            openUrl(context, url.toString())
        } else {
            ToastUtil.showConfirmDialog(
                context,
                "温馨提示",
                "该链接将跳转至外部页面，可能存在风险，请确认是否打开链接",
                "确定",
                "取消",
                false,
                { dialog: DialogInterface, which: Int ->
                    val uri = Uri.parse(url.toString())
                    // The confirmed link goes to an ACTION_VIEW intent, and the router is used
                    // only when no activity can take that intent.
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    if (IntentUtils.isIntentAvailable(intent)) {
                        context.startActivity(intent)
                    } else {
                        openUrl(context, url.toString())
                    }
                    // Both buttons dismiss the dialog themselves after their action.
                    dialog.dismiss()
                },
                { dialog: DialogInterface, which: Int -> dialog.dismiss() },
            )
        }
    }
}
