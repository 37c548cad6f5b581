/*
 * Lists VIP basic tasks, each row showing an icon, the task name, its reward text and a button
 * labelled with the task's status. The button opens the status link through the Router when one is
 * present. setTasks copies the given items into the adapter's own list and redraws all rows.
 */
package com.ch999.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.jiujibase.view.RoundButton;
import com.ch999.user.R;
import com.ch999.user.model.VipClubBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vip 任务列表
 */
public class VipTaskAdapter extends RecyclerView.Adapter<VipTaskAdapter.ViewHolder> {
    /**
     * Never null: it starts empty, and setTasks clears and refills it in place, so getItemCount
     * needs no null check.
     */
    public List<VipClubBean.TaskInfoBean.BasicsTasksBean> tasks = new ArrayList<>();
    public Context context;

    public VipTaskAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VipClubBean.TaskInfoBean.BasicsTasksBean task = tasks.get(position);
        holder.bind(task);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_task_single, parent, false));
    }

    /**
     * Copies the items instead of keeping the caller's list; data must not be null, because addAll
     * throws on null.
     */
    public void setTasks(List<VipClubBean.TaskInfoBean.BasicsTasksBean> data) {
        tasks.clear();
        tasks.addAll(data);
        notifyDataSetChanged();
    }

    //ViewHolder item_task_single
    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView iconView;
        AppCompatTextView descView;
        AppCompatTextView incentivesView;
        RoundButton completeButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.image_task_icon);
            descView = itemView.findViewById(R.id.text_task_descrti);
            incentivesView = itemView.findViewById(R.id.text_task_incentives);
            completeButton = itemView.findViewById(R.id.bt_comple);
            // Set once per holder; it looks up the task by layout position at click time, so it
            // follows whichever task the holder currently shows.
            completeButton.setOnClickListener(v -> {
                String link = tasks.get(getLayoutPosition()).getStatus().getLink();
                if (!TextUtils.isEmpty(link)) {
                    openLink(link);
                }
            });
        }

        public void openLink(String link) {
            new Router.RouterBuilder()
                    .setPath(link)
                    .withContext(context)
                    .navigate();
        }

        public void bind(VipClubBean.TaskInfoBean.BasicsTasksBean task) {
            GlideImageLoader.load(task.getImage(), iconView);
            descView.setText(task.getTaskName());
            incentivesView.setText(task.getDesc());
            // The button label comes from the task's status, so every task bound here needs a
            // non-null status.
            completeButton.setText(task.getStatus().getName());
        }
    }
}
