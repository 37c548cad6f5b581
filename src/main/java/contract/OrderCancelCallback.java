/*
 * Implementers send the cancellation and report through the DataResponse passed in; nothing is
 * returned.
 */
package contract;

import android.content.Context;

import com.gardevex.mylib.http.iface.DataResponse;

/**
 * Cancels an order, giving the reason the user chose.
 */
public interface OrderCancelCallback {

    void cancelOrder(Context context, String orderid, String reason, DataResponse callback);
}
