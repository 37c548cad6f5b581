/*
 * Declares the contract between a user-center screen and the object that loads its data. Presenter
 * methods start the loads, and View2 methods receive the results, loading and error states, and
 * list completion events. Several View2 callbacks pass an isRefresh flag along with their data.
 */
package com.ch999.user.request;

import android.content.Context;

import com.ch999.user.model.IphoneVipData;
import com.ch999.user.model.IphoneVipStatusBean;
import com.ch999.user.model.MembershipDivisionEntity;
import com.ch999.user.model.UserCenterMedalData;
import com.ch999.user.model.UserGlorySystemBean;
import com.ch999.user.model.VipClubBean;
import com.ch999.user.model.VipShowBean;

import java.util.List;

public interface UserCenterContract {

    /**
     * Callbacks the presenter invokes on the screen; the showLoading and hideLoading pair brackets
     * a load, and showError receives only a message string.
     */
    interface View2 {
        void showLoading();

        void hideLoading();

        void showError(String errorMsg);

        /**
         * Receives the list of show items together with the full club bean.
         */
        void showVipClubData(List<VipShowBean> vipShowBean, VipClubBean vipShowData);

        void showGlorySystem(boolean isRefresh, UserGlorySystemBean entity);

        /**
         * Takes a position together with an isCurrent flag, so the same call can serve the
         * selected partition page and other pages.
         */
        void showPartitionPage(int position, boolean isCurrent);

        void showMembershipDivisions(List<MembershipDivisionEntity> data);

        void onLoadComplete();

        void onRefreshComplete();

        void onDataEmpty();

        void showEmptyView();

        void showMedalData(UserCenterMedalData data);

        void showIphoneVipStatus(boolean isRefresh, IphoneVipStatusBean data);

        void showExchangeResult(boolean isRefresh, String result);

        void onTaskDone();

        void showIphoneVipData(boolean isRefresh, IphoneVipData data);
    }

    /**
     * Entry points the screen calls; most take a Context, but loadGloryData takes none.
     */
    interface Presenter {
        void loadVipClub(Context context);

        void loadGloryData();

        /**
         * The partitionId picks which partition's products are loaded.
         */
        void loadMemberProducts(Context context, int partitionId);

        void loadMemberPartitions(Context context);

        void loadVipAds(Context context);

        void loadWish(Context context, String wish);

        void loadExchangeGoods(Context context);

        void loadMedalData(Context context);

        void loadIphoneVip(Context context);
    }
}
