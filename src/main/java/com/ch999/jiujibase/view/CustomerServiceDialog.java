/*
 * Builds a bottom sheet once in the constructor (inflated layout, list with adapter, full screen
 * width) and keeps it for reuse. show opens the sheet first and then requests the list for the
 * current areaId, so the list stays empty until the reply fills the adapter, and every show makes
 * a new request. setStoreId and setAreaId write the same field and must be called before show.
 */
package com.ch999.jiujibase.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.ToastUtil;
import com.ch999.jiujibase.adapter.WechatServiceAdapter;
import com.ch999.jiujibase.data.StoreCustomerService;
import com.ch999.jiujibase.databinding.DialogWechatCustomerServiceBinding;
import com.ch999.jiujibase.request.ServiceApi;
import com.ch999.jiujibase.util.JsonResponseCallback2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import okhttp3.Call;

/**
 * 门店微信客服弹窗：从底部弹出，列出门店（area）的微信客服，每人可直接咨询。
 * <p>
 * The list is requested when the dialog is shown, for the store set with {@link #setStoreId} or
 * {@link #setAreaId} (a store is an "area" to the server). A recommend text, when given, is shown
 * above the list (e.g. why these people are offered).
 */
public class CustomerServiceDialog {

    private final Context context;
    private final BottomDialog bottomDialog;
    private final DialogWechatCustomerServiceBinding binding;
    private final WechatServiceAdapter adapter = new WechatServiceAdapter();
    /**
     * Null until set; it is passed to the request as it stands.
     */
    private String areaId;

    public CustomerServiceDialog(Context context) {
        this.context = context;
        binding = DialogWechatCustomerServiceBinding.inflate(LayoutInflater.from(context));
        binding.title.setText("微信客服");
        // Hidden until setRecommend gives non-empty text.
        binding.separationTitileTv.setVisibility(View.GONE);
        binding.customServiceList.setLayoutManager(new LinearLayoutManager(context));
        binding.customServiceList.setAdapter(adapter);
        bottomDialog = new BottomDialog(context);
        bottomDialog.setCustomView(binding.getRoot());
        // The full display width in px, so the sheet spans the screen.
        bottomDialog.setWidth(context.getResources().getDisplayMetrics().widthPixels);
        bottomDialog.setGravity(Gravity.BOTTOM);
        bottomDialog.create();
        // Both buttons only dismiss, so the same dialog can be shown again.
        binding.closeBt.setOnClickListener(v -> bottomDialog.dismiss());
        binding.backBt.setOnClickListener(v -> bottomDialog.dismiss());
    }

    /** The store whose customer service is listed. */
    public void setStoreId(String storeId) {
        this.areaId = storeId;
    }

    /** The store ("area") whose customer service is listed. */
    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /** A line shown above the list; empty hides it. */
    public void setRecommend(String recommend) {
        binding.separationTitileTv.setText(recommend);
        binding.separationTitileTv.setVisibility(TextUtils.isEmpty(recommend) ? View.GONE : View.VISIBLE);
    }

    public Dialog getDialog() {
        return bottomDialog.getDialog();
    }

    public void show() {
        bottomDialog.show();
        new ServiceApi().getSpecialUserInfo(areaId, new JsonResponseCallback2<StoreCustomerService>(context) {
            @Override
            public void onSucc(StoreCustomerService data, @Nullable String msg, @Nullable String info, int code) {
                // A null reply gives the adapter a null list.
                adapter.setList(data != null ? data.getData() : null);
            }

            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int id) {
                // The exception's message is shown as a toast, and the sheet stays open.
                ToastUtil.show(context, e.getMessage());
            }
        });
    }
}
