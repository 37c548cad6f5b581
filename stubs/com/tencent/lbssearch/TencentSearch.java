package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;

import java.io.IOException;

/**
 * Stand-in for Tencent map search (a web service of the map vendor): the service is not available
 * here, so every request fails, on the main thread, with status -1 and a message saying so.
 */
public class TencentSearch {

    public static final int STATUS_NOT_AVAILABLE = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    public void geo2address(Geo2AddressParam param, HttpResponseListener<Geo2AddressResultObject> listener) {
        fail(listener);
    }

    public void address2geo(Address2GeoParam param, HttpResponseListener<Address2GeoResultObject> listener) {
        fail(listener);
    }

    public void search(SearchParam param, HttpResponseListener<SearchResultObject> listener) {
        fail(listener);
    }

    public void suggestion(SuggestionParam param, HttpResponseListener<SuggestionResultObject> listener) {
        fail(listener);
    }

    private void fail(HttpResponseListener<?> listener) {
        if (listener != null) {
            String message = "map search not available";
            handler.post(() -> listener.onFailure(STATUS_NOT_AVAILABLE, message, new IOException(message)));
        }
    }
}
