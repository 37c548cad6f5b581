/*
 * Loads a user's saved items or browsing history page by page, deletes or clears them, adds a
 * product to the basket and reads the cart count, and hands every outcome to the screen through
 * LiveData. Each public method starts one request and gets a JsonResponseCallback that wraps the
 * outcome with BaseObserverData.obtainSuccData or obtainFailData and posts it to one of five
 * LiveData fields. observeData subscribes each field to a dispatch method that forwards to a view
 * callback. Several methods share a field, so a view callback cannot tell which request produced a
 * value.
 */
package com.ch999.user.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.ch999.jiujibase.aacBase.BaseViewModel;
import com.ch999.jiujibase.data.BaseObserverData;
import com.ch999.jiujibase.data.BaseUserInfoData;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JsonResponseCallback2;
import com.ch999.user.model.CollectionsOrHistoriesData;
import com.ch999.user.request.UserRequest;
import com.ch999.user.view.CollectionOrHistoryActivity;
import com.gardevex.baselib.http.callback.BaseHttpCallback;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CollectionsOrHistoriesViewModel extends BaseViewModel<CollectionOrHistoryActivity> {
    private UserRequest request = new UserRequest();
    private ServiceApi commonRequest = new ServiceApi();
    /**
     * Both loadCollectionsData and loadHistoriesData post here, so onDataLoaded receives pages
     * from either source and the view must track which list it asked for.
     */
    private MutableLiveData<BaseObserverData<CollectionsOrHistoriesData>> collectionsLiveData = new MutableLiveData<>();
    /**
     * Shared by deleteCollection, deleteHistory and deleteCollectionItem; each posts true on
     * success and the failure message otherwise.
     */
    private MutableLiveData<BaseObserverData<Boolean>> deleteLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<Boolean>> clearLiveData = new MutableLiveData<>();
    /**
     * Fed by both addCollection and removeCollectionItem, so a successful removal also reaches the
     * view as onAddToCartResult(true).
     */
    private MutableLiveData<BaseObserverData<Boolean>> statusLiveData = new MutableLiveData<>();
    private MutableLiveData<BaseObserverData<Integer>> cartCountLiveData = new MutableLiveData<>();

    @Override
    protected void observeData() {
        // Observers are bound to the view's lifecycle, so values are delivered only while it is
        // active; a value set before subscription reaches the view once it observes, but only the
        // latest one per field.
        collectionsLiveData.observe(view, this::dispatchCollectionsResult);
        cartCountLiveData.observe(view, this::dispatchCartCountResult);
        statusLiveData.observe(view, this::dispatchStatusResult);
        deleteLiveData.observe(view, this::dispatchDeleteResult);
        clearLiveData.observe(view, this::dispatchClearResult);
    }

    /**
     * Raw BaseObserverData parameter, so the Boolean payload type is not checked when passed on;
     * both clear methods end here.
     */
    private void dispatchClearResult(BaseObserverData data) {
        view.onBatchDeleteResult(data);
    }

    private void dispatchCollectionsResult(BaseObserverData<CollectionsOrHistoriesData> data) {
        view.onDataLoaded(data);
    }

    private void dispatchCartCountResult(BaseObserverData<Integer> data) {
        view.onCartCountLoaded(data);
    }

    private void dispatchStatusResult(BaseObserverData<Boolean> result) {
        view.onAddToCartResult(result);
    }

    private void dispatchDeleteResult(BaseObserverData data) {
        view.onDeleteResult(data);
    }


    /**
     * page and row are passed unchanged to getMyCollections; for example page 2 with row 10 asks
     * the server for the second block of ten entries.
     */
    public void loadCollectionsData(Context context,int page,int row) {
        request.getMyCollections(context, page, row, new JsonResponseCallback<CollectionsOrHistoriesData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                e.printStackTrace();
                // getMessage() can be null, in which case the view receives failure data with no
                // message text.
                collectionsLiveData.setValue(BaseObserverData.obtainFailData(e.getMessage()));
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String desc, @Nullable String code, int id) {
                // The cast relies on the callback having parsed the body into
                // CollectionsOrHistoriesData; any other type would throw ClassCastException here.
                collectionsLiveData.setValue(BaseObserverData.obtainSuccData((CollectionsOrHistoriesData) result));
            }
        });
    }

    /**
     * Same flow as loadCollectionsData but against getBrowsingHistory, posting into the same
     * LiveData.
     */
    public void loadHistoriesData(Context context,int page,int row) {
        request.getBrowsingHistory(context, page, row, new JsonResponseCallback<CollectionsOrHistoriesData>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                e.printStackTrace();
                collectionsLiveData.setValue(BaseObserverData.obtainFailData(e.getMessage()));
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String desc, @Nullable String code, int id) {
                collectionsLiveData.setValue(BaseObserverData.obtainSuccData((CollectionsOrHistoriesData) result));
            }
        });
    }

    /**
     * Converts the int id to a String and calls the same deleteMyCollection request as
     * deleteCollection, but reports through statusLiveData instead of deleteLiveData.
     */
    public void removeCollectionItem(Context context, int id) {
        request.deleteMyCollection(context, String.valueOf(id), new JsonResponseCallback<Boolean>(context, new BaseHttpCallback()) {

            @Override
            public void onSucc(@NotNull Object result, @Nullable String info, @Nullable String code, int id) {
                // The server's result is ignored; any successful callback counts as a
                // removal.
                statusLiveData.setValue(BaseObserverData.obtainSuccData(true));
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                // Logs the error and then posts the failure, so a failed removal also shows up in
                // onAddToCartResult.
                LogUtils.e(e);
                statusLiveData.setValue(BaseObserverData.obtainFailData(e.getMessage()));
            }
        });
    }

    /**
     * Clears all saved items in one request; success is reported as true regardless of the
     * server's result object.
     */
    public void clearCollections(Context context) {
        request.cleanMyCollection(context, new JsonResponseCallback<Boolean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                clearLiveData.setValue(BaseObserverData.obtainFailData(e.getMessage()));
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String desc, @Nullable String code, int id) {
                clearLiveData.setValue(BaseObserverData.obtainSuccData(true));
            }
        });
    }

    /**
     * Same as clearCollections but for browsing history; both post to clearLiveData and reach
     * onBatchDeleteResult.
     */
    public void clearHistories(Context context) {
        request.cleanBrowsingHistory(context, new JsonResponseCallback<Boolean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                clearLiveData.setValue(BaseObserverData.obtainFailData(e.getMessage()));
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String desc, @Nullable String code, int id) {
                clearLiveData.setValue(BaseObserverData.obtainSuccData(true));
            }
        });
    }

    /**
     * Deletes one saved item identified by sku; the callback's own id parameter is unrelated to
     * this item.
     */
    public void deleteCollection(Context context, String sku) {
        request.deleteMyCollection(context, sku, new JsonResponseCallback<Boolean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                deleteLiveData.setValue(BaseObserverData.obtainFailData(e.getMessage()));
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String desc, @Nullable String code, int id) {
                deleteLiveData.setValue(BaseObserverData.obtainSuccData(true));
            }
        });
    }

    /**
     * Deletes a single history entry by sku and reports through the shared deleteLiveData.
     */
    public void deleteHistory(Context context, String sku) {
        request.deleteBrowsingHistory(context, sku, new JsonResponseCallback<Boolean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                deleteLiveData.setValue(BaseObserverData.obtainFailData(e.getMessage()));
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String desc, @Nullable String code, int id) {
                deleteLiveData.setValue(BaseObserverData.obtainSuccData(true));
            }
        });
    }

    /**
     * Sends sku to the batch history delete request, so the string may name more than one entry in
     * whatever form that request expects; the outcome goes to deleteLiveData like the single
     * deletes.
     */
    public void deleteCollectionItem(Context context, String sku) {
        request.deleteBrowsingHistoryBatch(context, sku, new JsonResponseCallback<Boolean>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                deleteLiveData.setValue(BaseObserverData.obtainFailData(e.getMessage()));
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String desc, @Nullable String code, int id) {
                deleteLiveData.setValue(BaseObserverData.obtainSuccData(true));
            }
        });
    }

    /**
     * Puts product proId from supplier supplierId into the temporary basket; the String the server
     * returns is discarded and success is posted as true.
     */
    public void addCollection(Context context, int proId,int supplierId) {
        request.addToTmpBasket(context, proId,supplierId, new JsonResponseCallback<String>(context, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                e.printStackTrace();
                // Failures here share statusLiveData with removeCollectionItem.
                statusLiveData.setValue(BaseObserverData.obtainFailData(e.getMessage()));
            }

            @Override
            public void onSucc(@NotNull Object result, @Nullable String desc, @Nullable String extra, int id) {
                statusLiveData.setValue(BaseObserverData.obtainSuccData(true));
            }
        });


    }

    /**
     * Reads the cart count from the full user-info request; the same response also updates the
     * stored add-order switch.
     */
    public void loadCartCount(Context context) {
        commonRequest.getUserInfo(context, new JsonResponseCallback<BaseUserInfoData>(context, new BaseHttpCallback()) {

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                cartCountLiveData.setValue(BaseObserverData.obtainFailData(e.getMessage()));
            }


            @Override
            public void onSucc(@NotNull Object response, @Nullable String desc, @Nullable String code, int id) {
                BaseUserInfoData result = (BaseUserInfoData) response;
                // setValue dispatches to active observers at once, so onCartCountLoaded runs
                // before the switch below is written.
                cartCountLiveData.setValue(BaseObserverData.obtainSuccData(result.getCartCount()));
                // keep the user's add-order switch in the local config
                config.AppConfig.putBoolean("user_add_order_switch",result.isAddCode());
            }
        });
    }
}
