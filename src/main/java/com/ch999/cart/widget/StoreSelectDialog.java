/*
 * A bottom sheet that lists the stores of one city, with keyword search and an inline city picker
 * that replaces the list. The constructor builds the view and shows the dialog at once.
 * loadStories fetches nearby and city stores for the current cityId and keyword, and refreshStores
 * copies them into the stores list that the adapter holds. Typing, the IME search action and
 * choosing a city all update that state and reload. Tapping a store marks it in the adapter,
 * dismisses the dialog and tells the OnStoreSelectListener.
 */
package com.ch999.cart.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.cart.R;
import com.ch999.cart.adapter.DialogStoreAdapter;
import com.ch999.commonModel.ProvinceData;
import com.ch999.commonUI.ToastUtil;
import com.ch999.commonUI.BottomDialog;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.ViewDialogHelper;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.jiujibase.util.JijiCommonUtils;
import com.ch999.jiujibase.view.SelectCityView;
import com.ch999.jiujibase.view.TextImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.talraro.fastandroid.safe.DialogGuard;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.Logger;
import com.gardevex.mylib.http.iface.DataResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 选择门店弹框
 */
public class StoreSelectDialog {

    private Context context;
    private BottomDialog dialog;
    private StoryInfoEntity storyInfo;
    private ArrayList<ProvinceData> provinces;
    private ServiceApi request = new ServiceApi();
    /**
     * cityId is sent with every store request and is replaced when a city is picked. storeId is
     * the store currently marked in the adapter.
     */
    private int screenWidth, dialogHeight, storeId, cityId;
    private DialogStoreAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * The adapter is created with this same list instance, so refreshStores clears and refills it
     * in place rather than replacing it.
     */
    private List<StoreBean> stores = new ArrayList<>();
    /**
     * keyword holds the latest search text and is sent with every store request.
     */
    private String cityName, keyword = "";
    private LinearLayout searchLayout;
    private FrameLayout container;
    private TextImageView cityView;
    private EditText searchInput;
    private OnStoreSelectListener listener;

    /**
     * Screen width and the tall dialog height are computed before initDialog because showDialog
     * sizes the dialog with them.
     */
    public StoreSelectDialog(Context context, int cityId, String cityName) {
        this.context = context;
        this.cityId = cityId;
        this.cityName = cityName;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.dialogHeight = ViewDialogHelper.getTallDialogHeight(context);
        initDialog();
    }

    /**
     * 初始化Dialog
     */
    private void initDialog() {
        View rootView = createView();
        showDialog(dialogHeight, screenWidth, rootView);
    }

    /**
     * 创建Dialog
     */
    private void showDialog(int h, int width, View view) {
        dialog = new BottomDialog(context);
        // 0 as an ARGB color is fully transparent.
        dialog.setBackgroundColor(0);
        dialog.setCustomView(view);
        dialog.setAnimation(R.style.ProductDetailDialogAnimation);
        dialog.setDialogHeight(h);
        dialog.setDialogWidth(width);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.show();
    }
    /**
     * 显示弹框，尚未加载门店数据时先加载
     */
    public void loadIfNeeded() {
        // On the first call there is no data, so loading begins, and a successful response shows
        // the dialog through refreshStores(true). Later calls show the cached list again without a
        // request.
        if (storyInfo == null) {
            loadStories();
        } else {
            DialogGuard.DialogSafeHelper.show(dialog.getDialog());
        }
    }

    private void closeDialog(View view) {
        DialogGuard.DialogSafeHelper.dismiss(dialog.getDialog());
    }

