/*
 * Wraps a JSON response as a status code, a message and a payload kept as raw JSON text, and turns
 * that text into typed objects on demand. parseResponse builds the wrapper from a whole response.
 * parseList and parseObject convert the payload with Gson. requestList and requestObject run those
 * conversions on RxJava's io scheduler and hand the result, or the error message, to a
 * DataResponse on the Android main thread. parseList also stores the parsed array in jsonArray,
 * which stays null until it has run.
 */
package com.ch999.news.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.GsonUtils;
import com.gardevex.mylib.http.iface.DataResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ApiResult {

    private int stats;
    private String msg;
    private String data;
    /**
     * Set only as a side effect of parseList or through setJsonArray, and replaced on each
     * parseList call.
     */
    private JSONArray jsonArray;

    public ApiResult(int stats, String msg, String data) {
        this.setStats(stats);
        this.setMsg(msg);
        this.setData(data);
    }

    // the payload may come under "info", "Data", "result" or "data"
    public static ApiResult parseResponse(Object o) {
        JSONObject response = JSON.parseObject(o.toString());
        // Keys are tested in this order and the first one present wins, so a response holding both
        // "info" and "data" yields the "info" value. "data" is the last resort and gives a null
        // payload when it is absent. stats is read as an Integer and unboxed into the int
        // parameter, so a response without it throws instead of defaulting to 0.
        if (response.containsKey("info")) {
            return new ApiResult(response.getInteger("stats"), response.getString("msg"), response.getString("info"));
        } else if (response.containsKey("Data")) {
            return new ApiResult(response.getInteger("stats"), response.getString("msg"), response.getString("Data"));
        }else if(response.containsKey("result")){
            return new ApiResult(response.getInteger("stats"), response.getString("msg"), response.getString("result"));
        } else {
            return new ApiResult(response.getInteger("stats"), response.getString("msg"), response.getString("data"));
        }

    }

    public String getData() {
        return data;
    }

    /**
     * Reads the payload as a JSON array and converts each element by serializing it back to text
     * and passing that text to Gson, keeping the array's order. An empty array gives an empty
     * list.
     */
    public <T> List<T> parseList(Class<T> tClass) {
        setJsonArray(JSONArray.parseArray(getData()));
        List<T> list = new ArrayList<>();
        for (int i = 0; i < getJsonArray().size(); i++) {
            list.add(GsonUtils.fromJson(getJsonArray().getJSONObject(i).toString(), tClass));
        }
        return list;
    }

    public <T> void requestList(final Class<T> tClass, final DataResponse dataResponse) {
        // Parsing is deferred until subscription, so it runs on the io scheduler and a parse
        // failure reaches onError; the delivery is moved onto the Android main thread.
        rx.Observable.defer(new rx.functions.Func0<rx.Observable<List<T>>>() {
                    @Override
                    public rx.Observable<List<T>> call() {
                        return rx.Observable.just(parseList(tClass));
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<T>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception thrown while parsing arrives here, and only its localized
                        // message is passed on, which may be null.
                        dataResponse.onFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(List<T> t) {
                        dataResponse.onSucc(t);
                    }
                });


    }

    /**
     * Converts the whole payload text into one object of the given class with Gson; unlike
     * parseList, it leaves jsonArray untouched.
     */
    public <T> T parseObject(Class<T> tClass) {
        return GsonUtils.fromJson(getData(), tClass);
    }

    public <T> void requestObject(final Class<T> tClass, final DataResponse dataResponse) {
        // As with requestList, parseObject runs on the io scheduler, so a parse
        // exception is passed to dataResponse.onFail rather than thrown to the caller.
        rx.Observable.defer(new rx.functions.Func0<rx.Observable<T>>() {
                    @Override
                    public rx.Observable<T> call() {
                        return rx.Observable.just(parseObject(tClass));
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dataResponse.onFail(e.getLocalizedMessage());
                    }

                    @Override
                    public void onNext(T t) {
                        dataResponse.onSucc(t);
                    }
                });
    }

    public JSONArray getJsonArray() {
        return jsonArray;
    }

    public String getMsg() {
        return msg;
    }

    public int getStats() {
        return stats;
    }

    /**
     * Returns the same value as getData under a second name.
     */
    public String getResultString() {
        return getData();
    }

    /**
     * Only a stats value of exactly 1 counts as success; every other code, including 0, counts as
     * failure.
     */
    public boolean isSuccess() {
        return stats == 1;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setJsonArray(JSONArray jsonArray) {
        this.jsonArray = jsonArray;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStats(int stats) {
        this.stats = stats;
    }

    @Override
    public String toString() {
        return "Result{" +
                "stats=" + stats +
                ", msg='" + msg + '\'' +
                ", data='" + data + '\'' +
                ", jsonArray=" + jsonArray +
                '}';
    }
}
