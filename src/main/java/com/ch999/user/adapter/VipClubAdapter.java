package com.ch999.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.user.databinding.ItemVipCardDefaultBinding;
import com.ch999.user.databinding.ItemVipClubCardBinding;
import com.ch999.user.model.IphoneVipBean;
import com.ch999.user.model.VipClubBean;
import com.ch999.user.model.VipClubCardMultiEntity;
import com.ch999.user.model.VipShowBean;
import com.gardevex.mylib.Routers.Router;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The VIP club's rows, by the kind VipPresenter gives each: 1 is the member's card strip with the
 * privileges and tasks below it; the other kinds (points, ads, exchange, sales) take no room here.
 */
public class VipClubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_USER = 1;

    /** The privileges shown under the card strip, refilled from the first visible card. */
    public final List<VipClubBean.PrivilegeBean> privilegeList = new ArrayList<>();
    private final Context context;
    private final List<VipShowBean> rows = new ArrayList<>();
    private int currentIndex;

    public VipClubAdapter(Context context) {
        this.context = context;
    }

    public void setRows(List<VipShowBean> data) {
        rows.clear();
        rows.addAll(data);
        notifyDataSetChanged();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void updateFirstVisible(int position) {
        currentIndex = Math.max(position, 0);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_USER) {
            return new UserInfoViewHolderOrnateHolderNew(
                    ItemVipClubCardBinding.inflate(LayoutInflater.from(context), parent, false));
        }
        return new RecyclerView.ViewHolder(new View(context)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserInfoViewHolderOrnateHolderNew) {
            bindUser((UserInfoViewHolderOrnateHolderNew) holder, (VipClubBean) rows.get(position).getObject());
        }
    }

    private void bindUser(UserInfoViewHolderOrnateHolderNew holder, VipClubBean data) {
        List<VipClubCardMultiEntity> cards = Collections.singletonList(new VipClubCardMultiEntity(data));
        RecyclerView strip = holder.binding.relegationLayout;
        strip.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        strip.setAdapter(new UserInfoViewPagerAdapter(context, cards));
        strip.clearOnScrollListeners();
        strip.addOnScrollListener(new ShowUserInfoScrollListener(this, holder, cards));

        privilegeList.clear();
        if (data.getPrivilege() != null) {
            privilegeList.addAll(data.getPrivilege());
        }
        showPrivilegeInfo(data.getPrivilegeLink(), "我的权益", false, privilegeList, holder);

        VipTaskAdapter tasks = new VipTaskAdapter(context);
        holder.binding.taskList.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.taskList.setAdapter(tasks);
        if (data.getTaskInfo() != null && data.getTaskInfo().getBasicsTasks() != null) {
            tasks.setTasks(data.getTaskInfo().getBasicsTasks());
        }
    }

    /** Shows the privileges under the card strip; the title opens the link when there is one. */
    public void showPrivilegeInfo(String openLink, String title, boolean showDetail,
                                  List<VipClubBean.PrivilegeBean> privileges,
                                  UserInfoViewHolderOrnateHolderNew holder) {
        holder.binding.privilegeTitle.setText(showDetail ? title + " >" : title);
        holder.binding.privilegeTitle.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(openLink)) {
                new Router.RouterBuilder().setPath(openLink).withContext(context).navigate();
            }
        });
        VipPrivilegeAdapter adapter = new VipPrivilegeAdapter(context);
        holder.binding.privilegeList.setAdapter(adapter);
        adapter.setPrivileges(privileges, privileges.size());
    }

    public static class UserInfoViewHolderOrnateHolderNew extends RecyclerView.ViewHolder {
        public final ItemVipClubCardBinding binding;

        public UserInfoViewHolderOrnateHolderNew(ItemVipClubCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** The card strip: the member's level card (and a paid-VIP card when there is one). */
    public static class UserInfoViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final Context context;
        private final List<VipClubCardMultiEntity> cards;

        public UserInfoViewPagerAdapter(Context context, List<VipClubCardMultiEntity> cards) {
            this.context = context;
            this.cards = cards;
        }

        public Context getContext() {
            return context;
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemVipCardDefaultBinding binding = ItemVipCardDefaultBinding.inflate(LayoutInflater.from(context), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
            };
            binding.getRoot().setTag(binding);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemVipCardDefaultBinding binding = (ItemVipCardDefaultBinding) holder.itemView.getTag();
            Object data = cards.get(position).getData();
            if (data instanceof VipClubBean && ((VipClubBean) data).getUserInfo() != null) {
                VipClubBean.UserInfoBean user = ((VipClubBean) data).getUserInfo();
                binding.textGrowthValue1.setText(user.getUserClassName());
                binding.textGrowthValueCurrent.setText("成长值 " + user.getCurrentGrowth());
                binding.textGrowthValue3.setText(String.valueOf(user.getNextGrowth()));
                binding.textNextUserClassName.setText(user.getNextUserClassName());
                binding.sbVipGrowthValue.setGrowth(user.getCurrentGrowth(), user.getNextGrowth());
            } else if (data instanceof IphoneVipBean) {
                binding.textGrowthValue1.setText(((IphoneVipBean) data).getName());
            }
        }
    }
}
