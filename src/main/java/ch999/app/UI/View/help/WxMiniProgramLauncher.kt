/*
 * Turns a jsBridge link that asks to open a WeChat mini program into a launch request sent through
 * the WeChat SDK, taking the target from the link's query parameters, or shows a toast when WeChat
 * is not available.
 */
package ch999.app.UI.View.help

import android.content.Context
import android.net.Uri
import com.ch999.commonUI.ToastUtil
import com.ch999.jiujibase.config.ThirdPartyConfig
import com.ch999.jiujibase.util.JijiCommonUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WxMiniProgramLauncher {
    @JvmStatic
    fun launchMiniProgram(context: Context, url: String): Boolean {
        // Any other link returns false so the caller can handle it; once matched, the link counts
        // as handled and true is returned even when WeChat is missing.
        if (!url.contains("jsBridge:0/openWxMiniProgram")) return false
        if (JijiCommonUtils.isWxMiniProgramSupported(context)) {
            val uri = Uri.parse(url)
            val wxapi = WXAPIFactory.createWXAPI(context, ThirdPartyConfig.WX_APP_ID)
            val req = WXLaunchMiniProgram.Req().apply {
                userName = uri.getQueryParameter("userName") ?: "YOUR_MINI_PROGRAM_USERNAME"
                path = uri.getQueryParameter("path") ?: ""
                // A missing or non-numeric type falls back to 0, so "abc" and no parameter give
                // the same request.
                miniprogramType = uri.getQueryParameter("miniprogramType")?.toIntOrNull() ?: 0
            }
            wxapi.sendReq(req)
        } else {
            ToastUtil.showToast(context, "请安装微信")
        }
        return true
    }
}
