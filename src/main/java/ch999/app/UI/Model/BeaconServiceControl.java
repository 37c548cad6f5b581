/*
 * Static HTTP calls for beacon data: a GET for the beacon info list from a fixed API host, and a
 * POST that serializes a BeaconReport to JSON with fastjson and sends it to a caller-given URL.
 * Both tag the request with the context and hand the outcome to the supplied callback.
 */
package ch999.app.UI.Model;

import android.content.Context;

import ch999.app.UI.Model.Bean.BeaconInfoList;

import com.alibaba.fastjson.JSON;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.gardevex.baselib.http.HttpManager;

public class BeaconServiceControl {
    private static final String HOST = "https://m.mall.example/web/api/";

    public static void getBeaconInfoList(Context context, JsonResponseCallback<BeaconInfoList> callback){
        new HttpManager().get().url(HOST + "lbs/beaconInfo/list").tag(context).build().execute(callback);
    }

    /**
     * 接口日志上报
     */
    public static void reportData(Context context, String url, BeaconReport lbsLogBean, JsonResponseCallback<String> callback) {
        new HttpManager().postString().url(url).content(JSON.toJSONString(lbsLogBean)).tag(context).build().execute(callback);
    }

    /**
     * Public fields are serialized by name; unset strings stay null and fastjson's default leaves
     * them out of the JSON, while type defaults to 0.
     */
    public static class BeaconReport {
        public String userId;
        public String major;
        public String minor;
        public String beaconName;
        public String latitude;
        public String longitude;
        public String appVersion;
        public String channel;
        public String distance;
        public String deviceId;
        public int type;
    }
}
