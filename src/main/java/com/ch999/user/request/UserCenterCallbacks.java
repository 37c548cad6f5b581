/*
 * Collects callback interfaces for the user center: VIP data, medal and recommendation loads,
 * per-item actions, profile items and tips. The class holds no state and only nests these
 * contracts.
 */
package com.ch999.user.request;

import com.ch999.baseres.BaseResultCallback;
import com.ch999.user.model.UserCenterMedalData;
import com.ch999.user.model.UserCenterRecommendBean;

public class UserCenterCallbacks {
    /**
     * Redeclares onFail and onSucc from BaseResultCallback without changing them, and adds
     * onVipData.
     */
    public interface VipResponseCallback extends BaseResultCallback{
        void onVipData(Object data);
        @Override
        void onFail(String msg);

        @Override
        void onSucc(Object response);
    }

    /**
     * Extends BaseResultCallback with load-start, toggle, medal, recommendation and several
     * message callbacks.
     */
    public interface UserCenterCallback extends BaseResultCallback {
        void onErrorMessage(String msg);
        void onToggle(Boolean result);
        void onMedalData(UserCenterMedalData data);
        void onRecommendData(UserCenterRecommendBean data);

        void onExtraData(Object data);

        void onLoadStart();

        void onMedalUpdated(UserCenterMedalData data);

        void onThrowable(Throwable throwable);

        void onMessage(String content);

        void onWarning(String message);

    }

    /**
     * Position-based results, so the caller can tell which list item an action belonged to.
     */
    public interface ItemActionCallback {

        void onActionSuccess(int position, Object data);

        void onActionError(int statServiceLoadFail, String requestError);
    }

    /**
     * Combines a whole-profile result with per-item results keyed by position.
     */
    public interface ProfileCallback {
        void onProfileData(Object extractUserProfile);

        void onProfileError(String unexpectedResult);

        void onItemLoaded(int position, Object itemData);

        void onItemError(int position, String path);
    }

    public interface ItemStatusCallback {

        void onStatusError(int position, String path);

        void onStatusSuccess(int position, Object data);

    }

    /**
     * Minimal result/error pair for one untyped payload.
     */
    public interface DataCallback {

        void onDataResult(Object data);

        void onDataError(String message);

    }

    public interface TipCallback {


        void onTipMessage(String message);

        void onTipShown();
    }
}
