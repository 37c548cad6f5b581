/*
 * Checks every message-center JSON reply before the base GenericsCallback uses it, accepting three
 * envelope shapes keyed by Status, state or code. Each shape records its status with
 * setRequestCode and, on its success value, stores the payload string with setValidateData; any
 * other value returns a message string instead. The raw JSON is saved with setExtraData once
 * parsing works. The code envelope also opens the verification or login route for 1003 and 1000
 * and shows a server dialog for 1004.
 */
package com.ch999.msgcenter.model.request;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ch999.jiujibase.config.RouterPaths;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.GenericsCallback;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.Tools.StringUtils;

/**
 * Abstract, so every caller supplies its own onError and onSucc.
 */
public abstract class MsgCenterCallback<T> extends GenericsCallback<T> {

    /**
     * May be null; only the 1004 branch checks it before use.
     */
    Context context;

    public MsgCenterCallback(Context context,BaseHttpCallback listener) {
        super(listener);
        this.context = context;
    }

    @Override
    public String validateReponse(String response, int id) throws Exception {
        JSONObject object = null;

        // A parse failure is swallowed here, leaving object null so the fixed parse-error message
        // below is returned.
        try {
            object = JSON.parseObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (object == null) {
            Logger.log("Response is not json data->" + response);
            return "数据解析出错，请稍后再试";
        }
        // Saved before any status check, so the full reply is kept for failures as well as
        // successes.
        setExtraData(object.toJSONString());
        // Keys are tried in order Status, state, code; a body holding both Status and code is
        // handled only as the Status shape.
        if (object.containsKey("Status")) {
            int state = object.getIntValue("Status");
            // 设置状态
            setRequestCode(state);

            String data = object.getString("Data");
            String msg;
            // A non-empty ErrorMsg wins over msg; if neither key exists, getString gives null and
            // that null is returned on failure.
            if (StringUtils.isEmpty(object.getString("ErrorMsg"))) {
                msg = object.getString("msg");
            } else {
                msg = object.getString("ErrorMsg");
            }

            // Success is 1 in the Status and state shapes but 0 in the code shape below.
            switch (state) {
                case 1:
                    setValidateData(data);
                    break;
                default:
                    return msg;

            }

        }
        else if (object.containsKey("state")) {
            int state = object.getIntValue("state");
            // 设置状态
            setRequestCode(state);

            String data = object.getString("data");
            String msg;
            if (StringUtils.isEmpty(object.getString("userMsg"))) {
                msg = object.getString("msg");
            } else {
                msg = object.getString("userMsg");
            }

            switch (state) {
                case 1:
                    setValidateData(data);
                    break;
                default:
                    return msg;

            }
        } else if (object.containsKey("code")) {
            int state = object.getIntValue("code");
            // 设置状态
            setRequestCode(state);

            String data = object.getString("data");
            String msg;
            if (StringUtils.isEmpty(object.getString("userMsg"))) {
                msg = object.getString("msg");
            } else {
                msg = object.getString("userMsg");
            }

            switch (state) {
                // Example: {"code":0,"data":"x"} sets request code 0 and payload "x", then falls
                // through to the success marker returned at the end.
                case 0:
                    setValidateData(data);
                    break;
                // 1003需要进行账号验证
                case 1003:
                    new Router.RouterBuilder().setPath("safeVerify")
                            .setContext(context).navigate();
                    return "需要账号验证";
                case 1000:
                    new Router.RouterBuilder()
                            .setPath(RouterPaths.LOGIN)
                            .setContext(context).navigate();
                    return "鉴别失败，需要重新登录";
                case 1004:
                    if (context != null) {
                        if (object.containsKey("dialog")) {
                            ViewDialogHelper.showDialog(context, object.getString("dialog"));
                        }
                    }
                    // A marker string is returned instead of the server message; the dialog
                    // appears only when context is non-null and the body has a dialog key.
                    return "error_msg_validate_onTruncated";
                default:
                    return msg;
            }
        }
        // Reached after a success value in any shape, and also when none of the three keys exists,
        // in which case no payload is stored.
        return "error_msg_validate_onSuccess";
    }
}