    public View createView() {
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.cart_select_store_new, null);
        recyclerView = rootView.findViewById(R.id.rv_store);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DialogStoreAdapter(context, stores);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_store_empty);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes into stores, which is the same list the adapter displays.
                StoreBean bean = stores.get(position);
                storeId = bean.getId();
                StoreSelectDialog.this.adapter.setSelectedStoreId(storeId);
                // The whole list is refreshed so that the previously marked row loses its mark as
                // well.
                StoreSelectDialog.this.adapter.notifyDataSetChanged();
                DialogGuard.DialogSafeHelper.dismiss(dialog.getDialog());
                if (listener != null) {
                    listener.onStoreSelected(bean);
                }
            }
        });
        //选择地址view容器
        container = rootView.findViewById(R.id.ll_city_view);
        //选择城市按钮
        cityView = rootView.findViewById(R.id.tv_city_name);
        rootView.findViewById(R.id.iv_close).setOnClickListener(this::closeDialog);
        searchLayout = rootView.findViewById(R.id.search_layout);
        searchInput = rootView.findViewById(R.id.et_search);
        searchInput.setOnEditorActionListener(this::onSearchAction);
        ImageView clearButton = rootView.findViewById(R.id.btn_clear);
        // skip(1) drops the current text that textChanges emits on subscribe, so creating the view
        // does not start a search. The 200 ms debounce turns a quick burst of typing into a single
        // load, and observeOn brings the result back to the main thread for view updates.
        RxTextView.textChanges(searchInput)
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> onSearchTextChanged(clearButton, sequence), StoreSelectDialog::logError);
        clearButton.setOnClickListener(this::clearSearch);
        rootView.findViewById(R.id.tv_city_name).setOnClickListener(this::toggleCitySearch);
        // The label falls back to a fixed name when none was given. cityId is not changed by this.
        cityView.setText(TextUtils.isEmpty(cityName) ? "昆明市区" : cityName);
        return rootView;
    }

    private boolean onSearchAction(TextView view, int actionId, KeyEvent event) {
        // The search key loads at once with the field's text, without waiting for the debounce.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            keyword = searchInput.getText().toString();
            loadStories();
            return true;
        }
        return false;
    }

    private void onSearchTextChanged(ImageView clearButton, CharSequence sequence) {
        keyword = sequence.toString();
        // The clear button is visible only while there is text. Every change reloads, so clearing
        // the field reloads without a keyword.
        if (TextUtils.isEmpty(keyword)) {
            clearButton.setVisibility(View.GONE);
        } else {
            clearButton.setVisibility(View.VISIBLE);
        }
        loadStories();
    }

    private void clearSearch(View view) {
        // Setting the text triggers the textChanges stream, which hides the clear button and
        // reloads.
        searchInput.setText("");
    }

    private void toggleCitySearch(View view) {
        // 选择城市
        if (searchLayout.getVisibility() == View.VISIBLE) {
            // The list is swapped for the picker only in onSucc. If the provinces cannot be
            // loaded, onSucc is never called and the list stays visible.
            showCityPicker(container, new DataResponse() {
                @Override
                public void onFail(String msg) {
                    ToastUtil.showError(context, msg);
                }

                @Override
                public void onSucc(Object response) {
                    searchLayout.setVisibility(View.GONE);
                    cityView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    container.setVisibility(View.VISIBLE);
                }
            });
        } else {
            searchLayout.setVisibility(View.VISIBLE);
            cityView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
        }
    }

    private void showCityPicker(FrameLayout container, DataResponse res) {
        // A picker that was already built is kept in the container and reused, so only the
        // visibility swap is needed.
        if (container.getChildCount() > 0) {
            res.onSucc(null);
            return;
        }
        if (provinces == null || provinces.isEmpty()) {
            // loadProvinces calls back into this method after a non-empty response, which then
            // reaches the else branch and builds the picker.
            loadProvinces(container, res);
        } else {
            //选择城市视图
            SelectCityView cityView = new SelectCityView(context, provinces, null, cityId, false, false, false);
            cityView.init();
            // 设置圆角背景
            cityView.setBackgroundResource(R.drawable.bg_bottom_dialog_corner);
            //参数1冒号后为城市名，参数2冒号后为城市代码
            cityView.setSucessListener(new SelectCityView.SuccessListener() {
                @Override
                public void onSuccess(String messageString, String secondMessageString) {
                    try {
                        // The text after the last colon is taken. "a:b" gives "b", and with no
                        // colon lastIndexOf returns -1, so the whole string is kept.
                        String city = messageString.substring(messageString.lastIndexOf(":") + 1);
                        cityName = city;
                        cityId = JijiCommonUtils.parseInt(secondMessageString.substring(secondMessageString.lastIndexOf(":") + 1));
                        if (listener != null) {
                            listener.onCitySelected(cityId);
                        }
                        StoreSelectDialog.this.cityView.setText(cityName);
                        // The reload ends in refreshStores, which hides the picker and shows the
                        // list again.
                        loadStories();
                    } catch (Exception e) {
                        Logger.log(e.toString());
                    }
                }

                @Override
                public void onCancel() {
                }
            });
            container.addView(cityView);
            res.onSucc(null);
        }
    }

    private void loadProvinces(FrameLayout container, DataResponse res) {
        request.getAllAreaTree(context, 1, new JsonResponseCallback<List<ProvinceData>>(
                context,
                new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                showToast(e.getMessage());
            }

            @Override
            public void onSucc(@NotNull Object response, @Nullable String msg, @Nullable String info, int id) {
                // An empty or null result only shows a toast. res is not called, so the view stays
                // as it is.
                provinces = (ArrayList<ProvinceData>) response;
                if (provinces == null || provinces.isEmpty()) {
                    showToast("获取地区信息失败");
                } else {
                    showCityPicker(container, res);
                }
            }
        });
    }

    public void setListener(StoreSelectDialog.OnStoreSelectListener listener) {
        this.listener = listener;
    }

    public interface OnStoreSelectListener {
        void onStoreSelected(StoreBean bean);

        void onCitySelected(int cityId);
    }

    /**
     * The adapter exists from the constructor on, so this can be called right after construction.
     */
    public void setStoreId(int storeId) {
        this.storeId = storeId;
        adapter.setSelectedStoreId(storeId);
    }

    public void setStoryInfo(StoryInfoEntity storyInfo) {
        this.storyInfo = storyInfo;
        // false is passed so this refresh never shows a hidden dialog by itself.
        refreshStores(false);
    }

    private void showToast(String message) {
        // Empty messages are skipped, for example an exception whose getMessage() returns null.
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.show(context, message);
        }
    }

    private void loadStories() {
        // The city id is sent as a string together with the current keyword. Each call starts its
        // own request.
        request.getCityAndNearStore(context, String.valueOf(cityId), "", "", keyword, new JsonResponseCallback<StoryInfoEntity>(
                context,
                new BaseHttpCallback()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showToast(e.getMessage());
            }

            @Override
            public void onSucc(Object response, String msg, String info, int code) {
                storyInfo = (StoryInfoEntity) response;
                refreshStores(true);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void refreshStores(boolean showNow) {
        // Nearby stores come first, then the city's stores. A null list is skipped, and a store
        // present in both lists appears twice.
        List<StoreBean> allStore = storyInfo.getAllStore();
        List<StoreBean> nearStore = storyInfo.getNearStore();
        stores.clear();
        if (nearStore != null) {
            stores.addAll(nearStore);
        }
        if (allStore != null) {
            stores.addAll(allStore);
        }
        adapter.notifyDataSetChanged();
        // Every refresh returns the dialog to the list view, even if the picker was open.
        container.setVisibility(View.GONE);
        searchLayout.setVisibility(View.VISIBLE);
        cityView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        // The dialog is shown only when asked and not already showing.
        if (showNow && !dialog.isShowing()) {
            DialogGuard.DialogSafeHelper.show(dialog.getDialog());
        }
    }

    /**
     * Passing an error handler to subscribe keeps a stream error from being rethrown as an
     * unhandled error.
     */
    private static void logError(Throwable e) {
    }
}
