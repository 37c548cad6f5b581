/*
 * Declares callbacks for raw data, success, failure and error strings, and a loaded list of shop
 * history entries.
 */
package topic.api;

import com.ch999.topic.model.ShopdetailData;

import java.util.List;

public interface ShopHistoryCallback {
    void onData(Object data);

    void onSucc(Object data);

    void onFail(String errStr);

    void onError(String errStr);

    void onHistoryLoaded(List<ShopdetailData.HistoryBean> list);
}
