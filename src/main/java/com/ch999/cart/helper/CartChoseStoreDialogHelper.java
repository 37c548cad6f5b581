/*
 * Wraps StoreSelectDialog for the cart. show builds a new dialog each time for the city given at
 * construction and marks a preselected store if one is passed. It forwards the store the user
 * picks to StoreSelectListener.onStoreChosen. City changes in the dialog are ignored, so the
 * helper always works on its own city.
 */
package com.ch999.cart.helper;

import android.content.Context;

import com.ch999.cart.widget.StoreSelectDialog;
import com.ch999.jiujibase.data.StoreBean;
import com.gardevex.mylib.Tools.StringUtils;

/**
 * Lets the user choose a store of a city for the cart lines: opens the store dialog and reports the
 * chosen store to the listener.
 */
public class CartChoseStoreDialogHelper {

    public interface StoreSelectListener {
        /** A store was chosen in the dialog. */
        void onStoreChosen(StoreBean storeBean);

        /** A store's own entry was tapped (for its details). */
        void onStoreClick(StoreBean storeBean);
    }

    private final Context context;
    private final String cityName;
    private final int cityId;
    private final StoreSelectListener listener;

    /**
     * The page name, the basket ids and the close flag describe where the choice is made; the
     * store list is the same for all of them.
     */
    public CartChoseStoreDialogHelper(Context context, String from, String basketIds, String cityName, int cityId,
            boolean closeOnChoose, StoreSelectListener listener) {
        this.context = context;
        this.cityName = cityName;
        this.cityId = cityId;
        this.listener = listener;
    }

    /**
     * Opens the dialog on the city's stores, with the given store marked; the other two arguments
     * are a staff id and an order id, which the store list doesn't need.
     */
    public void show(String storeId, String staffId, String orderId) {
        StoreSelectDialog dialog = new StoreSelectDialog(context, cityId, cityName);
        dialog.setListener(new StoreSelectDialog.OnStoreSelectListener() {
            @Override
            public void onStoreSelected(StoreBean bean) {
                // The listener may be null, in which case the pick is dropped.
                if (listener != null) {
                    listener.onStoreChosen(bean);
                }
            }

            @Override
            public void onCitySelected(int cityId) {
            }
        });
        // A non-empty storeId must be a decimal integer, since Integer.parseInt throws otherwise;
        // an empty one leaves no store marked.
        if (!StringUtils.isEmpty(storeId)) {
            dialog.setStoreId(Integer.parseInt(storeId));
        }
        // Called last, so the listener and the marked store are set before the dialog loads.
        dialog.loadIfNeeded();
    }
}
