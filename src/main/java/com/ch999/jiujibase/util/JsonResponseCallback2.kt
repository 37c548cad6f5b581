/*
 * Turns a raw JSON response string into either a success marker or an error message for the
 * ResponseCallback base. validateReponse first stops if the calling activity is closed, then
 * parses the JSON. It picks the payload from data, result or Data, and reads the status from
 * whichever of code, stats, status or Status appears first. On the way it fills the inherited
 * fields requestCode, extraMsg, extraData and validateData. Some codes also start navigation to
 * login or account verification, or show a dialog built from the response.
 */
package com.ch999.jiujibase.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ActivityUtils
import com.ch999.jiujibase.config.RouterPaths
import com.gardevex.baselib.http.callback.BaseHttpCallback
import com.gardevex.baselib.http.callback.ResponseCallback
import com.gardevex.mylib.Routers.Router
import com.gardevex.mylib.Tools.Logger
import com.gardevex.mylib.Tools.StringUtils

abstract class JsonResponseCallback2<T> (
    private val context: Context?
) : ResponseCallback<T>() {
    public override fun validateReponse(response: String, id: Int): String? {
        // A closed activity gets a message back before any parsing, so nothing is stored and no
        // navigation starts.
        if (context is Activity && !ActivityUtils.isActivityAlive(context)) {
            return "请求数据的页面已关闭"
        }
        var obj: JSONObject? = null
        try {
            obj = JSON.parseObject(response)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A parse exception is only printed and leaves obj null, so non-JSON text ends here with a
        // generic parse-error message.
        if (obj == null) {
            Logger.error("Response is not json data->$response")
            return "数据解析出错，请稍后再试"
        }
        extraData = obj.toJSONString()
        var validateData = response
        if (obj.containsKey("data")) {
            // A nested object or array comes back as its JSON text. An empty or null value falls
            // back to the whole response, so {"code":0,"data":null} still passes the non-empty
            // check below.
            validateData = obj.getString("data") ?: ""
            if (TextUtils.isEmpty(validateData)) {
                validateData = obj.toJSONString()
            }
        } else if (obj.containsKey("result")) {
            validateData = obj.getString("result") ?: ""
            if (TextUtils.isEmpty(validateData)) {
                validateData = obj.toJSONString()
            }
        } else if (obj.containsKey("Data")) {
            validateData = obj.getString("Data") ?: ""
            if (TextUtils.isEmpty(validateData)) {
                validateData = obj.toJSONString()
            }
        }
        // Only the first matching status key is used, in the order code, stats, status, Status.
        if (obj.containsKey("code")) {
            val code = obj.getIntValue("code")
            requestCode = code
            // userMsg wins over msg, and a missing pair gives an empty message, so
            // {"code":5,"msg":"bad"} returns "bad".
            var msg = if (StringUtils.isEmpty(obj.getString("userMsg"))) {
                if (StringUtils.isEmpty(obj.getString("msg"))) "" else obj.getString("msg")
            } else {
                obj.getString("userMsg")
            }
            extraMsg = msg
            // Code 0 with a payload returns the success marker, and validateData holds the
            // payload, for example {"id":1} from {"code":0,"data":{"id":1}}.
            if (code == 0 && !TextUtils.isEmpty(validateData)) {
                this.validateData = validateData
                return  "error_msg_validate_onSuccess"
            }
            // Every non-success code path leaves validateData as an empty object.
            this.validateData = "{}"
            // Code 1000 clears the login through JijiCommonUtils.logout and then opens the login
            // route.
            if (code == 1000) {
                Logger.info("logout->接口返回错误码10000，退出登录")
                JijiCommonUtils.logout(context)
                Router.RouterBuilder()
                    .url(RouterPaths.LOGIN)
                    .context(context)
                    .go()
                return "鉴别失败，需要重新登录"
            }
            if (code == 1003) {
                Router.RouterBuilder()
                    .url("safeVerify")
                    .context(context)
                    .go()
                return "需要账号验证"
            }
            // Code 1004 shows the response's dialog field only when a context exists, then returns
            // the truncated marker instead of a message.
            if (code == 1004) {
                if (context != null) {
                    if (obj.containsKey("dialog")) {
                        ViewDialogHelper.showDialogFromJson(context, obj.getString("dialog"))
                    }
                }
                return  "error_msg_validate_onTruncated"
            }
            return msg
        } else if (obj.containsKey("stats")) {
            val stats = obj.getIntValue("stats")
            requestCode = stats
            // When a result key exists, stats other than 1 returns result's text as the message.
            // stats 1 succeeds because the payload is never empty here.
            if (obj.containsKey("result")) {
                if (stats != 1) {
                    return obj.getString("result")
                }
                this.validateData = validateData
                return  "error_msg_validate_onSuccess"
            }
            var msg = obj.getString("msg")
            if (!TextUtils.isEmpty(msg)) {
                extraMsg = msg
            } else {
                // Without msg, the payload text itself becomes the error message.
                msg = validateData
            }
            if (stats == 1 && !TextUtils.isEmpty(validateData)) {
                this.validateData = validateData
                return  "error_msg_validate_onSuccess"
            }
            return msg
        } else if (obj.containsKey("status")) {
            val status = obj.getIntValue("status")
            requestCode = status
            var msg = obj.getString("msg")
            if (!TextUtils.isEmpty(msg)) {
                extraMsg = msg
            } else {
                msg = validateData
            }
            if (status == 1 && !TextUtils.isEmpty(validateData)) {
                this.validateData = validateData
                return  "error_msg_validate_onSuccess"
            }
            return msg
        } else if (obj.containsKey("Status")) {
            val status = obj.getIntValue("Status")
            requestCode = status
            // This variant reads its message from ErrorMsg rather than msg.
            var msg = obj.getString("ErrorMsg")
            if (!TextUtils.isEmpty(msg)) {
                extraMsg = msg
            } else {
                msg = validateData
            }
            if (status == 1 && !TextUtils.isEmpty(validateData)) {
                this.validateData = validateData
                return  "error_msg_validate_onSuccess"
            }
            return msg
        } else if (obj.containsKey("data")) {
            this.validateData = validateData
            return  "error_msg_validate_onSuccess"
        }
        // Any other object also returns the success marker, but validateData is not assigned.
        return  "error_msg_validate_onSuccess"
    }

    /**
     * Callback of the home data calls, which hand their results over themselves (onSucc, onError).
     */
    abstract class ResultCallback<T>(serializer: BaseHttpCallback) :
        com.gardevex.baselib.http.callback.ResultCallback<T>(serializer)
}
