/*
 * Shows rule detail rows in a RecyclerView, each with a name, an icon and a status. The icon is
 * loaded through GlideImageLoader from the row's URL, or from a default drawable when the URL is
 * empty. The status reads 未检测 when itemPosation is -1. Otherwise it shows the chosen item's name,
 * coloured by whether that item is normal. Taps report the row index to the RuleClickListener.
 */
package com.ch999.detect.View.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.detect.R;
import com.ch999.detect.mode.bean.RuleDetails;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class GoodsBjgzAdapter extends RecyclerView.Adapter<GoodsBjgzAdapter.MyViewholder> {
    private Context                        context;
    private List<RuleDetails.RuleDetailsBean> ruleDetails;
    private RuleClickListener              listener;

    public GoodsBjgzAdapter(List<RuleDetails.RuleDetailsBean> ruleDetailsa, Context context) {
        this.ruleDetails = ruleDetailsa;
        this.context = context;
    }

    public void setItemClickListener(RuleClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<RuleDetails.RuleDetailsBean> ruleDetails) {
        this.ruleDetails = ruleDetails;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // ruleDetails must be non-null whenever RecyclerView asks for the count; neither the
        // constructor nor setData rejects null.
        return ruleDetails.size();
    }

    @Override
    public void onBindViewHolder(MyViewholder viewholder, int i) {
        RuleDetails.RuleDetailsBean ruleDetailsBean = ruleDetails.get(i);
        viewholder.nameView.setText(ruleDetailsBean.getName());
        String iconUrl = ruleDetailsBean.getIconUrl();

        if (TextUtils.isEmpty(iconUrl)) {
            //默认icon
            GlideImageLoader.loadResource(R.mipmap.icon_defalut_img, viewholder.iconView);
        } else GlideImageLoader.load(ruleDetailsBean.getIconUrl(), viewholder.iconView);

        // -1 marks a rule not yet checked; any other value indexes getItems(), so 2 shows the
        // third item's name.
        if (ruleDetailsBean.getItemPosation() == -1) {
            viewholder.statusView.setText("未检测");
            viewholder.statusView.setTextColor(context.getResources().getColor(R.color.es_gr));
        } else {
            RuleDetails.RuleDetailsBean.ItemsBean itemsBean = ruleDetailsBean.getItems().get(ruleDetailsBean.getItemPosation());
            viewholder.statusView.setText(itemsBean.getName());
            // es_b for a normal result, es_r otherwise.
            viewholder.statusView.setTextColor(context.getResources().getColor(itemsBean.isIsNormal() ? R.color.es_b : R.color.es_r));
        }

        // A listener must be set before the first tap, since it is called without a null check; i
        // is the position when the row was bound.
        viewholder.itemView.setOnClickListener(view -> listener.onItemClick(i));
    }

    @Override
    public MyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewholder(LayoutInflater.from(context).inflate(R.layout.item_goodsbjgz, viewGroup, false));
    }

    class MyViewholder extends RecyclerView.ViewHolder {
        TextView  nameView;
        TextView  statusView;
        ImageView iconView;

        public MyViewholder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tvName);
            statusView = itemView.findViewById(R.id.tvStats);
            iconView = itemView.findViewById(R.id.icon);
        }
    }

    public interface RuleClickListener {
        void onItemClick(int itemPosation);
    }
}
