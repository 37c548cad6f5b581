/*
 * Renders a vertical list of action links (icon, label, divider) and dispatches each tap by the
 * link's type string. Type "1" shows a dialog with the phone; "2" opens the link through Router,
 * first copying the tracking number when there is one; "3" only copies. Copies go to the system
 * clipboard when ClipboardHelper allows, followed by a toast. Navigation is posted on a Handler,
 * delayed two seconds after a copy; unknown types do nothing.
 */
package com.ch999.order.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.commonUI.ToastUtil;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.util.ClipboardHelper;
import com.ch999.order.R;
import com.ch999.order.model.bean.DeliveryDetailData;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.Tools.StringUtils;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class DeliveryLinkAdapter extends RecyclerView.Adapter<DeliveryLinkAdapter.ViewHolder> {
    /**
     * The switch in onLinkClick compares these codes against item.getType() by exact string
     * equality.
     */
    private final static String TYPE_PHONE = "1";
    private final static String TYPE_ORDER_LINK = "2";
    private final static String TYPE_COPY_ORDER = "3";

    private List<DeliveryDetailData.Link> links;
    private Activity activity;

    public DeliveryLinkAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only a link exactly equal to the bare home URL gets a bundle with index 0; any other link is
     * opened with no bundle.
     */
    private void openLinkDelayed(String link, int delay) {
        // Handler() binds to the calling thread's looper; clicks arrive on the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (link.equals("https://m.store.example")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 0);
                    new Router.RouterBuilder()
                            .setUrl(link)
                            .setBundle(bundle)
                            .setContext(activity)
                            .go();
                } else {
                    new Router.RouterBuilder()
                            .setUrl(link)
                            .setContext(activity)
                            .go();
                }
            }
        }, delay);
    }

    private void onLinkClick(DeliveryDetailData.Link item, View view) {
        switch (item.getType()) {
            case TYPE_PHONE:
                if (!StringUtils.isEmpty(item.getPhone())) {
                    DensityUtils.showDialog(activity, "温馨提示", item.getPhone(), "确定", "取消");
                }
                break;
            case TYPE_ORDER_LINK:
                if (!StringUtils.isEmpty(item.getOrderNo())) {
                    // 跳链，同时复制快递单号
                    copyToClipboard(item.getOrderNo());
                    // The 2000 ms delay lets the copy toast appear before the page changes.
                    openLinkDelayed(item.getLink(), 2000);
                } else {
                    // Even with a delay of 0 the navigation is posted, so it runs after the
                    // current click handling ends.
                    openLinkDelayed(item.getLink(), 0);
                }
                break;
            case TYPE_COPY_ORDER:
                copyToClipboard(item.getOrderNo());
                break;
        }
    }

    private void copyToClipboard(String content) {
        // When copying is not allowed, nothing is copied and no toast appears.
        if (ClipboardHelper.canCopy()) {
            ClipboardManager clipboard = (ClipboardManager)
                    activity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("", content);
            clipboard.setPrimaryClip(clip);
            ToastUtil.show(activity, "快递单号复制成功");
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DeliveryDetailData.Link item = links.get(position);
        // Every row except the last shows a divider: with 3 links, positions 0 and 1 show it and 2
        // hides it, and a single link shows none.
        if (getItemCount() > 1 && position != getItemCount() - 1)
            holder.dividerView.setVisibility(View.VISIBLE);
        else
            holder.dividerView.setVisibility(View.GONE);
        GlideImageLoader.load(item.getIcon(), holder.iconView);
        holder.labelView.setText(item.getLabel());
        // The listener is reset on every bind so a recycled holder acts on its current item.
        holder.contentLayout.setOnClickListener(v -> onLinkClick(item, v));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_order_detail_link, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Unlike the other delivery adapters, this needs no attached RecyclerView, and it returns this
     * for chaining.
     */
    public DeliveryLinkAdapter setLinks(List<DeliveryDetailData.Link> links) {
        this.links = links;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getItemCount() {
        return links != null ? links.size() : 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        View dividerView;
        LinearLayout contentLayout;
        TextView labelView;

        public ViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.content);
            iconView = itemView.findViewById(R.id.icon);
            labelView = itemView.findViewById(R.id.label);
            dividerView = itemView.findViewById(R.id.divider);
        }
    }
}
