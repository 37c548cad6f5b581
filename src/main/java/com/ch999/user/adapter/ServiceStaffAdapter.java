/*
 * Binds service staff cards (avatar image, job name and staff name) from ServiceStaffBean items.
 * On attach it forces a four-column grid on the host list.
 */
package com.ch999.user.adapter;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ch999.user.R;
import com.ch999.user.model.ServiceStaffBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gardevex.mylib.utils.GlideImageLoader;

import org.jetbrains.annotations.NotNull;

public class ServiceStaffAdapter extends BaseQuickAdapter<ServiceStaffBean, BaseViewHolder> {

    public ServiceStaffAdapter() {
        super(R.layout.item_usercenter_service_staff);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ServiceStaffBean item) {
        ImageView ivStaffAvatar = helper.getView(R.id.iv_staff_avatar);
        // The avatar URL goes straight to the Glide wrapper with no empty check.
        GlideImageLoader.load(item.getAvatar(), ivStaffAvatar);
        helper.setText(R.id.tv_staff_job,item.getJobName());
        helper.setText(R.id.tv_staff_name,item.getCh999Name());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Replaces any layout manager the host list had, so callers need not set one and any they
        // set is overwritten.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));


    }

}
