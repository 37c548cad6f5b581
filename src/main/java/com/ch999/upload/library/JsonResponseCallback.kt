/*
 * Parses a response string as JSON and records the full JSON, the request code and the message on
 * the base callback. When the code is 0 or 2004 and a data value exists, it stores that payload in
 * validateData. In every other case it returns the message instead.
 */
package com.ch999.upload.library

import android.content.Context
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.gardevex.baselib.http.callback.BaseHttpCallback
import com.gardevex.baselib.http.callback.GenericsCallback

/**
 * 解析带有 data / code / msg 字段的 JSON 响应的回调
 */
abstract class JsonResponseCallback<T>(
    private val context: Context?,
    jsonGenericsSerializator: BaseHttpCallback?
) :
    GenericsCallback<T>(jsonGenericsSerializator!!) {

    override fun validateReponse(response: String, id: Int): String? {
        // Any parse exception becomes null, so the single null check below handles malformed
        // input.
        val jsonObject: JSONObject? = try {
            JSON.parseObject(response)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (jsonObject == null) {
            "Response is not json data->${response}"
            return "数据解析出错，请稍后再试"
        }
        setExtraData(jsonObject!!.toJSONString())
        var data: String? = null
        // A present but empty "data" falls back to the whole response JSON. An absent key leaves
        // data null, so no payload is ever stored.
        if (jsonObject!!.containsKey("data")) {
            data = jsonObject!!.getString("data")
            if (TextUtils.isEmpty(data)) {
                data = jsonObject!!.toJSONString()
            }
        }
        if (!jsonObject!!.containsKey("code")) {
            return "error_msg_validate_onSuccess"
        }
        val code = jsonObject!!.getIntValue("code")
        setRequestCode(code)
        // userMsg wins, and msg is read only when userMsg is null or empty.
        var msg = jsonObject!!.getString("userMsg")
        if (TextUtils.isEmpty(msg)) {
            msg = jsonObject!!.getString("msg")
        }
        extraMsg = msg
        // For example, {"code":2004,"data":"x"} stores "x". {"code":0} with no data key returns
        // msg, which may be null.
        if ((code == 0 || code == 2004) && data != null) {
            validateData = data
        } else {
            return msg
        }
        return "error_msg_validate_onSuccess"
    }

}
