package app.http;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.baselib.http.callback.ValidateCallback;
import com.gardevex.cache.PreferenceCache;
import com.gardevex.mylib.Tools.Logger;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;

public abstract class ResponseCallback<T> extends ValidateCallback<T> {
	private Context context;

	public ResponseCallback(BaseHttpCallback callback, Context context) {
		super(callback);
		this.context = context;
	}

	/**
	 * Appends one entry to the "AppExceptionLog" array in preferences; if reading the stored array
	 * fails, a new array holding only this entry replaces it.
	 */
	private synchronized void saveErrorLog(String log){
		Logger.log(log);
		Context context = this.context;
		JSONArray array = new JSONArray();
		try{
			PreferenceCache cache = new PreferenceCache(context);
			array = cache.getJSONArray("AppExceptionLog");
		}catch (Exception e){

		}
		array.put(log);
		PreferenceCache cache = new PreferenceCache(context);
		cache.put("AppExceptionLog", array);
	}

	@Override
	public void onErrorRecord(@NotNull Call call, @NotNull Exception e, @Nullable String responseStr, @Nullable String url) {
		// Entry format is response---epochMillis---url; a null response or url appears as "null".
		saveErrorLog(responseStr + "---" + System.currentTimeMillis() + "---" + url);
		super.onErrorRecord(call, e, responseStr, url);
	}

	/**
	 * Returns "" on success, otherwise an error message. Two envelopes are accepted: "stats",
	 * where 1 is success, and "code", where 0 is success.
	 */
	@Override
	public String validateReponse(String response, int id) throws Exception {
		//下面的字段就是正常数据的标志
		JSONObject json = JSON.parseObject(response);
		if (null == json){
			return "Response is not json data!!";
		} else {
			// The raw JSON is stored before any status check, so it is available even when the
			// call fails.
			setExtraData(json.toJSONString());
			if (json.containsKey("stats")) {
				int states = json.getIntValue("stats");
				String data = json.getString("data");
				String msg = json.getString("msg");

				if (TextUtils.isEmpty(msg)) {
					setExtraMsg("");
				} else {
					setExtraMsg(msg);
				}
				if (states == -1) {
					new Bundle().putBoolean("loginExp", true);
					return msg;
				} else {
					if (states == 1 && !TextUtils.isEmpty(data)) {
						setValidateData(data);
					} else {
						if (states == 1) {
							setValidateData("成功");
							return "";
						} else {
							return msg;
						}
					}
				}
			} else if (json.containsKey("code")){
				int states = json.getIntValue("code");
				String data = json.getString("data");
				String msg;
				// When both fields exist, a non-empty userMsg wins over msg.
				if (json.containsKey("msg") && json.containsKey("userMsg")){
					if (TextUtils.isEmpty(json.getString("userMsg"))){
						msg = json.getString("msg");
					} else {
						msg = json.getString("userMsg");
					}
				} else if (json.containsKey("msg")){
					msg = json.getString("msg");
				} else if (json.containsKey("userMsg")){
					msg = json.getString("userMsg");
				} else {
					msg = "";
				}

				if (TextUtils.isEmpty(msg)) {
					msg = "";
				}
				setExtraMsg(msg);
				if (states == 0 && !TextUtils.isEmpty(data)) {
					setValidateData(data);
				} else {
					if (states == 0) {
						setValidateData(TextUtils.isEmpty(msg) ? "成功": msg);
						return "";
					} else {
						return msg;
					}
				}
			}
		}
		// Also reached on success with non-empty data, and when neither "stats" nor "code" is
		// present; both count as success.
		return "";
	}
}
