/*
 * Drives the VIP club screen and several member actions, turning network responses into calls on a
 * UserCenterContract.View2. The main load starts in loadMedalData and continues in loadTaskInfo,
 * which on success starts the ad-info and partition requests, merges the task lists and passes the
 * club data to loadVipList. loadVipList builds the section list on the io scheduler and delivers
 * it to the view on the main thread. buildVipList keeps three placeholder items and their list
 * positions in fields, and the later ad, exchange-goods and partition callbacks fill those items
 * and shift the stored positions. The other load methods each send one request and report its
 * result straight to the view.
 */
package com.ch999.user.presenter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.user.model.ExchangeGoodsListEntity;
import com.ch999.user.model.IphoneVipData;
import com.ch999.user.model.IphoneVipStatusBean;
import com.ch999.user.model.MemberShipClassEntity;
import com.ch999.user.model.UserCenterMedalData;
import com.ch999.user.model.UserGlorySystemBean;
import com.ch999.user.model.VipAdInfoEntity;
import com.ch999.user.model.VipClubBean;
import com.ch999.user.model.VipShowBean;
import com.ch999.user.request.UserCenterContract;
import com.ch999.user.request.UserRequest;
import com.ch999.user.request.VipClubRequest;
import com.gardevex.baselib.http.HttpManager;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.http.iface.DataResponse;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import rx.Subscription;

public class VipPresenter implements UserCenterContract.Presenter {
    private UserCenterContract.View2 view;
    private VipClubRequest vipModel;
    private UserRequest userCenterRequest;
    /**
     * Holds the latest list build from loadVipList, so a newer build or loadMemberPartitions can
     * unsubscribe it before it delivers.
     */
    private Subscription subscription;


    /**
     * Placeholder rows whose contents arrive later. buildVipList always adds the ad-info and
     * exchange-goods rows, but assigns partitionItem only when the club data has sales.
     */
    private VipShowBean exchangeGoodsItem, adInfoItem, partitionItem;
    /**
     * List positions of those placeholders as buildVipList left them. The async callbacks lower
     * exchangeIndex and partitionIndex by one each time an earlier placeholder is reported
     * finished. partitionIndex keeps its previous value when no sales section is built.
     */
    private int exchangeIndex = 0, adIndex = 0, partitionIndex = 0;

    public VipPresenter(UserCenterContract.View2 view) {
        this.view = view;
        vipModel = new VipClubRequest();
        userCenterRequest = new UserRequest();
    }

    /**
     * Builds the ordered section list, where each VipShowBean pairs a view type number with its
     * data; both arguments are the same object when loadVipList calls this. Example: with an
     * avatar and point info present, the ad placeholder lands at index 2 and exchange goods at 3.
     * With a non-empty ad list and sales, the ad banner follows at 4, the welfare button at 5 and
     * the partition placeholder at 6, so partitionIndex becomes 6.
     */
    private List buildVipList(VipClubBean data, VipClubBean bean) {
        List list = new ArrayList<>();

        if (data.getUserInfo() != null && data.getUserInfo().getAvatar() != null) {
            list.add(new VipShowBean(1, data));
        }
        if (data.getPointInfo() != null) {
            list.add(new VipShowBean(18, data.getPointInfo()));
        }
        // The ad-info row is added unconditionally, and its index is read right after the add, so
        // it points at the last element at that moment.
        adInfoItem = new VipShowBean(5, null);
        list.add(adInfoItem);
        adIndex = list.size() - 1;

        //兑换商品有数据才显示,先占个位置
        exchangeGoodsItem = new VipShowBean(17, null);
        list.add(exchangeGoodsItem);
        exchangeIndex = list.size() - 1;

        if (data.getAd() != null && !data.getAd().isEmpty()) {
            list.add(new VipShowBean(6, data.getAd()));
        }


        // The welfare button row and the partition placeholder, which carries the sale link as
        // extra data, are added together and only when sales is non-empty.
        if (data.getSales() != null && !data.getSales().isEmpty()) {
            list.add(new VipShowBean(19, data.getMoreWelfareButton()));
            partitionItem = new VipShowBean(8, null);
            partitionItem.setExtra(data.getSaleLink());
            list.add(partitionItem);

            partitionIndex = list.size() - 1;

        }
        return list;
    }

    /**
     * Runs on the main thread because of observeOn: it pushes the finished list, then clears the
     * loading and load-complete states.
     */
    private void onVipListLoaded(VipClubBean data, List list) {
        view.showVipClubData(list, data);
        view.hideLoading();
        view.onLoadComplete();
    }

    /**
     * Error sink for the list build: it reads the message and discards it, so a failure in
     * buildVipList never reaches the view.
     */
    private static void ignoreError(Throwable throwable) {
        throwable.getMessage();
    }

