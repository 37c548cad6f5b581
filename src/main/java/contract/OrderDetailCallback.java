/*
 * Both requests answer through the DataResponse passed in; getOrderDetail needs an Activity, while
 * notifyEmpty takes any Context.
 */
package contract;

import android.app.Activity;
import android.content.Context;

import com.gardevex.mylib.http.iface.DataResponse;

/**
 * Loads the detail of an order, and tells the shop that an order's stock ran out.
 */
public interface OrderDetailCallback {

    void getOrderDetail(Activity activity, String orderid, DataResponse callback);

    void notifyEmpty(Context context, String orderid, DataResponse callback);
}
