/*
 * Lists nearby shops in three roles. The presenter has a general load and a location-based load,
 * both taking a Context. The view has separate showShopError and showError methods, plus loading
 * toggles.
 */
package app.finance;

import android.content.Context;

import com.ch999.finance.common.BasePresenter;
import com.ch999.finance.common.BaseView;
import com.ch999.finance.data.NearShopData;
import com.ch999.jiujibase.util.JsonResponseCallback;

import java.util.List;

/**
 * 描述：附近门店mvp
 */
public interface NearShopContract {
    interface NearShopView extends BaseView<NearShopPresenter> {

        void showShops(List<NearShopData> shops);
        void showShopError(String err);
        void showError(String err);
        void showLoading();
        void hideLoading();
    }
    interface NearShopPresenter extends BasePresenter {

        void loadNearShops(Context context);
        void loadShopsByLocation(Context context);
    }
    interface NearShopModel {

        /**
         * Both requests return raw Strings, so turning them into the NearShopData list that
         * showShops expects happens outside this model interface.
         */
        void requestNearShops(Context context, JsonResponseCallback<String> callback);
        void requestShopLocation(Context context, JsonResponseCallback<String> callback);
    }

}
