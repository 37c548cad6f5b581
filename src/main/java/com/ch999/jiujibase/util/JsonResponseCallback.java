/*
 * Unwraps and validates a JSON response body before GenericsCallback converts the data, leaving
 * subclasses to implement the success and error callbacks. validateReponse takes the payload from
 * the first present key among data, result and Data. It then reads a status from the first present
 * key among code, stats, status and Status. Request code, messages and validated data are stored
 * through setters on the superclass. Any returned string other than the final marker is treated as
 * the error text.
 */
package com.ch999.jiujibase.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.ch999.jiujibase.config.RouterPaths;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.GenericsCallback;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;

public abstract class JsonResponseCallback<T> extends GenericsCallback<T> {
    private Context context;

    public JsonResponseCallback(Context context, BaseHttpCallback jsonGenericsSerializator) {
        super(jsonGenericsSerializator);
        this.context = context;
    }

    /**
     * 业务层数据校验：
     * 先按 data、result、Data 取出数据，
     * 再按 code、stats、status、Status 校验状态码并返回对应提示信息
     */
    @Override
    public String validateReponse(String response, int id) {
        // For an Activity that is no longer alive, the method returns before parsing, so no data
        // is stored.
        if (context instanceof Activity && !ActivityUtils.isActivityAlive(context)) {
            //Activity已销毁，忽略继续加载
            return "\u8bf7\u6c42\u6570\u636e\u7684\u9875\u9762\u5df2\u5173\u95ed";
        }
        // A parse exception leaves jsonObject null, which is handled just below.
        JSONObject jsonObject = null;
        try {
            jsonObject = JSON.parseObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            Logger.error("Response is not json data->" + response);
            return "\u6570\u636e\u89e3\u6790\u51fa\u9519\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
        }

        // The whole body is kept as extra data before the payload is unwrapped.
        setExtraData(jsonObject.toJSONString());

        // A null or empty payload falls back to the whole object. For example,
        // {"code":0,"data":""} makes response the full JSON text, so setValidateData receives the
        // entire body.
        if (jsonObject.containsKey("data")) {
            response = jsonObject.getString("data");
            if (TextUtils.isEmpty(response)) {
                response = jsonObject.toJSONString();
            }
        } else if (jsonObject.containsKey("result")) {
            response = jsonObject.getString("result");
            if (TextUtils.isEmpty(response)) {
                response = jsonObject.toJSONString();
            }
        } else if (jsonObject.containsKey("Data")) {
            response = jsonObject.getString("Data");
            if (TextUtils.isEmpty(response)) {
                response = jsonObject.toJSONString();
            }
        }

        // Code 0 with a payload stores it; 1000 logs out and opens the login route; 1003 opens
        // "safeVerify"; 1004 shows the optional "dialog" field and returns its own marker; any
        // other code returns the message. The message is userMsg, else msg, else "".
        if (jsonObject.containsKey("code")) {
            int state = jsonObject.getIntValue("code");
            setRequestCode(state);
            String msg = StringUtils.isEmpty(jsonObject.getString("userMsg")) ? (StringUtils.isEmpty(jsonObject.getString("msg")) ? "" : jsonObject.getString("msg")) : jsonObject.getString("userMsg");
            setExtraMsg(msg);
            if (state == 0 && !TextUtils.isEmpty(response)) {
                setValidateData(response);
            } else if (state == 1000) {//鉴权失败，退出登录
                Logger.debug("logout->\u63a5\u53e3\u8fd4\u56de\u9519\u8bef\u780110000\uff0c\u9000\u51fa\u767b\u5f55");
                JijiCommonUtils.logout(context);
                new Router.RouterBuilder().setPath(RouterPaths.LOGIN).setContext(context).navigate();
                return "\u9274\u522b\u5931\u8d25\uff0c\u9700\u8981\u91cd\u65b0\u767b\u5f55";
            }else if(state==1003){
                //账号验证
                new Router.RouterBuilder().setPath("safeVerify").setContext(context).
                        navigate();
                return "\u9700\u8981\u8d26\u53f7\u9a8c\u8bc1";
            }else if(state==1004){
                if (context != null && jsonObject.containsKey("dialog")) {
                    ViewDialogHelper.showDialogFromJson(context, jsonObject.getString("dialog"));
                }
                return "error_msg_validate_onTruncated";
            } else {
                return msg;
            }
        } else if (jsonObject.containsKey("stats")) {
            int adapterCode = jsonObject.getIntValue("stats");
            setRequestCode(adapterCode);
            if (jsonObject.containsKey("result")) {
                if (adapterCode != 1) {
                    return jsonObject.getString("result");
                } else {
                    setValidateData(response);
                }
            } else {
                // With an empty msg the payload becomes the error text, so a failure still returns
                // something descriptive.
                String resultMsg = jsonObject.getString("msg");
                if (!TextUtils.isEmpty(resultMsg)) {
                    setExtraMsg(resultMsg);
                } else {
                    resultMsg = response;
                }
                if (adapterCode == 1 && !TextUtils.isEmpty(response)) {
                    setValidateData(response);
                } else {
                    return resultMsg;
                }
            }

        } else if (jsonObject.containsKey("status")) {
            int adapterCode = jsonObject.getIntValue("status");
            setRequestCode(adapterCode);
            String resultMsg = jsonObject.getString("msg");
            if (!TextUtils.isEmpty(resultMsg)) {
                setExtraMsg(resultMsg);
            } else {
                resultMsg = response;
            }
            if (adapterCode == 1 && !TextUtils.isEmpty(response)) {
                setValidateData(response);
            } else {
                return resultMsg;
            }
        } else if (jsonObject.containsKey("Status")) {
            int adapterCode = jsonObject.getIntValue("Status");
            setRequestCode(adapterCode);
            // This format carries its message in ErrorMsg, not msg; otherwise the rules match the
            // status branch.
            String resultMsg = jsonObject.getString("ErrorMsg");
            if (!TextUtils.isEmpty(resultMsg)) {
                setExtraMsg(resultMsg);
            } else {
                resultMsg = response;
            }
            if (adapterCode == 1 && !TextUtils.isEmpty(response)) {
                setValidateData(response);
            } else {
                return resultMsg;
            }
        } else if (jsonObject.containsKey("data")) {
            setValidateData(response);
        }
        // Reached after data was stored, and also when a status check passes without a payload or
        // when no known key exists.
        return "error_msg_validate_onSuccess";
    }
}
