/*
 * Shows VIP privileges in a horizontal strip, each as a name with its icon drawn above the text.
 * Icons load asynchronously through GlideImageLoader, with R.mipmap.default_image passed as the
 * fallback, and are attached as the top compound drawable once ready. A tap routes to the
 * privilege's url using the adapter's context. setPrivileges replaces the list and redraws it; the
 * adapter installs the layout manager itself when it is attached.
 */
package com.ch999.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.transition.Transition;
import com.ch999.commonUI.DensityUtils;
import com.ch999.jiujibase.view.TextImageView;
import com.ch999.user.R;
import com.ch999.user.model.VipClubBean;
import com.gardevex.mylib.Routers.Router;
import com.gardevex.mylib.utils.GlideImageLoader;

import java.util.List;

public class VipPrivilegeAdapter extends RecyclerView.Adapter<VipPrivilegeAdapter.ViewHolder> {
    private List<VipClubBean.PrivilegeBean> privileges;

    private int sizeHint;

    private Context context;

    public VipPrivilegeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_vip_equity, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Stores the list and sizeHint and refreshes all rows; a null list shows nothing.
     */
    public void setPrivileges(List<VipClubBean.PrivilegeBean> privileges, int sizeHint) {
        this.privileges = privileges;
        this.sizeHint = sizeHint;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return privileges != null ? privileges.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        VipClubBean.PrivilegeBean privilege = privileges.get(position);
        holder.itemView.setOnClickListener((v) -> onPrivilegeClicked(privilege, v));
        holder.allEquityView.setText(privilege.getName());
        // The holder is captured as final so the callback can put the loaded icon on this row's
        // text view when the image arrives.
        GlideImageLoader.loadWithCallbackAndSize(privilege.getIcon(), R.mipmap.default_image,
                new GlideImageLoader.DrawableTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource,
                                                @Nullable Transition<? super Drawable> transition) {
                        // setCompoundDrawables relies on the drawable's existing bounds, so they
                        // are set first to a 24dp square; without them the icon would not be sized
                        // as intended.
                        int size = DensityUtils.dip2px(context, 24);
                        resource.setBounds(0, 0, size, size);
                        holder.allEquityView.setCompoundDrawables(null, resource, null, null);
                    }
                });
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Scrolls horizontally and is not reversed; this replaces any layout manager set by the
        // host.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    private void onPrivilegeClicked(VipClubBean.PrivilegeBean privilege, View v) {
        new Router.RouterBuilder().setPath(privilege.getUrl()).withContext(context).navigate();
    }

    public interface OnPrivilegeClickListener {
        void onPrivilegeClick(VipClubBean.PrivilegeBean privilege);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextImageView allEquityView;

        public ViewHolder(View itemView) {
            super(itemView);
            allEquityView = itemView.findViewById(R.id.text_all_equity);
        }
    }
}
