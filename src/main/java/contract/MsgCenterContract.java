/*
 * Pairs the message centre's view with its presenter. The presenter loads, pins, deletes and
 * clears, then answers through the view's callbacks, including the loading, failure and
 * refresh-ending calls around each load.
 */
package contract;

import android.content.Context;

import com.ch999.jiujibase.data.StaffWechatInfo;
import com.ch999.msgcenter.model.bean.MsgCenterDataModel;
import com.ch999.msgcenter.model.bean.MsgCenterNewData;
import com.ch999.msgcenter.model.bean.NewEditionMsgCenterData;

import java.util.List;

/**
 * The message centre's screen and its presenter: the centre's sessions and icon row (v3), the
 * pages of one message type, pin, delete and clear, each answered to the view.
 */
public interface MsgCenterContract {

    /**
     * The view gets loading start and end, first and later pages, the unread count with the icon
     * row, and the result of each session or type change.
     */
    interface IMsgCenterView {
        void showLoading();

        void hideLoading();

        void showErrorMsg(String msg);

        void showLoadFailed();

        void finishRefresh();

        void showMsgCenterNewData(MsgCenterNewData data);

        void setFirstPageData(NewEditionMsgCenterData data);

        void addMoreData(NewEditionMsgCenterData data);

        void updateUnreadCount(int unreadCount, List<NewEditionMsgCenterData.MsgTopIconData> iconList);

        void onSessionDeleted(MsgCenterDataModel dataModel);

        void onSessionTopChanged(MsgCenterDataModel dataModel, int action);

        void onMsgTypeDeleted(MsgCenterDataModel dataModel);

        void onTopTypeChanged(MsgCenterDataModel dataModel);

        void onMessagesCleared();

        void onUserInfoRefreshed();

        /**
         * Besides the outcome, it hands back the same staffId and text that loadStaffWechat takes,
         * so the view can match the answer to its request.
         */
        void onStaffWechatResult(boolean succ, StaffWechatInfo info, int staffId, String text);
    }

    interface IMsgCenterPresenter {
        void deleteSession(MsgCenterDataModel dataModel);

        /**
         * Two load entries exist: loadData takes type, refresh flag and page, and
         * loadMsgCenterData takes a Context as well.
         */
        void loadData(String type, boolean isRefresh, int page);

        void refreshUserInfo(Context context);

        void loadMsgCenterData(Context context, String type, boolean isRefresh, int page);

        void loadStaffWechat(Context context, int staffId, String text);

        void deleteMsgType(MsgCenterDataModel dataModel);

        void cancelRequests(Context context);

        void setTopSession(MsgCenterDataModel dataModel, int action);

        void clearAllMessages();

        void setTopType(MsgCenterDataModel dataModel, int action);
    }
}