    private void loadVipList(VipClubBean data) {
        // Drops any earlier build still in flight, so only the most recent club data is delivered.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // just(data) emits the same object, so the map argument and data are identical; the list
        // is built on the io scheduler.
        subscription = rx.Observable.just(data)
                .map(it -> buildVipList(data, it))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(list -> onVipListLoaded(data, list), VipPresenter::ignoreError);
    }

    /**
     * Requests exchange goods and fills the exchange placeholder. It is started only from
     * loadAdInfo's callbacks, after those callbacks have adjusted exchangeIndex.
     */
    private void fetchExchangeGoods() {
        vipModel.getExchangeGoods(new JsonResponseCallback2<ExchangeGoodsListEntity>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            @Override
            public void onSucc(ExchangeGoodsListEntity entity, @Nullable String msg, @Nullable String succset, int position) {
                if (exchangeGoodsItem != null) {
                    exchangeGoodsItem.setObject(entity);
                    // Missing or empty goods count as finished, and partitionIndex then moves down
                    // one, e.g. from 5 to 4 when the ad row was also empty.
                    boolean finished = entity.getExchangeGoods() == null || entity.getExchangeGoods().isEmpty();
                    if (finished) {
                        partitionIndex--;
                    }
                    view.showPartitionPage(exchangeIndex, finished);

                }
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int position) {
                handleError(e);
                // A failure is treated like an empty result: after handleError shows the message,
                // the partition position shifts and the exchange row is reported finished.
                partitionIndex--;
                view.showPartitionPage(exchangeIndex, true);
            }
        });

    }

    /**
     * Loads the membership partitions and passes them to the partition placeholder and to
     * showMembershipDivisions. Nothing reaches the view when the response or partitionItem is
     * null.
     */
    private void loadPartition() {
        vipModel.getMemberShipPartitions(new JsonResponseCallback2<MemberShipClassEntity>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            @Override
            public void onSucc(MemberShipClassEntity data, @Nullable String msg, @Nullable String succset, int position) {
                if (data != null && partitionItem != null) {
                    partitionItem.setObject(data.getPartition());
                    // Uses partitionIndex as the ad and exchange callbacks have adjusted it so
                    // far; an empty partition list reports the row as finished.
                    view.showPartitionPage(partitionIndex, data.getPartition().isEmpty());
                    view.showMembershipDivisions(data.getPartition());
                }
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int position) {
                // Post-decrement: the view receives the current position, and the field is lowered
                // afterwards.
                view.showPartitionPage(partitionIndex--, true);
            }

        });

    }

    /**
     * Loads the ad info into the ad placeholder and, on both success and failure, then starts
     * fetchExchangeGoods.
     */
    private void loadAdInfo() {
        vipModel.getVipAdInfoList(new JsonResponseCallback2<VipAdInfoEntity>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            @Override
            public void onSucc(VipAdInfoEntity data, @Nullable String msg, @Nullable String succset, int position) {
                fetchExchangeGoods();
                if (adInfoItem != null) {
                    adInfoItem.setObject(data.getAddInfo());
                    // A missing or empty ad list finishes the ad row and shifts both later
                    // positions down one, e.g. exchange from 3 to 2 and partition from 6 to 5.
                    boolean finished = data.getAddInfo() == null || data.getAddInfo().isEmpty();
                    if (finished) {
                        exchangeIndex--;
                        partitionIndex--;
                    }
                    view.showPartitionPage(adIndex, finished);
                }
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int position) {
                // A failure finishes the ad row and shifts the later positions exactly as an empty
                // result does, then still requests exchange goods.
                handleError(e);
                view.showPartitionPage(adIndex, true);
                exchangeIndex--;
                partitionIndex--;
                fetchExchangeGoods();
            }
        });

    }

    /**
     * Fetches the task lists for club data that is already loaded. On success it starts the ad and
     * partition requests, merges the tasks and builds the list.
     */
    private void loadTaskInfo(Context context, final VipClubBean vipClubBean) {

        vipModel.getCenterTasks(context, new JsonResponseCallback<VipClubBean.TaskInfoBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                handleError(e);
            }

            @Override
            public void onSucc(Object response, String msg, String succset, int i) {
                loadAdInfo();
                loadPartition();
                // Daily, advanced and basic tasks are joined in that order into one list that
                // replaces basicsTasks, so all tasks are then read from the basics field.
                List<VipClubBean.TaskInfoBean.BasicsTasksBean> all = new ArrayList<>();
                VipClubBean.TaskInfoBean bean = (VipClubBean.TaskInfoBean) response;
                if (bean.getDailyTasks() != null && bean.getDailyTasks().size() > 0) {
                    all.addAll(bean.getDailyTasks());
                }

                if (bean.getAdvancedTasks() != null && bean.getAdvancedTasks().size() > 0) {
                    all.addAll(bean.getAdvancedTasks());
                }

                if (bean.getBasicsTasks() != null && bean.getBasicsTasks().size() > 0) {
                    all.addAll(bean.getBasicsTasks());
                }
                bean.setBasicsTasks(all);
                // The merged task info is attached to the club object before the list is built
                // from it.
                vipClubBean.setTaskInfo(bean);

                loadVipList(vipClubBean);

            }
        });
    }

    /**
     * Shared failure path: marks the screen empty, stops loading and shows the message, showing an
     * empty string for any message that contains "Exception".
     */
    private void handleError(Exception e) {
        view.onDataEmpty();
        view.hideLoading();
        view.showError(e.getMessage().contains("Exception") ? "" : e.getMessage());
    }


    @Override
    public void loadIphoneVip(Context context) {
        // Reports success with the cast response, or failure with null; the failure message is not
        // passed on.
        userCenterRequest.getIphoneVipIndex(context, new DataResponse() {
            @Override
            public void onSucc(Object response) {
                view.showIphoneVipData(true, (IphoneVipData) response);
            }

            @Override
            public void onFail(String msg) {
                view.showIphoneVipData(false, null);
            }
        });
    }

    @Override
    public void loadVipClub(Context context) {
        // Sends the sign-in request and reports the outcome through showExchangeResult, with a
        // fixed success text or the exception message.
        vipModel.signVipClub(context, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.showExchangeResult(false, e.getMessage());
            }

            @Override
            public void onSucc(Object response, String msg, String succset, int i) {
                view.showExchangeResult(true, "签到成功！");

            }
        });

    }

    @Override
    public void loadMedalData(Context context) {
        // Start of the VIP club chain: a failure here goes through handleError, and nothing
        // further loads.
        vipModel.getVipClubIndex(context, new JsonResponseCallback<VipClubBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                handleError(e);
            }

            @Override
            public void onSucc(Object response, String msg, String succset, int i) {
                loadTaskInfo(context, (VipClubBean) response);
            }
        });
    }

    @Override
    public void loadGloryData() {
        // Reports the glory-system data with a success flag; on error it passes null and no
        // message.
        vipModel.getGloryCenter(new JsonResponseCallback2<UserGlorySystemBean>(com.blankj.utilcode.util.ActivityUtils.getTopActivity()) {
            @Override
            public void onSucc(UserGlorySystemBean data, @Nullable String msg, @Nullable String succset, int position) {
                view.showGlorySystem(true, data);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int position) {
                view.showGlorySystem(false, null);
            }
        });
    }

    @Override
    public void loadMemberProducts(Context context, int id) {
        // Sends the exchange request for id while a loading indicator shows. A success message
        // also goes through showError, preferring the response string over msg, and then
        // onTaskDone fires.
        view.showLoading();
        vipModel.exchangeCode(context, id, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.showError(e.getMessage().contains("Exception") ? "" : e.getMessage());
            }

            @Override
            public void onSucc(Object response, String msg, String succset, int i) {
                view.hideLoading();
                if (response != null) {
                    view.showError((String) response);
                } else {
                    view.showError(msg);
                }
                view.onTaskDone();
            }
        });
    }

    /**
     * Cancels the HTTP requests tagged with this context and unsubscribes any pending list build.
     */
    @Override
    public void loadMemberPartitions(Context context) {

        // Failures are ignored; the subscription is released in any case
        try {

            HttpManager httpManager = new HttpManager();
            httpManager.cancel(context);
        } catch (Exception e) {

        } finally {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }


    @Override
    public void loadVipAds(Context context) {
        // Loads the medal count into showMedalData; errors leave the view untouched.
        userCenterRequest.getOnMedalCount(new JsonResponseCallback2<UserCenterMedalData>(context) {
            @Override
            public void onSucc(UserCenterMedalData userCenterMedalData, @Nullable String extraData, @Nullable String extraMsg, int i) {
                view.showMedalData(userCenterMedalData);
            }

            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {

            }
        });
    }

    @Override
    public void loadWish(Context context, String wish) {
        // Submits the wish text, then shows the server response (or msg when the response is null)
        // and signals onRefreshComplete.
        view.showLoading();
        vipModel.addWish(context, wish, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int i) {
                view.hideLoading();
                view.showError(e.getMessage().contains("Exception") ? "" : e.getMessage());
            }

            @Override
            public void onSucc(Object response, String msg, String succset, int i) {
                view.hideLoading();
                if (response != null) {
                    view.showError((String) response);
                } else {
                    view.showError(msg);
                }
                view.onRefreshComplete();
            }
        });

    }

    @Override
    public void loadExchangeGoods(Context context) {
        // Fetches the iPhone VIP status and reports it with a success flag, passing null on error.
        vipModel.getIphoneVipStatus(context, new JsonResponseCallback<IphoneVipStatusBean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NonNull Call call, @NonNull Exception e, int i) {
                view.showIphoneVipStatus(false, null);
            }

            @Override
            public void onSucc(Object response, @Nullable String msg, @Nullable String succset, int i) {
                view.showIphoneVipStatus(true, (IphoneVipStatusBean) response);
            }
        });
    }
}
