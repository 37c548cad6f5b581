/*
 * Takes a subid rather than an order id, and answers through the DataResponse passed in.
 */
package contract;

import android.content.Context;

import com.gardevex.mylib.http.iface.DataResponse;

/**
 * Loads the photos the courier took when delivering an order.
 */
public interface OrderPicCallback {

    void getPaisongPic(Context context, String subid, DataResponse callback);
}
