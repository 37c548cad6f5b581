/*
 * Validates raw HTTP responses as JSON before the wrapped callback handles them. A response that
 * parses to an object is always kept as extra data, but only one whose stats field is 1 is marked
 * as valid data.
 */
package topic.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.WrappedCallback;

public abstract class StatsJsonCallback<T> extends WrappedCallback<T> {

    public StatsJsonCallback(BaseHttpCallback orignalCallback) {
        super(orignalCallback);
    }

    /**
     * Example: {"stats":1} sets both extra and valid data and returns ""; {"stats":0} sets only
     * extra data; a response like abc fails to parse, prints the stack trace and returns the
     * message with the response appended.
     */
    @Override
    public String validateReponse(String response, int id) {
        JSONObject jobj = null;
        try {
            jobj = JSON.parseObject(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jobj != null) {
            setExtraData(jobj.toJSONString());
            // 仅当 stats 为 1 时才视为有效数据
            if (jobj.containsKey("stats") && jobj.getIntValue("stats") == 1) {
                setValidateData(response);
            }
            return "";
        }

        return "Response is not json data->" + response;
    }
}
