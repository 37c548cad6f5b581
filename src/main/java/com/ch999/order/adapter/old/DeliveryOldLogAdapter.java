/*
 * Lists the log entries of one delivery stage, each with its text, its time, a divider between
 * entries, and phone numbers in the text that can be tapped to place a call. An entry whose
 * logistics link carries a tracking number shows an extra clickable area. Tapping it goes through
 * onWuliuClick to loadWuliuLogs, which shows a loading dialog and requests the tracking history
 * through OrderInvoiceRequest. Both callbacks dismiss the loading dialog. An error or an empty
 * result ends in a toast, while a non-empty result opens showWuliuLogs, a fixed-size centered
 * dialog listing the entries with WuliuOldLogsAdapter. setLogs needs the RecyclerView recorded at
 * attach time.
 */
package com.ch999.order.adapter.old;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.View.LoadingDialog;
import com.ch999.commonUI.BottomDialog;
import com.ch999.commonUI.DensityUtils;
import com.ch999.commonUI.autolinktextview.AutoLinkTextView;
import com.ch999.commonUI.autolinktextview.LinkMode;
import com.ch999.jiujibase.util.JsonResponseCallback;
import com.ch999.order.R;
import com.ch999.order.model.WuliuLogs;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.ch999.order.model.request.OrderInvoiceRequest;
import com.gardevex.baselib.http.callback.BaseHttpCallback;
import com.gardevex.mylib.Tools.StringUtils;

import java.util.List;

import okhttp3.Call;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DeliveryOldLogAdapter extends RecyclerView.Adapter<DeliveryOldLogAdapter.ViewHolder> {


    private Activity activity;
    private List<DeliveryDetailData.Log> logs;
    private RecyclerView recyclerView;

    public DeliveryOldLogAdapter(Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final DeliveryDetailData.Log item = logs.get(i);
        //去掉最后不显示
        if (getItemCount() > 1 && i != getItemCount() - 1) {
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }


        //设置内容
        viewHolder.content.setText(item.getLabel());
        // The listener is reinstalled on every bind and simply forwards to onLinkClick, which acts
        // on phone links only.
        viewHolder.content.setAutoLinkOnClickListener((mode, selected) -> {
            onLinkClick(mode, selected);
        });

        if (viewHolder.content.getText() instanceof Spannable) {
            final Spannable contentSpan = (Spannable) viewHolder.content.getText();
        }
        // The tracking area appears only when both the link object and its tracking number are
        // non-null; the company is not checked and is passed on as it is. Both branches reset
        // state for recycled holders, and the click lambda captures this bind's item.
        if (item.getLogisticsDetailLink() == null || item.getLogisticsDetailLink().getLogisticsNo() == null) {
            viewHolder.wuliuLayout.setVisibility(View.GONE);
        } else {
            viewHolder.wuliuLayout.setVisibility(View.VISIBLE);
            viewHolder.wuliuLayout.setOnClickListener(v -> {
                onWuliuClick(item, v);
            });
        }

        //设置时间
        viewHolder.time.setText(item.getTime());
    }

    @Override
    public int getItemCount() {
        return logs != null ? logs.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL, false));
        this.recyclerView = recyclerView;
    }

    @Override
    public DeliveryOldLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_old_order_detail_log, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Returns the adapter for chaining; like setLogistics in the detail adapter, it dereferences
     * recyclerView, so it must run after attach.
     */
    public DeliveryOldLogAdapter setLogs(List<DeliveryDetailData.Log> logs) {
        this.logs = logs;
        notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
        return this;
    }

    /**
     * Creates a fresh loading dialog per request, so repeated taps each show their own dialog and
     * each callback dismisses only its own.
     */
    private void loadWuliuLogs(String company, String wuliuId) {
        LoadingDialog loadingDailog = new LoadingDialog(activity);
        loadingDailog.show();
        new OrderInvoiceRequest().getWuliuLogs(activity, company, wuliuId, new JsonResponseCallback<WuliuLogs>(activity, new BaseHttpCallback()) {
            @Override
            public void onError(@NotNull Call call, @NotNull Exception e, int i) {
                loadingDailog.dismiss();
                DensityUtils.showToast(activity, e.getLocalizedMessage());
            }

            @Override
            public void onSucc(@NotNull Object o, @Nullable String extraData, @Nullable String extraMsg, int i) {
                loadingDailog.dismiss();
                WuliuLogs wuliuLogs = (WuliuLogs) o;
                // A null result, a null log list and an empty list all lead to the same toast, so
                // showWuliuLogs only ever receives at least one entry.
                if (wuliuLogs == null || wuliuLogs.getLogs() == null || wuliuLogs.getLogs().size() <= 0) {
                    DensityUtils.showToast(activity, "暂无物流信息");
                } else {
                    showWuliuLogs(wuliuLogs.getLogs());
                }
            }
        });
    }

    private void onLinkClick(LinkMode mode, String selected) {
        // Other link modes are ignored; the holder enables only phone detection, so in practice
        // every delivered link is a phone number.
        if (mode == LinkMode.MODE_PHONE) {
            StringUtils.callPhone(activity, selected);
        }
    }


    private void onWuliuClick(DeliveryDetailData.Log item, View v) {
        // Reads the link again from the bound item; the null checks made in onBindViewHolder
        // guarantee that the link and its number exist here.
        loadWuliuLogs(item.getLogisticsDetailLink().getCompany(), item.getLogisticsDetailLink().getLogisticsNo());
    }

    private static void dismissDialog(BottomDialog dialog, View v) {
        dialog.dismiss();
    }

    private void showWuliuLogs(List<WuliuLogs.WuliuLogItem> wuliuLogs) {
        final BottomDialog dialog = new BottomDialog(activity);
        // Inflated without a root because the dialog supplies the container; the cast requires the
        // layout's root element to be a LinearLayout.
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.dialog_old_wuliulogs, null);
        RecyclerView rvMsgs = dialogView.findViewById(R.id.rv_msgs);
        TextView btnOk = dialogView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(v -> {
            dismissDialog(dialog, v);
        });
        rvMsgs.setLayoutManager(new LinearLayoutManager(activity));
        rvMsgs.setAdapter(new WuliuOldLogsAdapter(wuliuLogs, activity));
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Both dimensions come from the screen width, not its height: on a 1080 px wide screen the
        // dialog is 756 px wide and 907 px tall, since 907.2 is truncated by the int cast.
        float width = dm.widthPixels;
        dialog.setCustomView(dialogView);
        // dialog is 70% of the screen width, height 1.2 times that
        dialog.setDialogWidth((int) (width * 0.7));
        dialog.setDialogHeight((int) (width * 0.7 * 1.2));
        dialog.setGravity(Gravity.CENTER);
        // Fully transparent, so only the inflated layout's own background shows.
        dialog.setBackgroundColor(Color.TRANSPARENT);
        // With outside touches and cancelling both disabled, the OK button's listener is the only
        // way shown here to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.create();
        dialog.getDialog().setCancelable(false);
        dialog.show();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        AutoLinkTextView content;
        TextView divider;
        TextView time;
        LinearLayout wuliuLayout;

        public ViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.log_content);
            wuliuLayout = view.findViewById(R.id.ll_viewWuliu);
            // Phone detection and its colors are set once per holder; because they never change
            // per item, rebinding only needs to swap the text.
            content.addAutoLinkMode(LinkMode.MODE_PHONE);
            content.setPhoneModeColor(Color.parseColor("#f21c1c"));
            content.setSelectedStateColor(Color.parseColor("#f21c1c"));
            time = view.findViewById(R.id.time);
            divider = view.findViewById(R.id.divider);
        }
    }
}
