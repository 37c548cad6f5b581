/*
 * Lists reward records in a RecyclerView, each row showing the user's avatar, name, date and
 * amount. The list is held by reference as given, and setRewards is how it is replaced and the
 * rows redrawn.
 */
package com.ch999.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ch999.order.R;
import com.ch999.order.model.bean.RewardData;
import com.gardevex.mylib.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StaffRewardAdapter extends RecyclerView.Adapter{
    Context context;
    List<RewardData> rewards;
    public StaffRewardAdapter(Context context, int type, List<RewardData> rewardDatas){
        this.context = context;
        this.rewards = rewardDatas;
    }

    @Override
    public int getItemCount() {
        return rewards.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if(rewards.size()==0){
            return;
        }else{
            // The amount gets +"" so setText is always given text whatever numeric type getPrices
            // returns. An int on its own would select the resource-id overload.
            RewardData rewardData= rewards.get(i);
            ((ViewHolder)viewHolder).nameView.setText(rewardData.getUserName());
            ((ViewHolder)viewHolder).dateView.setText(rewardData.getDate());
            ((ViewHolder)viewHolder).pointsView.setText(rewardData.getPrices()+"");
            // The avatar is requested on every bind for the current record, so a reused row is
            // pointed at this record's image.
            GlideImageLoader.load(rewardData.getHeadImg(),((ViewHolder)viewHolder).iconView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = null;
        // Each row inflates view_for_staff_reward from the adapter's context, and the view type
        // argument is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.view_for_staff_reward,null);
        holder  = new ViewHolder(view);
        return holder;
    }

    /**
     * Replaces the data and redraws the list, an empty list included, so no stale rows stay on
     * screen.
     */
    public void setRewards(List<RewardData> rewards) {
        this.rewards = rewards;
        notifyDataSetChanged();
    }

    private class ViewHolder extends RecyclerView.ViewHolder{
        CircleImageView iconView;
        TextView nameView;
        TextView dateView;
        TextView pointsView;
        public ViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_reward_icon);
            nameView = itemView.findViewById(R.id.tv_name_reward);
            dateView = itemView.findViewById(R.id.tv_reward_date);
            pointsView = itemView.findViewById(R.id.tv_reward_jf);
        }
    }
}
